/*
 * Logs a FlashlightOn click on the VIN scan view, with both types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallScanVinFlashlightOn(data : CaIAnalyticsData) : VTUInstallScanVin("FlashlightOn", data.vtuType, data.prodType)
