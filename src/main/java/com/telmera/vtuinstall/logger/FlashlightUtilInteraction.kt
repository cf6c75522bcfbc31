/*
 * Logs a click interaction on FlashlightUtil with its error message, and sends "unknown error"
 * when the message is null.
 */
package com.telmera.vtuinstall.logger

class FlashlightUtilInteraction(errorMessage: String?) :
    VtuInstallLog(
        event = AnalyticsConstants.INTERACTION,
        properties = mutableMapOf(
            AnalyticsConstants.PARAM_EVENT to AnalyticsConstants.EVENT_CLICK,
            AnalyticsConstants.PARAM_TARGET to "FlashlightUtil",
            AnalyticsConstants.PARAM_ERROR_MESSAGE to (errorMessage ?: "unknown error"),
        ),
    )
