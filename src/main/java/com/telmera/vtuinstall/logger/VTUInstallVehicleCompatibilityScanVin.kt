/*
 * Logs a ScanVin click through VTUVehicleCompatibility, with the VTU and product types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleCompatibilityScanVin(data : CaIAnalyticsData) : VTUVehicleCompatibility(
    "ScanVin", data.vtuType, data.prodType
)
