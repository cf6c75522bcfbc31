/*
 * loginButtonClicked checks the fields, keeps the credentials and starts user discovery. The
 * discovery callback either signs in at the single location found or opens a platform or region
 * selection page. That page's result comes back through onLocationSelected, which finds the
 * location among those discovery holds and signs in with the kept credentials.
 * AuthenticationController then reports through the AuthenticationListener methods, which hide
 * loading and show the matching warning or error. onLocationSelected therefore depends on
 * loginButtonClicked having run first.
 */
package com.telmera.vzcauth.login

import com.telmera.vzcauth.authentication.AuthenticationController
import com.telmera.vzcauth.authentication.AuthenticationListener
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.SessionPreferenceProvider
import com.telmera.vzcauth.userDiscovery.IUserDiscoveryCallback
import com.telmera.vzcauth.userDiscovery.UserDiscoveryController

/**
 * Drives the login form: checks the fields, finds the user's location (asking the user to pick a
 * platform or region when there are several) and signs in there.
 */
class LoginPresenter(
    private val view: LoginContract.View,
    private val authenticationController: AuthenticationController,
    private val localPreferenceProvider: LocalPreferenceProvider,
    private val sessionSharedPreferences: SessionPreferenceProvider,
    private val userDiscoveryController: UserDiscoveryController
) : LoginContract.Presenter, AuthenticationListener {

    // Kept while a selection page is open, so the login can go on when it returns.
    private var username = ""
    private var password = ""

    init {
        // Registered during construction, so the view holds its presenter before onCreate is
        // called.
        view.presenter = this
    }

    override fun onCreate() {
        if (localPreferenceProvider.debugMode) {
            view.showDebugViews()
            // The choices are the distinct environments of the selectable locations, in the order
            // they first appear.
            view.initEnvironmentSpinner(authenticationController.selectedLocationList.map { it.environment }.distinct())
        }
        val storedUsername = sessionSharedPreferences.username
        if (storedUsername.isNotBlank()) {
            view.setUsername(storedUsername)
        }
        view.showForgotPassword()
    }

    override fun onStopCalled() = Unit

    override fun loginButtonClicked(username: String, password: String) {
        when {
            // The username is checked first, so when both fields are blank only the username
            // warning shows and discovery does not start.
            username.isBlank() -> return view.showUsernameWarning()
            password.isBlank() -> return view.showPasswordWarning()
        }
        // login() reads these fields instead of taking parameters, so they must be set before
        // discovery or a selection page can lead to login.
        this.username = username
        this.password = password
        // Loading is hidden again only on the error paths below; on success the broadcast is sent
        // with loading still shown.
        view.showLoading()
        userDiscoveryController.discovery(
            username,
            authenticationController.selectedLocationList,
            localPreferenceProvider.selectedEnvironment,
            object : IUserDiscoveryCallback {
                override fun onSingleLocation(location: VZCLocation) = login(location)

                override fun onMultiplePlatforms() = view.navigateToPlatformSelectionPage()

                override fun onMultipleRegions() = view.navigateToRegionSelectionPage()

                // An unknown user and a failed discovery both fall back to letting the user pick
                // from the locations discovery holds.
                override fun onNotAvailableLocation() = invokeSelfSelection()

                override fun onFailure() = invokeSelfSelection()
            }
        )
    }

    override fun onLocationSelected(platformId: Int, regionId: Int) {
        // Both ids must match. For example, platformId 2 with regionId 2 finds a FLEET location in
        // Europe; no match is shown as a login error.
        val location = userDiscoveryController.getLocations().firstOrNull {
            it.platform.id() == platformId && it.region.id() == regionId
        }
        if (location == null) hasCredentialError() else login(location)
    }

    override fun hasCredentialError() {
        view.hideLoading()
        view.showLoginError()
    }

    override fun onForgotPasswordResult(username: String?) {
        username?.let { view.setUsername(it) }
    }

    override fun environmentSelected(environment: VZCEnvironment) {
        localPreferenceProvider.selectedEnvironment = environment
    }

    override fun privacyPolicyClicked() {
        // Only FLEET gets the Fleet policy page; any other value gets the Reveal page.
        if (localPreferenceProvider.selectedPlatform == VZCPlatform.FLEET) {
            view.openFleetPrivacyPolicyPage()
        } else {
            view.openRevealPrivacyPolicyPage()
        }
    }

    override fun termsAndConditionsClicked() {
        view.openTermsAndConditions()
    }

    override fun forgotPasswordClicked() {
        // The broadcast is sent before the page opens.
        view.sendForgotPasswordBroadcast()
        view.openForgotPasswordPage()
    }

    private fun login(location: VZCLocation) {
        // The location is saved before login is called.
        authenticationController.saveLocation(location)
        authenticationController.login(username, password, this)
    }

    /**
     * Lets the user pick from the locations discovery holds when it could not tell where the user
     * belongs.
     */
    private fun invokeSelfSelection() {
        // For example, locations on two platforms give PLATFORM_SELECTION, and one platform in two
        // regions gives REGION_SELECTION. No locations, or exactly one, ends in the login error.
        when (NavigationHelper.getInitialState(userDiscoveryController.getLocations())) {
            NavigationHelper.VZCAuthState.PLATFORM_SELECTION -> view.navigateToPlatformSelectionPage()
            NavigationHelper.VZCAuthState.REGION_SELECTION -> view.navigateToRegionSelectionPage()
            else -> hasCredentialError()
        }
    }

    override fun onInvalidEmail() {
        view.hideLoading()
        view.showUsernameWarning()
    }

    override fun onInvalidPassword() {
        view.hideLoading()
        view.showPasswordWarning()
    }

    /**
     * An invalid endpoint is shown to the user as a general login error.
     */
    override fun onInvalidEndpoint() = hasCredentialError()

    override fun onLoginSuccess() {
        view.sendSuccessBroadcast()
    }

    override fun onLoginError(loginErrorType: LoginErrorType) {
        view.hideLoading()
        // Only NO_CONNECTION gets its own message; every other type shows the general login error.
        if (loginErrorType == LoginErrorType.NO_CONNECTION) view.showConnectionError() else view.showLoginError()
    }

    override fun onLoginStarted() = Unit
}
