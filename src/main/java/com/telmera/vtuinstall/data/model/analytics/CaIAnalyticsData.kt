package com.telmera.vtuinstall.data.model.analytics

import com.telmera.vtuinstall.ui.vtuscan.BoxType

/**
 * Properties that the analytics events of the install flow carry.
 */
data class CaIAnalyticsData(
    val prodType: String? = null,
    val vtuType: BoxType? = null,
    val vtuVehicleType: String? = null,
    val vtuCableType: String? = null,
    val vtuCompatibilityType: String? = null
)
