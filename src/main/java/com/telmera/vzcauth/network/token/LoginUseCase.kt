/*
 * Signs a user in at a platform's token service, either asynchronously through a LoginListener or
 * blocking with a token and outcome pair. Each call builds a fresh provider for the platform, base
 * URL and joined scope string; only the asynchronous path checks connectivity first.
 */
package com.telmera.vzcauth.network.token

import android.content.Context
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.network.isConnected

/**
 * Signs in at the selected platform's token service, through the provider TokenProviderFactory
 * picks for it.
 */
class LoginUseCase(
    private val context: Context,
    authScope: List<AuthScope> = listOf(AuthScope.USER)
) {
    /**
     * Scopes become one space-separated string, e.g. [USER, DRIVER] gives "user driver".
     */
    private val authScopeString: String = authScope.joinToString(" ") { it.value }

    fun login(
        baseUrl: String,
        username: String,
        password: String,
        platform: VZCPlatform,
        loginListener: LoginListener
    ) {
        if (!context.isConnected()) {
            // Offline, the listener gets NO_CONNECTION at once and no request is made.
            return loginListener.onFailure(LoginErrorType.NO_CONNECTION)
        }
        TokenProviderFactory.getTokenProvider(platform, baseUrl, authScopeString)
            .login(username, password, object : TokenProvider.LoginCallback {
                override fun onResponse(token: String) = loginListener.onSuccess(token)

                override fun onFailure(loginErrorType: LoginErrorType) = loginListener.onFailure(loginErrorType)
            })
    }

    /**
     * No connectivity check here; a caller such as renewTokenBlocking treats a blank token as
     * failure and reads the response type.
     */
    fun blockingLogin(
        baseUrl: String,
        username: String,
        password: String,
        platform: VZCPlatform
    ): Pair<String, RequestTokenResponseType> =
        TokenProviderFactory.getTokenProvider(platform, baseUrl, authScopeString)
            .blockingLogin(username, password)
}
