package com.telmera.vzcauth.network.forgotPassword

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks one platform's account service to send a password-reset link.
 */
interface ForgotPasswordProvider {
    fun forgotPassword(username: String, language: String, listener: ForgotPasswordUseCaseListener)
}

/**
 * Any 2xx reply is a sent link; everything else is UNSUCCESSFUL_RESPONSE.
 */
internal fun <T> Call<T>.enqueueForgotPassword(listener: ForgotPasswordUseCaseListener) =
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                listener.onSuccess()
            } else {
                listener.onFailure(ForgotPasswordErrorType.UNSUCCESSFUL_RESPONSE)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            listener.onFailure(ForgotPasswordErrorType.UNSUCCESSFUL_RESPONSE)
        }
    })
