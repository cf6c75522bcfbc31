/*
 * Event names and property keys that the logger classes here pass to VtuInstallLog.
 */
package com.telmera.vtuinstall.logger

object AnalyticsConstants {

    /**
     * EVENT_CLICK goes under PARAM_EVENT; the other two are event names.
     */
    const val EVENT_CLICK = "Click"
    const val INTERACTION = "Interaction"
    const val PAGE_VIEW = "Pageview"

    /**
     * Keys of each log's properties map.
     */
    const val PARAM_EVENT = "Event"
    const val PARAM_TARGET = "Target"
    const val PARAM_PAGE = "Page"
    const val PARAM_VALUE = "Value"
    const val PARAM_VIEW = "View"
    const val PARAM_ERROR_MESSAGE = "ErrorMessage"
    const val PARAM_PROD_TYPE = "VTUProdType"
    const val PARAM_COMPATIBILITY = "VTUCompatibility"
    const val PARAM_CABLE_TYPE = "VTUCableType"
    const val PARAM_VEHICLE_TYPE = "VTUVehicleType"
    const val PARAM_VTU_TYPE = "VTUType"
}
