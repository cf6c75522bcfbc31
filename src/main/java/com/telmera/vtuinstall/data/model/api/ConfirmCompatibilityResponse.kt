package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonClass

/**
 * The id is required, so a missing or null id fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ConfirmCompatibilityResponse(val id: Int)
