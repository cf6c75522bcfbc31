/*
 * Contract for one analytics backend: it receives the Application at start, then the user id, user
 * properties and named events with optional parameters.
 */
package com.telmera.analyticscore

import android.app.Application
import android.content.Context

/**
 * One analytics service that [VZCAnalytics] forwards to.
 */
interface AnalyticsProvider {
    fun start(application: Application)
    fun setUserId(userId: String?)
    fun setUserProperty(key: String, value: Any?)
    fun logEvent(eventName: String, parameters: Map<String, Any?>?, context: Context?)
}
