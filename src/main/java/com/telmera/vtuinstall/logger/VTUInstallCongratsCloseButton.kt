/*
 * Logs a click on target VTUInstall_completed in the VTUInstallCongrats view, carrying the five
 * setup values from CaIAnalyticsData.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

/**
 * Builds its map directly on VtuInstallLog with the same keys as VTUDeviceSetupInteraction, so
 * Value and View both hold VTUInstallCongrats and null fields are sent as empty strings.
 */
class VTUInstallCongratsCloseButton(
    data: CaIAnalyticsData,
) : VtuInstallLog(
        event = AnalyticsConstants.INTERACTION,
        properties =
            mutableMapOf(
                AnalyticsConstants.PARAM_EVENT to AnalyticsConstants.EVENT_CLICK,
                AnalyticsConstants.PARAM_TARGET to "VTUInstall_completed",
                AnalyticsConstants.PARAM_VALUE to "VTUInstallCongrats",
                AnalyticsConstants.PARAM_VIEW to "VTUInstallCongrats",
                AnalyticsConstants.PARAM_PROD_TYPE to (data.prodType ?: ""),
                AnalyticsConstants.PARAM_VTU_TYPE to (data.vtuType?.name ?: ""),
                AnalyticsConstants.PARAM_VEHICLE_TYPE to (data.vtuVehicleType ?: ""),
                AnalyticsConstants.PARAM_CABLE_TYPE to (data.vtuCableType ?: ""),
                AnalyticsConstants.PARAM_COMPATIBILITY to (data.vtuCompatibilityType ?: ""),
            ),
    )
