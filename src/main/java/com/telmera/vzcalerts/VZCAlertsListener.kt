/*
 * Callbacks the host app implements for the module: driver presence, configuration and
 * place-category lookup, place loading for a visible map region reported to a listener, satellite
 * mode, forced logout, user verification, and the launch-activity flag with return to launch.
 */
package com.telmera.vzcalerts

import android.content.Context
import com.google.android.gms.maps.model.VisibleRegion
import com.telmera.vzcalerts.model.Configuration
import com.telmera.vzcalerts.model.PlaceCategory
import com.telmera.vzcalerts.ui.map.IGetPlacesTaskCompleteListener

interface VZCAlertsListener {
    fun hasDrivers(): Boolean

    fun getConfiguration(): Configuration?
    fun getPlaceCategory(placeCategoryId: Int): PlaceCategory?

    fun updatePlacesRegion(context: Context, region: VisibleRegion, listener: IGetPlacesTaskCompleteListener)

    fun isSatelliteModeEnabled(): Boolean
    fun enableSatelliteMode(enabled: Boolean)
    fun forcedLogout(context: Context)
    fun forceVerifyUser()

    fun isFromLaunchActivity(): Boolean
    fun setIsFromLaunchActivity(value: Boolean)
    fun goBackToLaunch(context: Context)
}
