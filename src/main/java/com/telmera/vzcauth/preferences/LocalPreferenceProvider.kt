/*
 * Declares the settings the auth module reads and changes: the version, the chosen platform,
 * region and environment, what the initial and login screens show, debug mode and the
 * logout-on-error behaviour. Each is a read-write property, so an implementation decides where the
 * values are kept.
 */
package com.telmera.vzcauth.preferences

import android.graphics.Bitmap
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import com.telmera.vzcauth.data.VZCVersion

/**
 * Login-screen settings and the user's platform, region and environment choices.
 */
interface LocalPreferenceProvider {
    var version: VZCVersion
    var selectedPlatform: VZCPlatform
    var selectedRegion: VZCRegion
    var selectedRegionEndpoint: String
    var selectedRegionIndex: Int
    var selectedEnvironment: VZCEnvironment
    var showTryDemo: Boolean
    /**
     * The screen logos and texts are nullable, so an implementation can return null when none was
     * set.
     */
    var initialScreenLogo: Bitmap?
    var initialScreenTitle: String?
    var initialScreenDescription: String?
    var loginScreenLogo: Bitmap?
    var loginScreenLogoFleet: Bitmap?
    var debugMode: Boolean
    var logoutOnErrorBehaviour: AuthHelper.LogoutOnErrorBehaviour
}
