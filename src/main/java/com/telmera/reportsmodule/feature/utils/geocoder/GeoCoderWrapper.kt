/*
 * Asks the Android Geocoder for addresses at a coordinate and wraps only the first, returning null
 * for a null or empty result; IOException reaches the caller.
 */
package com.telmera.reportsmodule.feature.utils.geocoder

import android.location.Geocoder
import java.io.IOException

class GeoCoderWrapper constructor(private val geocoder: Geocoder) {
    @Throws(IOException::class)
    internal fun getFirstAddressOrNull(
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ): AddressWrapper? {

        val allAddresses = geocoder.getFromLocation(latitude, longitude, maxResults)

        if (allAddresses.isNullOrEmpty()) {
            return null
        }
        return AddressWrapper(allAddresses[0])
    }
}
