package com.telmera.vzcauth.data

import com.squareup.moshi.JsonClass

/**
 * Body of the Fleet token reply; a missing token reads as null.
 */
@JsonClass(generateAdapter = true)
data class FleetLoginResponse(val token: String?)
