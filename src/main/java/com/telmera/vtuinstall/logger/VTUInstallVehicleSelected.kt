/*
 * Logs a VehicleSelected click on the select-vehicle view, with the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleSelected(data : CaIAnalyticsData) : VTUInstallSelectVehicle(
    "VehicleSelected", data.prodType
)
