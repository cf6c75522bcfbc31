/*
 * Holds one vehicle as parsed from JSON by Moshi, plus a selection flag kept only in memory; the
 * helpers give defaults in place of missing make, model and year.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "vehicleId") val vehicleId: Long,
    @Json(name = "vehicleTrackingId") val vehicleTrackingId: Long,
    @Json(name = "clientVehicleId") val clientVehicleId: String?,
    @Json(name = "label") val label: String,
    @Json(name = "vin") val vin: String?,
    @Json(name = "imei") val imei: Long,
    @Json(name = "make") val make: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "year") val year: Int?,
    @Json(name = "registrationNumber") val reg: String?,
    @Json(name = "imagePath") val imagePath: String?,
    @Json(name = "cableType") val cableType: String?
) {
    /**
     * Declared in the body, so the data-class equals, hashCode, copy and toString ignore it; it
     * starts false.
     */
    var selected: Boolean = false

    /**
     * A null year comes back as 0, so callers should treat 0 as unknown.
     */
    fun getNonNullYear(): Int {
        return year ?: 0
    }

    /**
     * A null make comes back as an empty string.
     */
    fun getNonNullMake(): String {
        return make ?: ""
    }

    fun getNonNullModel(): String {
        return model ?: ""
    }
}
