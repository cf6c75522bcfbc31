/*
 * Builds a VTUVehicleCompatibilityResult event named ConfirmButton from the VTU, product and
 * compatibility types in CaIAnalyticsData.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

class VTUInstallCompatibilityResultConfirmButton(
    data: CaIAnalyticsData,
) : VTUVehicleCompatibilityResult(
        name = "ConfirmButton",
        boxType = data.vtuType,
        prodType = data.prodType,
        compatibilityType = data.vtuCompatibilityType,
    )
