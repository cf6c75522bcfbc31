/*
 * Top-level shortcut that forwards an event name to the shared analytics provider.
 */
package com.telmera.vzcalerts.utils

import com.telmera.vzcalerts.VZCAlertsHelper

fun sendCustomEvent(event: String) {
    VZCAlertsHelper.alertsAnalyticsProvider.sendEvent(event)
}
