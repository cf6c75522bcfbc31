/*
 * Logs a Search click on the select-vehicle view, with the product type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallSearch(data : CaIAnalyticsData) : VTUInstallSelectVehicle("Search", data.prodType)
