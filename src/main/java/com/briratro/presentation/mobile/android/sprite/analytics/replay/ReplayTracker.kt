/*
 * Declares the replay analytics event names and the callback interface for the replay screen. Each
 * callback stands for one tab, search or group selection, and the implementation maps it to one of
 * these string constants.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.replay

private const val REPLAY_LOG_TAG = "Replay"

const val REPLAY_VEHICLE_LIST = "Replay_Vehicle_List"
const val REPLAY_DRIVER_LIST = "Replay_Driver_List"
const val REPLAY_GROUP_LIST = "Replay_Group_List"
const val REPLAY_VEHICLE_SEARCH = "Replay_Vehicle_Search"
const val REPLAY_DRIVER_SEARCH = "Replay_Driver_Search"
const val REPLAY_GROUP_LIST_ENTIRE_FLEET_SELECTION =
	"Replay_Group_List_Entire_Fleet_Selection"

interface ReplayTracker {

	fun onVehicleTabSelected()

	fun onDriverTabSelected()

	fun onGroupTreeItemSelected()

	fun onTouchSearchVehicles()

	fun onTouchSearchDrivers()

	fun onEntireFleetSelectedForReplay()
}
