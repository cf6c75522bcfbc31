/*
 * Logs a Year click through VTUVehicleCompatibility, with the VTU and product types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleCompatibilityYear(data : CaIAnalyticsData) : VTUVehicleCompatibility(
    "Year", data.vtuType, data.prodType
)
