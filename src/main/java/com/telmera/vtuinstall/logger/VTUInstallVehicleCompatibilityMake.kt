/*
 * Logs a Make click through VTUVehicleCompatibility, with the VTU and product types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleCompatibilityMake(data : CaIAnalyticsData) : VTUVehicleCompatibility(
    "Make", data.vtuType, data.prodType
)
