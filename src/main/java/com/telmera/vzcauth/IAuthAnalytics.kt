package com.telmera.vzcauth

/**
 * Implemented by the host app to receive the library's analytics events.
 */
interface IAuthAnalytics {
    fun sendEvent(eventName: String, parameters: Map<String, String>)
}
