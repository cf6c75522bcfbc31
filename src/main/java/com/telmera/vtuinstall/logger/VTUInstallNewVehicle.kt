/*
 * Logs a NewVehicle click on the select-vehicle view, with the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallNewVehicle(data : CaIAnalyticsData) : VTUInstallSelectVehicle("NewVehicle", data.prodType)
