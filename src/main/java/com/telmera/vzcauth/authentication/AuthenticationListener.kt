package com.telmera.vzcauth.authentication

import com.telmera.vzcauth.network.token.LoginErrorType

/**
 * Outcome of AuthenticationController.login: exactly one of the invalid-input, success or error
 * callbacks follows onLoginStarted.
 */
interface AuthenticationListener {
    fun onInvalidEmail()
    fun onInvalidPassword()
    fun onInvalidEndpoint()
    fun onLoginSuccess()
    fun onLoginError(loginErrorType: LoginErrorType)
    fun onLoginStarted()
}
