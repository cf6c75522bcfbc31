/*
 * Builds the Pageview log for the VTUY-Cable page with the full install context from the analytics
 * data. Its property keys match those of VTUYCableInteraction, and nulls become empty strings.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUYCablePageView(data: CaIAnalyticsData) : VtuInstallLog(
    event = "Pageview",
    properties = mutableMapOf(
        "Page" to "VTUY-Cable",
        "VTUProdType" to (data.prodType ?: ""),
        "VTUType" to (data.vtuType?.name ?: ""),
        "VTUVehicleType" to (data.vtuVehicleType ?: ""),
        "VTUCableType" to (data.vtuCableType ?: ""),
        "VTUCompatibility" to (data.vtuCompatibilityType ?: "")
    )
)
