/*
 * Logs an UnableToScanVin click on the VIN scan view, with both types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallScanVinUnableToScanVin(data : CaIAnalyticsData) : VTUInstallScanVin("UnableToScanVin", data.vtuType, data.prodType)
