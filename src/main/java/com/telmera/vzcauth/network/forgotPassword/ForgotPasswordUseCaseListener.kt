/*
 * Outcome callbacks for ForgotPasswordUseCase, called by the network callback or directly when
 * offline.
 */
package com.telmera.vzcauth.network.forgotPassword

interface ForgotPasswordUseCaseListener {
    fun onSuccess()
    fun onFailure(errorType: ForgotPasswordErrorType)
}
