/*
 * Logs an ExitButton click through VTUVehicleCompatibility, with the VTU and product types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleCompatibilityExitButton(data : CaIAnalyticsData) : VTUVehicleCompatibility(
    "ExitButton", data.vtuType, data.prodType
)
