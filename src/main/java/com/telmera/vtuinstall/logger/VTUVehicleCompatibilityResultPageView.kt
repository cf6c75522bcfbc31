/*
 * Builds the Pageview log for the result page under the page name VTUCompatibilityResult. It takes
 * the box type name, product type and compatibility from the analytics data.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUVehicleCompatibilityResultPageView(data: CaIAnalyticsData) : VtuInstallLog(
    event = "Pageview",
    properties = mutableMapOf(
        "Page" to "VTUCompatibilityResult",
        "VTUType" to (data.vtuType?.name ?: ""),
        "VTUProdType" to (data.prodType ?: ""),
        "VTUCompatibility" to (data.vtuCompatibilityType ?: "")
    )
)
