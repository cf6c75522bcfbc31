/*
 * Reports which screen opened street view. Each method passes its matching constant to the
 * injected IAnalytics.trackEvent, with only the event name, so a caller picks the method that fits
 * its entry point.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.streetview

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics

import javax.inject.Inject

class StreetViewTrackerImpl @Inject constructor(
	private val analytics: IAnalytics
) : StreetViewTracker {

	override fun openedFromPlaces() {
		analytics.trackEvent(FROM_PLACES)
	}
	override fun openedFromLiveMap() {
		analytics.trackEvent(FROM_LIVE_MAP)
	}
	override fun openedFromFindNearest() {
		analytics.trackEvent(FROM_FIND_NEAREST)
	}
	override fun openedFromGarmin() {
		analytics.trackEvent(FROM_GARMIN)
	}
	override fun openedFromAlerts() {
		analytics.trackEvent(FROM_ALERTS)
	}
}
