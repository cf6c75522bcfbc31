/*
 * Receives a forgot-password request's outcome: success, or the error type that stopped it.
 */
package com.telmera.vzcauth.forgotPassword

import com.telmera.vzcauth.network.forgotPassword.ForgotPasswordErrorType

interface ForgotPasswordListener {
    fun onSuccess()
    fun onFailure(forgotPasswordErrorType: ForgotPasswordErrorType)
}
