/*
 * Holds make, model, year and a compatibility flag, all non-null, for Moshi to adapt.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VinCheckCompatibilityResponse(
  val make: String,
  val model: String,
  val year: Int,
  val isCompatible: Boolean,
)
