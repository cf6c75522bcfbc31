/*
 * Logs the exit-setup click on the VTUY-Cable view. It passes every analytics field to
 * VTUYCableInteraction, with the vehicle type going into vehicleMake.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUYCableExitSetup(data: CaIAnalyticsData) : VTUYCableInteraction(
    target = "VTUExitSetup",
    valueView = "VTUY-Cable",
    prodType = data.prodType,
    vtuType = data.vtuType,
    vehicleMake = data.vtuVehicleType,
    cableType = data.vtuCableType,
    compatibilityType = data.vtuCompatibilityType
)
