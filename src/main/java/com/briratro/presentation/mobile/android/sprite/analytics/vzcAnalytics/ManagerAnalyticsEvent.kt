/*
 * Adapts a name and an optional parameter map to the library's AnalyticsEvent, giving every
 * provider the same values. The parameters default to null, which is the form
 * ApptentiveHelper.sendEvent creates.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics

import com.telmera.analyticscore.AnalyticsEvent
import com.telmera.analyticscore.AnalyticsProvider

class ManagerAnalyticsEvent(
    private val eventName: String,
    private val parameters: Map<String, Any>? = null
) : AnalyticsEvent {
    override fun eventName(provider: AnalyticsProvider): String = eventName
    override fun parameters(provider: AnalyticsProvider): Map<String, Any>? = parameters
}
