/*
 * Forwards each replay UI callback to the injected IAnalytics by calling trackEvent with only a
 * fixed event name, one constant per method. Renaming a constant therefore changes the event name
 * that gets recorded.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.replay

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics

import javax.inject.Inject

class ReplayTrackerImpl @Inject constructor(
	private val analytics: IAnalytics
) : ReplayTracker {

	override fun onVehicleTabSelected() {
		analytics.trackEvent(REPLAY_VEHICLE_LIST)
	}

	override fun onDriverTabSelected() {
		analytics.trackEvent(REPLAY_DRIVER_LIST)
	}

	override fun onGroupTreeItemSelected() {
		analytics.trackEvent(REPLAY_GROUP_LIST)
	}

	override fun onTouchSearchVehicles() {
		analytics.trackEvent(REPLAY_VEHICLE_SEARCH)
	}

	override fun onTouchSearchDrivers() {
		analytics.trackEvent(REPLAY_DRIVER_SEARCH)
	}

	/**
	 * Sends its own constant instead of REPLAY_GROUP_LIST, so choosing the entire fleet is counted
	 * separately from choosing a group tree item.
	 */
	override fun onEntireFleetSelectedForReplay() {
		analytics.trackEvent(REPLAY_GROUP_LIST_ENTIRE_FLEET_SELECTION)
	}
}
