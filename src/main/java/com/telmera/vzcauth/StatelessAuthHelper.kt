package com.telmera.vzcauth

import android.content.Context
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.network.token.AuthScope
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.network.token.LoginListener
import com.telmera.vzcauth.network.token.LoginUseCase

/**
 * Use this class to authenticate against VZC OAuth using a username/password.
 */
class StatelessAuthHelper private constructor(
    context: Context,
    authenticationScope: List<AuthScope>
) {
    /**
     * The constructor is private, so instances come only from Builder. The scope is fixed once
     * built; a different scope needs a new helper.
     */
    private var loginUseCase: LoginUseCase = LoginUseCase(context, authenticationScope)

    /**
     * Authentication triggered programmatically using username and password.
     * @param username valid VZC username
     * @param password valid VZC password
     * @param location holding platform and region configuration
     * @param onSuccess a callback holding the access_token in case of success
     * @param onFailure a callback triggered in case of failure holding the error
     */
    fun doHeadlessAuthentication(
        username: String,
        password: String,
        location: VZCLocation,
        onSuccess: (token: String) -> Unit,
        onFailure: (loginErrorType: LoginErrorType) -> Unit
    ) = loginUseCase.login(
        location.regionConfig.authBaseUrl(),
        username,
        password,
        location.platform,
        object : LoginListener {
            // Adapts LoginListener to the lambdas and passes the token through unchanged. The
            // thread the callbacks run on is decided by LoginUseCase.
            override fun onSuccess(token: String) {
                onSuccess(token)
            }

            override fun onFailure(loginErrorType: LoginErrorType) {
                onFailure(loginErrorType)
            }
        }
    )

    /**
     * Builder to create StatelessAuthHelper with optional parameters
     */
    class Builder(private val context: Context) {
        // USER is used when setAuthenticationScope is never called. The setter stores whatever
        // list it gets, including an empty one.
        private var authenticationScope: List<AuthScope> = listOf(AuthScope.USER)

        /**
         * Sets the Authentication Scope, by default AuthScope.USER is set
         * @param authenticationScope OAuth scope
         */
        fun setAuthenticationScope(authenticationScope: List<AuthScope>) =
            apply {
                // apply returns this Builder, so calls can be chained before build().
                this.authenticationScope = authenticationScope
            }

        /**
         * Build the StatelessAuthHelper
         * @return StatelessAuthHelper instance successfully created
         */
        fun build() = StatelessAuthHelper(context, authenticationScope)
    }
}
