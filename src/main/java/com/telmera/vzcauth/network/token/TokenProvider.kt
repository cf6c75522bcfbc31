package com.telmera.vzcauth.network.token

/**
 * Asks one platform's token service for a token with a username and password.
 */
interface TokenProvider {

    fun login(username: String, password: String, loginCallback: LoginCallback)

    fun blockingLogin(username: String, password: String): Pair<String, RequestTokenResponseType>

    interface LoginCallback {
        fun onResponse(token: String)
        fun onFailure(loginErrorType: LoginErrorType)
    }
}
