/*
 * Why a forgot-password request failed, as passed to the listeners' onFailure.
 */
package com.telmera.vzcauth.network.forgotPassword

enum class ForgotPasswordErrorType { USERNAME_REQUIRED, NO_CONNECTION, UNSUCCESSFUL_RESPONSE }
