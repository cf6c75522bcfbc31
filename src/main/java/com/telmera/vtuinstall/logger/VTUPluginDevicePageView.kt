/*
 * Builds a Pageview log for the VTUPluginDevice page. It copies the product, type, vehicle and
 * compatibility from the analytics data, logging null as empty, and always sets the cable type to
 * NoCable.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUPluginDevicePageView(data: CaIAnalyticsData) : VtuInstallLog(
    event = "Pageview",
    properties = mutableMapOf(
        "Page" to "VTUPluginDevice",
        "VTUProdType" to (data.prodType ?: ""),
        "VTUType" to (data.vtuType ?: ""),
        "VTUVehicleType" to (data.vtuVehicleType ?: ""),
        "VTUCableType" to "NoCable",
        "VTUCompatibility" to (data.vtuCompatibilityType ?: "")

    )
)
