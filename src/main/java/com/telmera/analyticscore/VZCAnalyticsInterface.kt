/*
 * Front for the analytics providers given at start. The lambda overloads compute the user id or
 * property for each provider, and logEvent's context defaults to null.
 */
package com.telmera.analyticscore

import android.app.Application
import android.content.Context

interface VZCAnalyticsInterface {
    fun start(application: Application, providers: List<AnalyticsProvider>)
    fun setUserId(userId: String?)
    fun setUserId(body: (AnalyticsProvider) -> String?)
    fun setUserProperty(key: String, value: Any?)
    fun setUserProperty(body: (AnalyticsProvider) -> Pair<String, Any?>)
    fun logEvent(event: AnalyticsEvent, context: Context? = null)
}
