/*
 * Declares the empty class VehicleLookup and its nested Data, whose Kotlin property names differ
 * from the JSON keys named in each @Json.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) class VehicleLookup {
    /**
     * Every property is nullable with a null default, so any subset of the keys yields an
     * instance.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "vin") val baseVin: String? = null,
        @Json(name = "vehicleYear") val year: Int? = null,
        @Json(name = "vehicleMake") val make: String? = null,
        @Json(name = "vehicleModel") val model: String? = null,
        @Json(name = "fuelType") val fuelType: String? = null,
        @Json(name = "fuelTankCapacity") val tankCapacity: String? = null,
        @Json(name = "cityMpg") val cityMpg: String? = null,
        @Json(name = "hwyMpg") val hwyMpg: String? = null,
    )
}
