/*
 * Logs a Model click through VTUVehicleCompatibility, with the VTU and product types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleCompatibilityModel(data : CaIAnalyticsData) : VTUVehicleCompatibility(
    "Model", data.vtuType, data.prodType
)
