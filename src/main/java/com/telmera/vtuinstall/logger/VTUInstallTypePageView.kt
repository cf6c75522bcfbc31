/*
 * Builds the install-type Pageview log with the product, VTU, vehicle and compatibility types,
 * each an empty string when missing. Its keys match those of VTUInstallIntroPageView.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallTypePageView(data : CaIAnalyticsData) : VtuInstallLog(
    "Pageview",
    mutableMapOf<String, Any>(
        "Page" to "VTUInstallType",
        "VTUProdType" to (data.prodType ?: ""),
        "VTUType" to (data.vtuType?.name ?: ""),
        "VTUVehicleType" to (data.vtuVehicleType ?: ""),
        "VTUCompatibility" to (data.vtuCompatibilityType ?: "")
    )
)
