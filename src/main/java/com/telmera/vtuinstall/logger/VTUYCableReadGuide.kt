/*
 * Logs the click that opens the Y-cable guide. It passes every analytics field to
 * VTUYCableInteraction, with the vehicle type going into vehicleMake.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUYCableReadGuide(data: CaIAnalyticsData) : VTUYCableInteraction(
    target = "VTUY-CableGuide",
    valueView = "VTUY-Cable",
    prodType = data.prodType,
    vtuType = data.vtuType,
    vehicleMake = data.vtuVehicleType,
    cableType = data.vtuCableType,
    compatibilityType = data.vtuCompatibilityType
)
