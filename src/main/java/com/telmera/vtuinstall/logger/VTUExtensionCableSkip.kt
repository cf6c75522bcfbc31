/*
 * Logs a click on VTUExtensionGuideSkip in the VTUExtensionCable view, copying product, VTU,
 * vehicle, cable and compatibility values from CaIAnalyticsData.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUExtensionCableSkip(
    data: CaIAnalyticsData,
) : VTUExtensionCableInteraction(
        target = "VTUExtensionGuideSkip",
        valueView = "VTUExtensionCable",
        prodType = data.prodType,
        vtuType = data.vtuType,
        vehicleMake = data.vtuVehicleType,
        cableType = data.vtuCableType,
        compatibilityType = data.vtuCompatibilityType,
    )
