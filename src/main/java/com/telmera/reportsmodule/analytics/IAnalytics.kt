package com.telmera.reportsmodule.analytics

import android.content.Context

/**
 * Internal, so only code in this module can use it.
 */
interface IAnalytics {
    /**
     * Setup event reporting service
     */
    fun setup()
    /**
     * Session calls take a Context while setup takes none.
     */
    fun startSession(context: Context)
    fun endSession(context: Context)

    /**
     * Log a event without properties
     *
     * @param event Event name
     */
    fun logEvent(event: String)

    /**
     * Log an event with properties
     *
     * @param event Event name
     * @param params A map of properties (Strings only)
     */
    fun logEvent(event: String, params: Map<String, String>)
}
