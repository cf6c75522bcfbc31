package com.telmera.vzcauth.interceptor

import com.telmera.vzcauth.AuthHelper

/**
 * Asks the token service for a new token with the stored credentials and stores it. Returns the
 * new token, or null after handing the failure to AuthHelper's logout-on-error behaviour.
 */
internal fun AuthHelper.renewTokenBlocking(): String? {
    val session = getSessionPreferences()
    val (token, responseType) = AuthHelper.loginUseCase.blockingLogin(
        selectedAuthUrl.orEmpty(), session.username, session.password, selectedPlatform
    )
    if (token.isBlank()) {
        forceLogoutBasedOnLogoutOnErrorBehaviour(responseType)
        return null
    }
    session.sessionToken = token
    return token
}
