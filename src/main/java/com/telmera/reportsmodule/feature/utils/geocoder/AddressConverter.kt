/*
 * Reverse-geocodes a coordinate into one line of text: the non-empty entries among the first three
 * address lines joined by ", ", then the country code. The lookup goes through GeoCoderWrapper,
 * which yields the first result or null.
 */
package com.telmera.reportsmodule.feature.utils.geocoder

class AddressConverter(
    private val geocoder: GeoCoderWrapper,
    private val maxResult: Int = 1
) {
    companion object {
        private const val SPACE_AND_COMMA = 2
    }

    fun latLongToStringAddress(
        latitude: Double,
        longitude: Double
    ): String {

        // Exactly (0, 0) counts as no position and returns an empty string without a lookup.
        if (latitude == 0.0 && longitude == 0.0) {
            return String()
        }
        val addressBuilder = StringBuilder()

        try {
            val address = geocoder.getFirstAddressOrNull(
                latitude,
                longitude,
                maxResult
            )

            address?.run {
                for (i in 0..2) {
                    if (getAddressLine(i).isNotEmpty())
                        addressBuilder.append(getAddressLine(i)).append(", ")
                }

                // Drops the trailing ", " the loop leaves, so "A, B, " becomes "A, B".
                if (addressBuilder.isNotEmpty())
                    addressBuilder.delete(addressBuilder.length - SPACE_AND_COMMA,
                            addressBuilder.length)

                if (getCountryCode().isNotEmpty())
                    // The separator is added only when some line was kept, so a lone country code
                    // has no leading comma.
                    addressBuilder.append(if (addressBuilder.isEmpty()) "" else ", ").append(getCountryCode())
            }
        } catch (exception: Exception) {
            /**
             * Geocoder errors are ignored; whatever was built so far is returned.
             */
        }
        return addressBuilder.toString()
    }
}
