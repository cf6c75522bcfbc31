/*
 * Builds the VIN scan Pageview log with the VTU and product types, each an empty string when
 * missing.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallScanVinPageview(data : CaIAnalyticsData) : VtuInstallLog(
    "Pageview",
    mutableMapOf<String, Any>(
        "Page" to "VTUScanVin",
        "VTUType" to (data.vtuType?.name ?: ""),
        "VTUProdType" to (data.prodType ?: "")
    )
)
