package com.telmera.vtuinstall.data.model.ui

/**
 * The vehicle that the compatibility check confirmed.
 */
data class CompatibilityModel(
    val year: String,
    val make: String,
    val model: String,
    val vin: String
)
