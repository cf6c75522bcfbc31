/*
 * Logs a VehicleSelected click on the vehicle search view, with the product type.
 * VTUInstallVehicleSelected logs the same target, but on the select-vehicle view.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallSearchClick(data : CaIAnalyticsData) : VtuInstallLog(
    "Interaction",
    mutableMapOf<String, Any>(
        "Event" to "Click",
        "Target" to "VehicleSelected",
        "Value" to "VTUVehicleSearch",
        "View" to "VTUVehicleSearch",
        "VTUProdType" to (data.prodType ?: "")
    )
)
