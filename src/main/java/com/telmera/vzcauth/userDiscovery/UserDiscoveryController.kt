package com.telmera.vzcauth.userDiscovery

import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.network.userDiscovery.UserDiscoveryProvider

/**
 * Finds where a user can sign in, and holds those locations and the chosen platform for the
 * selection pages.
 */
class UserDiscoveryController(
    private val userDiscoveryProvider: UserDiscoveryProvider,
    private val navigationHelper: NavigationHelper
) {
    private var locations: List<VZCLocation> = listOf()

    var platform: VZCPlatform? = null

    val locationByPlatform: VZCLocation?
        get() = locations.filter { it.platform == platform }.singleOrNull()

    fun getLocations(): List<VZCLocation> = locations

    /**
     * With one candidate location in the environment no service is asked; otherwise each
     * candidate's token service is asked whether it knows the user. When none answers, the
     * candidates are kept for manual selection and onFailure is called.
     */
    fun discovery(
        username: String,
        availableLocations: List<VZCLocation>,
        environment: VZCEnvironment,
        callback: IUserDiscoveryCallback
    ) {
        platform = null
        val candidates = availableLocations.filter { it.environment == environment }
        locations = candidates
        if (candidates.size <= 1) {
            return report(candidates, callback)
        }
        val answers = mutableMapOf<VZCLocation, Boolean?>()
        for (location in candidates) {
            userDiscoveryProvider.isUserKnown(location.regionConfig.authBaseUrl(), username) { known ->
                answers[location] = known
                if (answers.size == candidates.size) {
                    if (answers.values.all { it == null }) {
                        callback.onFailure()
                    } else {
                        val found = candidates.filter { answers[it] == true }
                        if (found.isNotEmpty()) locations = found
                        report(found, callback)
                    }
                }
            }
        }
    }

    fun nextStateAfterPlatformSelected(): NavigationHelper.VZCAuthState =
        navigationHelper.getInitialState(locations.filter { it.platform == platform })

    private fun report(found: List<VZCLocation>, callback: IUserDiscoveryCallback) {
        when (navigationHelper.getInitialState(found)) {
            NavigationHelper.VZCAuthState.LOCATION_SELECTED -> callback.onSingleLocation(found.first())
            NavigationHelper.VZCAuthState.PLATFORM_SELECTION -> callback.onMultiplePlatforms()
            NavigationHelper.VZCAuthState.REGION_SELECTION -> callback.onMultipleRegions()
            NavigationHelper.VZCAuthState.NO_LOCATION -> callback.onNotAvailableLocation()
        }
    }
}
