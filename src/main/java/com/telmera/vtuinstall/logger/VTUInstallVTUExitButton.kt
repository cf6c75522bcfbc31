/*
 * Logs an ExitButton click on the select-vehicle view, with the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVTUExitButton(data : CaIAnalyticsData) : VTUInstallSelectVehicle(
    "ExitButton", data.prodType
)
