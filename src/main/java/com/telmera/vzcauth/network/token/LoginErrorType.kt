/*
 * Reasons that LoginUseCase.login passes to LoginListener.onFailure.
 */
package com.telmera.vzcauth.network.token

enum class LoginErrorType { NO_CONNECTION, EMPTY_TOKEN, UNSUCCESSFUL_RESPONSE }
