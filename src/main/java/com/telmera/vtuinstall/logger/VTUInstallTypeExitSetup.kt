/*
 * Logs a VTUExitSetup click on the install-type view, with all four type fields.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallTypeExitSetup(data : CaIAnalyticsData) : VTUInstallTypeInteraction(
    "VTUExitSetup",
    data.prodType,
    data.vtuType,
    data.vtuVehicleType,
    data.vtuCompatibilityType,
)
