/*
 * Names the street view analytics events, one per entry screen. Each name is a screen prefix
 * followed by EVENT_TAG; for example, FROM_PLACES becomes "Places_Street_View".
 */
package com.briratro.presentation.mobile.android.sprite.analytics.streetview

const val EVENT_TAG = "Street_View"

const val FROM_PLACES = "Places_$EVENT_TAG"
const val FROM_LIVE_MAP = "LiveMap_$EVENT_TAG"
const val FROM_FIND_NEAREST = "Find_Nearest_$EVENT_TAG"
const val FROM_GARMIN = "Garmin_$EVENT_TAG"
const val FROM_ALERTS = "Alerts_$EVENT_TAG"

interface StreetViewTracker {
	fun openedFromPlaces()
	fun openedFromLiveMap()
	fun openedFromFindNearest()
	fun openedFromGarmin()
	fun openedFromAlerts()
}
