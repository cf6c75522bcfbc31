/*
 * Carries a totalRecords count alongside a list of Vehicle entries for Moshi parsing.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleListResponse(
    @Json(name = "totalRecords") val totalRecords: Int,
    @Json(name = "vehicles") val vehicles: List<Vehicle>
)
