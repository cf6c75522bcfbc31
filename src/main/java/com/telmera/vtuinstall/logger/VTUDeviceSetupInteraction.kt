/*
 * Base click event for the device setup screen: subclasses choose a target and view, and this
 * class builds the shared property map handed to VtuInstallLog.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.BoxType

/**
 * valueView is written under both Value and View. Each null input is sent as an empty string, so
 * every key is present, and vtuType is sent by its name.
 */
open class VTUDeviceSetupInteraction(
    target: String,
    valueView: String,
    prodType: String?,
    vtuType: BoxType?,
    vehicleMake: String?,
    cableType: String?,
    compatibilityType: String?,
) : VtuInstallLog(
        event = AnalyticsConstants.INTERACTION,
        properties = mutableMapOf(
            AnalyticsConstants.PARAM_EVENT to AnalyticsConstants.EVENT_CLICK,
            AnalyticsConstants.PARAM_TARGET to target,
            AnalyticsConstants.PARAM_VALUE to valueView,
            AnalyticsConstants.PARAM_VIEW to valueView,
            AnalyticsConstants.PARAM_PROD_TYPE to (prodType ?: ""),
            AnalyticsConstants.PARAM_VTU_TYPE to (vtuType?.name ?: ""),
            AnalyticsConstants.PARAM_VEHICLE_TYPE to (vehicleMake ?: ""),
            AnalyticsConstants.PARAM_CABLE_TYPE to (cableType ?: ""),
            AnalyticsConstants.PARAM_COMPATIBILITY to (compatibilityType ?: ""),
        ),
    )
