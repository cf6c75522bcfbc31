/*
 * Picks which Vehicle property a list item shows, using the field code passed to the constructor,
 * and supplies the vehicle list icon.
 */
package com.telmera.reportsmodule.feature.travelandstops.vehicle

import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.core.model.Vehicle
import com.telmera.reportsmodule.feature.travelandstops.AdapterFieldPresentation

class VehicleFieldPresentation(private val field: Int) : AdapterFieldPresentation<Vehicle> {

    override fun getFieldValue(itemData: Vehicle): String {
        // LABEL falls back to number and NUMBER falls back to label; other codes use label alone;
        // a null result becomes an empty string, so field 1 with number null and label "A" gives
        // "A".
        return when (field) {
            LABEL -> itemData.label ?: itemData.number
            NUMBER -> itemData.number ?: itemData.label
            else -> itemData.label
        }.orEmpty()
    }

    override fun getIconValue(): Int {
        return R.drawable.ico_list_vehicle
    }

    companion object {
        private const val LABEL = 0
        private const val NUMBER = 1
    }

}
