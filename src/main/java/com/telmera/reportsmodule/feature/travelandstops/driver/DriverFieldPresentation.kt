/*
 * Chooses which Driver field labels a row, using the field code given to the constructor, and
 * supplies the driver icon for every row.
 */
package com.telmera.reportsmodule.feature.travelandstops.driver

import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.core.model.Driver
import com.telmera.reportsmodule.feature.travelandstops.AdapterFieldPresentation

class DriverFieldPresentation(private val field: Int) : AdapterFieldPresentation<Driver> {

    companion object {
        private const val FULL_NAME = 0
        private const val NUMBER = 1
    }

    override fun getFieldValue(itemData: Driver): String {
        // Falls back to the other field when the chosen one is null; for example, code 1 with a
        // null number shows fullName. An unknown code shows fullName, and if both are null the
        // result is an empty string.
        return when(field) {
            FULL_NAME -> itemData.fullName ?: itemData.number
            NUMBER -> itemData.number ?: itemData.fullName
            else -> itemData.fullName
        } ?: ""
    }

    override fun getIconValue(): Int {
        return R.drawable.ico_list_driver
    }


}
