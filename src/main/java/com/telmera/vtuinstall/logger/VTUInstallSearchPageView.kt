package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

/**
 * Captures a page view of the VTU Search page
 */
class VTUInstallSearchPageView(data : CaIAnalyticsData) : VtuInstallLog(
    "Pageview",
    mutableMapOf<String, Any>(
        "Page" to "VTUVehicleSearch",
        "VTUProdType" to (data.prodType ?: "")
    )
)
