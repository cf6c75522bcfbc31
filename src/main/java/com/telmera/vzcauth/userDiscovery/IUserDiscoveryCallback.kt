/*
 * Receives how a user discovery ended: one location, a platform or region choice to make, no
 * location, or failure.
 */
package com.telmera.vzcauth.userDiscovery

import com.telmera.vzcauth.data.VZCLocation

interface IUserDiscoveryCallback {
    fun onSingleLocation(location: VZCLocation)
    fun onMultiplePlatforms()
    fun onMultipleRegions()
    fun onNotAvailableLocation()
    fun onFailure()
}
