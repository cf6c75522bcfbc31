/*
 * VtuPlot holds no fields; its nested Response carries a latitude and longitude pair.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VtuPlot {
    @JsonClass(generateAdapter = true)
    data class Response(
        val latitude: Double,
        val longitude: Double
    )
}
