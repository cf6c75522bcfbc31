/*
 * Handles a forgot-password request. It rejects blank usernames, records the username in the
 * session preferences, and calls the use case with the endpoint and platform read from local
 * preferences plus a language string built from the device locale. The use case's success and
 * failure callbacks are relayed unchanged to the caller's listener, so their timing is whatever
 * the use case gives. The location list passed at construction is returned as is.
 */
package com.telmera.vzcauth.forgotPassword

import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.network.forgotPassword.ForgotPasswordErrorType
import com.telmera.vzcauth.network.forgotPassword.ForgotPasswordUseCase
import com.telmera.vzcauth.network.forgotPassword.ForgotPasswordUseCaseListener
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.SessionPreferenceProvider
import java.util.Locale

class ForgotPasswordController(
        private val localPreferenceProvider: LocalPreferenceProvider,
        private val sessionSharedPreferences: SessionPreferenceProvider,
        private val initializedLocations: List<VZCLocation>,
        private val forgotPasswordUseCase: ForgotPasswordUseCase
) {
    fun getInitializedLocationList(): List<VZCLocation> {
        return initializedLocations
    }

    fun forgotPassword(username: String, forgotPasswordListener: ForgotPasswordListener) {
        // Blank covers both empty and whitespace-only input. For example, "  " fails with
        // USERNAME_REQUIRED before any preference write or request.
        if (username.isBlank()) {
            forgotPasswordListener.onFailure(ForgotPasswordErrorType.USERNAME_REQUIRED)
            return
        }

        // The username is stored before the request, so it remains saved even if the request
        // fails.
        sessionSharedPreferences.username = username

        val platform = localPreferenceProvider.selectedPlatform
        val language = getDeviceLocationByPlatform(platform)
        val platformParam = platform
        val endpoint = localPreferenceProvider.selectedRegionEndpoint

        // The platform is passed through unchanged alongside the endpoint, username and language.
        forgotPasswordUseCase.forgotPassword(
                endpoint,
                username,
                language,
                platformParam,
                object : ForgotPasswordUseCaseListener {
                    // The callbacks only relay to the caller's listener and add no handling of
                    // their own.
                    override fun onSuccess() {
                        forgotPasswordListener.onSuccess()
                    }

                    override fun onFailure(errorType: ForgotPasswordErrorType) {
                        forgotPasswordListener.onFailure(errorType)
                    }
                }
        )
    }

    /**
     * With the default locale en-US, REVEAL sends "en-US" and FLEET sends "en". The when
     * expression must be exhaustive, so a new VZCPlatform value will not compile until it gets a
     * branch here.
     */
    private fun getDeviceLocationByPlatform(platform: VZCPlatform): String =
            when (platform) {
                VZCPlatform.REVEAL -> Locale.getDefault().toLanguageTag()
                VZCPlatform.FLEET -> Locale.getDefault().language
            }
}
