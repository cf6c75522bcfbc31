/*
 * Runs a headless login through the VZC auth library and reports the outcome to a single stored
 * callback as a boolean. checkLogin stores the callback and starts authentication, passing itself
 * as the listener and a location resolved from the saved server index. Each listener method
 * records a tracker event and invokes the stored callback, passing true only on success. The
 * tracker is injected in init, so it is set before checkLogin can run.
 */
package com.briratro.presentation.mobile.android.sprite.auth

import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker
import com.briratro.presentation.mobile.android.sprite.network.RegionData
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.authentication.AuthenticationListener
import com.telmera.vzcauth.network.token.LoginErrorType

import javax.inject.Inject

class VzcAuthHelper(
    private val authHelper: AuthHelper,
    private val appPreferences: AppPreferences
) : AuthenticationListener {

    /**
     * Replaced on every checkLogin call, so if a second login starts before the first finishes,
     * both outcomes reach the newer callback.
     */
    private var onLoginListener: ((Boolean) -> Unit)? = null

    @Inject
    lateinit var loginTracker: LoginTracker

    init {
        AppUIShareData.getApplicationComponent().loginComponent().create().inject(this)
    }

    fun checkLogin(user: String, password: String, onLoginListener: ((Boolean) -> Unit)?) {
        this.onLoginListener = onLoginListener
        // The saved server index selects the region location that the library authenticates
        // against.
        val selectedServerIndex = appPreferences.getSelectedServerIndexPreference()
        authHelper.doHeadlessAuthentication(
            user, password, RegionData.getLocation(selectedServerIndex), this
        )
    }

    override fun onInvalidEmail() {
        loginTracker.vzcAuthInvalidEmail()
        onLoginListener?.invoke(false)
    }

    override fun onInvalidPassword() {
        loginTracker.vzcAuthInvalidPassword()
        onLoginListener?.invoke(false)
    }

    override fun onInvalidEndpoint() {
        loginTracker.vzcAuthInvalidRegion()
        onLoginListener?.invoke(false)
    }

    /**
     * Unlike the failure handlers, this one invokes the callback before it tracks the event.
     */
    override fun onLoginSuccess() {
        onLoginListener?.invoke(true)
        loginTracker.vzcAuthLoginSuccess()
    }

    override fun onLoginError(loginErrorType: LoginErrorType) {
        onLoginListener?.invoke(false)
        // When no account info is stored, the rowGUID argument falls back to an empty string.
        loginTracker.vzcAuthLoginError(loginErrorType.name, appPreferences.userAccountInfo?.rowGUID ?: "")
    }

    /**
     * Starting a login neither tracks an event nor invokes the callback.
     */
    override fun onLoginStarted() {
        // no-op
    }
}
