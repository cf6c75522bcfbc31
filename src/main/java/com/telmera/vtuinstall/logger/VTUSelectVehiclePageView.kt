/*
 * Builds the Pageview log for the VTUSelectVehicle page. It carries only the product type, which
 * is empty when the analytics data has none.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUSelectVehiclePageView(data: CaIAnalyticsData) : VtuInstallLog(
    event = "Pageview",
    properties = mutableMapOf(
        "Page" to "VTUSelectVehicle",
        "VTUProdType" to (data.prodType ?: "")
    )
)
