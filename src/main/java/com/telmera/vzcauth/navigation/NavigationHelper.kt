package com.telmera.vzcauth.navigation

import com.telmera.vzcauth.data.VZCLocation

/**
 * Decides which page comes next from the locations a user may still sign in to.
 */
object NavigationHelper {

    enum class VZCAuthState {
        PLATFORM_SELECTION,
        REGION_SELECTION,
        LOCATION_SELECTED,
        NO_LOCATION
    }

    fun getInitialState(locations: List<VZCLocation>): VZCAuthState = when {
        locations.isEmpty() -> VZCAuthState.NO_LOCATION
        locations.distinctBy { it.platform }.size > 1 -> VZCAuthState.PLATFORM_SELECTION
        locations.size > 1 -> VZCAuthState.REGION_SELECTION
        else -> VZCAuthState.LOCATION_SELECTED
    }
}
