/*
 * Runs the forgot-password flow. It checks the entered username and saves it to session
 * preferences, then asks the user-discovery controller which location (platform and region) the
 * account belongs to. A single match is saved to local preferences and the reset request is sent
 * at once. Several matches, or a failed or unavailable discovery, send the view to platform or
 * region selection, and the user's choice comes back through onLocationSelected. The presenter
 * also acts as the ForgotPasswordListener, turning the controller's success or error type into
 * view calls.
 */
package com.telmera.vzcauth.forgotPassword

import android.util.Patterns
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.network.forgotPassword.ForgotPasswordErrorType
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.SessionPreferenceProvider
import com.telmera.vzcauth.userDiscovery.IUserDiscoveryCallback
import com.telmera.vzcauth.userDiscovery.UserDiscoveryController

class ForgotPasswordPresenter(
    private val view: ForgotPasswordContract.View,
    private val forgotPasswordController: ForgotPasswordController,
    private val localPreferenceProvider: LocalPreferenceProvider,
    private val sessionSharedPreferences: SessionPreferenceProvider,
    private val userDiscoveryController: UserDiscoveryController
) : ForgotPasswordContract.Presenter, ForgotPasswordListener {

    init {
        // Registers with the view at construction, so view events reach this presenter without a
        // separate attach step.
        view.presenter = this
    }

    override fun resetButtonClicked(username: String) {
        // Loading is shown before validation; for a blank username it is hidden again by
        // onFailure.
        view.showLoading()
        if (username.isBlank()) {
            onFailure(ForgotPasswordErrorType.USERNAME_REQUIRED)
        } else {
            // Must be saved before discovery, because the selection pages return only ids and
            // onLocationSelected and onLocationSelectionError read the username back from session
            // preferences.
            sessionSharedPreferences.username = username
            discoverUserLocation(username)
        }
    }

    private fun discoverUserLocation(username: String) {
        userDiscoveryController.discovery(
            username,
            forgotPasswordController.getInitializedLocationList(),
            localPreferenceProvider.selectedEnvironment,
            object : IUserDiscoveryCallback {
                override fun onSingleLocation(
                    location: VZCLocation
                ) {
                    // The location is written to local preferences before the request is sent,
                    // just as in onLocationSelected.
                    saveLocationSelected(location)
                    forgotPasswordController.forgotPassword(username, this@ForgotPasswordPresenter)
                }

                override fun onMultiplePlatforms() {
                    view.navigateToPlatformSelectionPage()
                }

                override fun onMultipleRegions() {
                    view.navigateToRegionSelectionPage()
                }

                // An unavailable location and a failed discovery both fall back to letting the
                // user pick a location.
                override fun onNotAvailableLocation() {
                    invokeSelfSelection()
                }

                override fun onFailure() {
                    invokeSelfSelection()
                }
            }
        )
    }

    override fun onLocationSelectionError() {
        view.hideLoading()
        view.showForgotPasswordError()
        val username = sessionSharedPreferences.username
        // Refills the field with the stored username so it need not be retyped; a blank stored
        // value leaves the field unchanged.
        if (username.isNotBlank()) {
            view.setUsername(username)
        }
    }

    override fun onLocationSelected(platformId: Int, regionId: Int) {
        val selectedLocation = getSelectedLocation(platformId, regionId)
        if (selectedLocation == null) {
            view.showForgotPasswordError()
            view.hideLoading()
        } else if (platformId == VZCPlatform.REVEAL.id() && !isEmailValid(sessionSharedPreferences.username)) {
            view.showInvalidEmailMessage()
            view.hideLoading()
        } else {
            saveLocationSelected(selectedLocation)
            forgotPasswordController.forgotPassword(sessionSharedPreferences.username, this)
        }
    }

    private fun getSelectedLocation(
        platformId: Int,
        regionId: Int
    ): VZCLocation? {
        val availableLocations = userDiscoveryController.getLocations()
        // Picks the first discovered location whose platform id, region id and current environment
        // all match, or null if there is none, for example when discovery found nothing.
        return availableLocations.firstOrNull {
            it.platform.id() == platformId &&
                it.region.id() == regionId &&
                it.environment == localPreferenceProvider.selectedEnvironment
        }
    }

    private fun isEmailValid(username: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(username).matches()
    }

    private fun saveLocationSelected(location: VZCLocation) {
        localPreferenceProvider.selectedPlatform = location.platform
        localPreferenceProvider.selectedRegion = location.region
        localPreferenceProvider.selectedRegionEndpoint = location.regionConfig.apiBaseUrl()
    }

    /**
     * Loading is not hidden here, since the view moves on to the sent page.
     */
    override fun onSuccess() {
        view.openForgotPasswordSentPage()
    }

    override fun onFailure(forgotPasswordErrorType: ForgotPasswordErrorType) {
        view.hideLoading()
        // Error types other than these three only hide the loading indicator and show no message.
        when (forgotPasswordErrorType) {
            ForgotPasswordErrorType.USERNAME_REQUIRED -> {
                view.showUsernameWarning()
            }
            ForgotPasswordErrorType.NO_CONNECTION -> {
                view.showConnectionError()
            }
            ForgotPasswordErrorType.UNSUCCESSFUL_RESPONSE -> {
                view.showForgotPasswordError()
            }
            else -> {
            }
        }
    }

    override fun onUnexpectedActivityResult() {
        view.hideLoading()
    }

    /**
     * Initializing self location selection if sdk host app cannot provide locations for users.
     */
    private fun invokeSelfSelection() {
        // The state comes from the full discovered list. Any result other than platform or region
        // selection means there is no choice to offer, so the flow ends with an error. On the
        // navigation branches loading stays visible.
        val initialState = NavigationHelper.getInitialState(locations = userDiscoveryController.getLocations())
        when (initialState) {
            NavigationHelper.VZCAuthState.PLATFORM_SELECTION -> view.navigateToPlatformSelectionPage()
            NavigationHelper.VZCAuthState.REGION_SELECTION -> view.navigateToRegionSelectionPage()
            else -> {
                view.apply {
                    hideLoading()
                    showForgotPasswordError()
                }
            }
        }
    }
}
