/*
 * Posts Fleet's forgot-password form to baseUrl through a newly built Retrofit client with BASIC
 * logging. enqueueForgotPassword reports 2xx as success and anything else, network failures
 * included, as UNSUCCESSFUL_RESPONSE.
 */
package com.telmera.vzcauth.network.forgotPassword

import com.telmera.vzcauth.network.RetrofitProvider
import okhttp3.logging.HttpLoggingInterceptor

class FleetForgotPasswordProvider(private val baseUrl: String) : ForgotPasswordProvider {

    override fun forgotPassword(username: String, language: String, listener: ForgotPasswordUseCaseListener) {
        RetrofitProvider.Builder()
            .baseUrl(baseUrl)
            .loggingLevel(HttpLoggingInterceptor.Level.BASIC)
            .build()
            .create(ForgotPasswordApi::class.java)
            .fleetForgotPassword(username, language)
            .enqueueForgotPassword(listener)
    }
}
