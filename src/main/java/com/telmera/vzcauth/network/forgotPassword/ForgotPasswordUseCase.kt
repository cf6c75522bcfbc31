/*
 * Checks connectivity, then hands the request to the provider ForgotPasswordProviderFactory picks
 * for the platform and endpoint.
 */
package com.telmera.vzcauth.network.forgotPassword

import android.content.Context
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.network.isConnected

class ForgotPasswordUseCase(private val context: Context) {

    fun forgotPassword(
        endpoint: String,
        username: String,
        language: String,
        platform: VZCPlatform,
        listener: ForgotPasswordUseCaseListener
    ) {
        // When offline, the listener fails at once on the calling thread and no provider is built.
        if (!context.isConnected()) {
            return listener.onFailure(ForgotPasswordErrorType.NO_CONNECTION)
        }
        ForgotPasswordProviderFactory.getProvider(platform, endpoint)
            .forgotPassword(username, language, listener)
    }
}
