package com.telmera.analyticscore

/**
 * An event whose name and parameters may differ by provider; a null name skips that provider.
 */
interface AnalyticsEvent {
    fun eventName(provider: AnalyticsProvider): String?
    fun parameters(provider: AnalyticsProvider): Map<String, Any?>?
}
