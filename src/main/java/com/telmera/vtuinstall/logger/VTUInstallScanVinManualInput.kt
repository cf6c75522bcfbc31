/*
 * Logs a ManualInput click on the VIN scan view, with both types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallScanVinManualInput(data : CaIAnalyticsData) : VTUInstallScanVin("ManualInput", data.vtuType, data.prodType)
