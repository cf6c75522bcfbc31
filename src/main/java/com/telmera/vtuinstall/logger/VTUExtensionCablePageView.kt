/*
 * Logs a page view of VTUExtensionCable carrying the five setup values from CaIAnalyticsData,
 * without the click, target, value or view keys.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData

/**
 * Null fields are sent as empty strings, so each key is present; vtuType is sent by its name.
 */
class VTUExtensionCablePageView(
    data: CaIAnalyticsData,
) : VtuInstallLog(
        event = AnalyticsConstants.PAGE_VIEW,
        properties = mutableMapOf(
            AnalyticsConstants.PARAM_PAGE to "VTUExtensionCable",
            AnalyticsConstants.PARAM_PROD_TYPE to (data.prodType ?: ""),
            AnalyticsConstants.PARAM_VTU_TYPE to (data.vtuType?.name ?: ""),
            AnalyticsConstants.PARAM_VEHICLE_TYPE to (data.vtuVehicleType ?: ""),
            AnalyticsConstants.PARAM_CABLE_TYPE to (data.vtuCableType ?: ""),
            AnalyticsConstants.PARAM_COMPATIBILITY to (data.vtuCompatibilityType ?: ""),
        ),
    )
