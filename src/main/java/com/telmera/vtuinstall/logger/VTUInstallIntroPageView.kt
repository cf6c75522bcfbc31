/*
 * Builds a Pageview log for the install intro page. It carries the product, VTU, vehicle and
 * compatibility types, and uses an empty string for any value that is missing.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallIntroPageView(data : CaIAnalyticsData) : VtuInstallLog(
    "Pageview",
    mutableMapOf<String, Any>(
        "Page" to "VTUInstallIntro",
        "VTUProdType" to (data.prodType ?: ""),
        "VTUType" to (data.vtuType?.name ?: ""),
        "VTUVehicleType" to (data.vtuVehicleType ?: ""),
        "VTUCompatibility" to (data.vtuCompatibilityType ?: ""),
    )
)
