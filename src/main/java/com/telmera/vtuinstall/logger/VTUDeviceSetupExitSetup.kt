/*
 * Logs a click on VTUExitSetup in the VTUDeviceSetup view, copying product, VTU, vehicle, cable
 * and compatibility values from CaIAnalyticsData.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUDeviceSetupExitSetup(
    data: CaIAnalyticsData,
) : VTUDeviceSetupInteraction(
        target = "VTUExitSetup",
        valueView = "VTUDeviceSetup",
        prodType = data.prodType,
        vtuType = data.vtuType,
        vehicleMake = data.vtuVehicleType,
        cableType = data.vtuCableType,
        compatibilityType = data.vtuCompatibilityType,
    )
