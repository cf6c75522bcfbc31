/*
 * Builds the Pageview log for the VTUVehicleCompatibility page from the analytics data, logging
 * the box type by its enum name.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUVehicleCompatibilityPageView(data: CaIAnalyticsData) : VtuInstallLog(
    event = "Pageview",
    properties = mutableMapOf(
        "Page" to "VTUVehicleCompatibility",
        "VTUType" to (data.vtuType?.name ?: ""),
        "VTUProdType" to (data.prodType ?: "")
    )
)
