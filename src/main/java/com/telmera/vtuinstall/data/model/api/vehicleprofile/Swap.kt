/*
 * Request and response types of the swap call; generateAdapter makes Moshi use the matching
 * Swap_RequestJsonAdapter and Swap_ResponseJsonAdapter classes instead of reflection.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body and answer of the tracker replace call.
 */
class Swap {
    @JsonClass(generateAdapter = true)
    data class Request(
        @Json(name = "vehicleId") val vehicleId: Long,
        @Json(name = "cableType") val cableType: String?,
        @Json(name = "vehicleDetail") val vehicleDetail: VehicleProfile.Request
    )

    @JsonClass(generateAdapter = true)
    class Response
}
