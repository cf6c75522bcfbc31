/*
 * Carries a single Long trackerId that Moshi's generated adapter reads from and writes to JSON.
 */
package com.telmera.vtuinstall.data.model.api.tracker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivationResponse(@Json(name = "trackerId") val trackerId: Long)
