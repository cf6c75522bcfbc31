/*
 * Logs a CheckCompatibilityButton click through VTUVehicleCompatibility, passing the VTU type
 * before the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleCompatibilityCheckCompatibilityButton(data : CaIAnalyticsData) : VTUVehicleCompatibility(
    "CheckCompatibilityButton",
    data.vtuType,
    data.prodType
)
