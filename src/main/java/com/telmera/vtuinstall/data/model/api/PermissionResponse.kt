/*
 * Maps the JSON key "Data" to a Boolean property named enabled.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionResponse(
    @Json(name = "Data") val enabled: Boolean
)
