/*
 * Receives the outcome of LoginUseCase.login: the token body or a failure reason.
 */
package com.telmera.vzcauth.network.token

interface LoginListener {

    fun onSuccess(token: String)

    fun onFailure(loginErrorType: LoginErrorType)
}
