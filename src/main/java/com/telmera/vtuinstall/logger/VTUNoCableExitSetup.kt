/*
 * Passes VTUClose and VTUPluginDevice to VTUSelectedCableInteraction, together with five analytics
 * type fields that include the cable type.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUNoCableExitSetup(data : CaIAnalyticsData) : VTUSelectedCableInteraction(
    "VTUClose",
    "VTUPluginDevice",
    data.prodType,
    data.vtuType,
    data.vtuVehicleType,
    data.vtuCableType,
    data.vtuCompatibilityType,
)
