/*
 * Analytics hooks: tag a campaign through a fragment manager and send text events.
 */
package com.telmera.vzcalerts

import androidx.fragment.app.FragmentManager

interface VZCAlertsAnalyticsProvider {
    fun tagUsabillaCampaign(fragmentManager: FragmentManager)

    fun sendEvent(eventText: String)
}
