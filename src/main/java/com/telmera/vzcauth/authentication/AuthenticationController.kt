/*
 * Checks the credentials, then signs in through LoginUseCase against the endpoint and platform
 * saved by saveLocation. Username, password, token and the logged-in flag are stored only on
 * success. saveLocation must run first, otherwise login reports an invalid endpoint.
 */
package com.telmera.vzcauth.authentication

import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.network.token.LoginListener
import com.telmera.vzcauth.network.token.LoginUseCase
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.SessionPreferenceProvider

/**
 * Signs in at the saved location and keeps the session (username, password, token) on success.
 */
class AuthenticationController(
    private val loginUseCase: LoginUseCase,
    private val localPreferences: LocalPreferenceProvider,
    private val sessionPreferences: SessionPreferenceProvider,
    val selectedLocationList: List<VZCLocation>
) {

    fun login(username: String, password: String, listener: AuthenticationListener) {
        listener.onLoginStarted()
        val endpoint = localPreferences.selectedRegionEndpoint
        // The checks run in order, so a blank username is reported even when the password and
        // endpoint are also blank. Each check returns right after its callback, and onLoginStarted
        // has already fired by then.
        when {
            username.isBlank() -> return listener.onInvalidEmail()
            password.isBlank() -> return listener.onInvalidPassword()
            endpoint.isBlank() -> return listener.onInvalidEndpoint()
        }
        loginUseCase.login(endpoint, username, password, localPreferences.selectedPlatform, object : LoginListener {
            override fun onSuccess(token: String) {
                sessionPreferences.username = username
                sessionPreferences.password = password
                sessionPreferences.sessionToken = token
                sessionPreferences.loggedIn = true
                listener.onLoginSuccess()
            }

            override fun onFailure(loginErrorType: LoginErrorType) {
                listener.onLoginError(loginErrorType)
            }
        })
    }

    /**
     * Later logins and token renewals go to this location's token service.
     */
    fun saveLocation(location: VZCLocation) {
        localPreferences.selectedPlatform = location.platform
        localPreferences.selectedRegion = location.region
        localPreferences.selectedEnvironment = location.environment
        // Stores the auth base URL from the location's region config as the endpoint that login
        // reads.
        localPreferences.selectedRegionEndpoint = location.regionConfig.authBaseUrl()
    }

    /**
     * Replaces only the token; username, password and the logged-in flag stay as they are.
     */
    fun overrideToken(token: String) {
        sessionPreferences.sessionToken = token
    }
}
