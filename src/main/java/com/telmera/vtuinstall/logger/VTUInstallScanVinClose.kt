/*
 * Logs a Close click on the VIN scan view, with both types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallScanVinClose(data : CaIAnalyticsData) : VTUInstallScanVin("Close", data.vtuType, data.prodType)
