/*
 * Wraps an Android Address so callers get empty strings instead of null for address lines and the
 * country code.
 */
package com.telmera.reportsmodule.feature.utils.geocoder

import android.location.Address

class AddressWrapper constructor(private val address: Address) {

    fun getAddressLine(index: Int): String = address.getAddressLine(index) ?: ""


    fun getCountryCode(): String = address.countryCode?.let {
        if (it.isNotEmpty()) {
            it
        } else {
            ""
        }
    } ?: ""
}
