package com.telmera.vzcdashboard.core.analytics

/**
 * Interface responsible to be an abstraction between the analytics external library
 * and the in module classes/interfaces
 */
interface Analytics {

    /**
     * Internal interface to provide track APIs about analytics
     */
    fun trackEvent(event: String)
    /**
     * This overload is for events with properties. The single-argument form is for events without
     * any.
     */
    fun trackEvent(event: String, parameters: Map<String, String>?)
}
