/*
 * Holds one tracking unit's identifiers and part numbers from an API response.
 */
package com.telmera.vtuinstall.data.model.api

data class TrackingUnitResponse(
    val esn: String,
    val imei: String,
    val productName: String,
    val unitPartNumber: String,
    val boardPartNumber: String
)
