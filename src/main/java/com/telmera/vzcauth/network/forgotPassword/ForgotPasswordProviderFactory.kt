/*
 * Picks the forgot-password implementation for the platform and passes it the base URL; the
 * exhaustive when must cover any new platform.
 */
package com.telmera.vzcauth.network.forgotPassword

import com.telmera.vzcauth.data.VZCPlatform

object ForgotPasswordProviderFactory {
    fun getProvider(
        platform: VZCPlatform,
        baseUrl: String
    ): ForgotPasswordProvider {
        return when (platform) {
            VZCPlatform.REVEAL ->
                RevealForgotPasswordProvider(baseUrl)
            VZCPlatform.FLEET ->
                FleetForgotPasswordProvider(baseUrl)
        }
    }
}
