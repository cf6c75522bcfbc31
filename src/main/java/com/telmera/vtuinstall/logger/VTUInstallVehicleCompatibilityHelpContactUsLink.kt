/*
 * Logs a HelpContactUsLink click through VTUVehicleCompatibility, with the VTU and product types.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallVehicleCompatibilityHelpContactUsLink(data : CaIAnalyticsData) : VTUVehicleCompatibility(
    "HelpContactUsLink",
    data.vtuType,
    data.prodType
)
