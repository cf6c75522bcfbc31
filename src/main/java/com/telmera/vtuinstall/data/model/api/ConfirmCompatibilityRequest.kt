/*
 * Holds the five fields sent as one JSON object to confirm a vehicle's compatibility.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmCompatibilityRequest(
    val esn: Long,
    val vin: String,
    val vehicleMake: String,
    val vehicleModel: String,
    val vehicleYear: Int,
)
