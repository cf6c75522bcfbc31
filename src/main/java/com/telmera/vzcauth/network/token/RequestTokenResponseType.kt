package com.telmera.vzcauth.network.token

/**
 * Outcome of a blocking token request; AuthHelper decides from it whether to log out.
 */
enum class RequestTokenResponseType { SUCCESSFUL, ERROR_PASSWORD_MISMATCH, GENERAL_ERROR }
