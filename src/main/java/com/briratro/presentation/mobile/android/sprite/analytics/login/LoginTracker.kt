/*
 * Declares the login analytics contract, plus the event names and attribute keys those events are
 * reported under. Each name is a compile-time string built from a private prefix. The
 * implementation passes these constants, so callers only choose which method to call.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.login

interface LoginTracker {
    fun permissionRequestError(throwable: Throwable?)
    fun recordRegionMapping(region: String, locale: String)
    fun vzcAuthLoginError(errorMessage: String, guid: String)
    fun logGetUserAccountInfoRequestError(message: String?)
    fun vzcAuthInvalidEmail()
    fun vzcAuthInvalidPassword()
    fun vzcAuthInvalidRegion()
    fun vzcAuthLoginSuccess()
    fun userWasForcedLogoutVzcAuth()
}

private const val PERMISSION_TAG = "Permission_"
/**
 * Resolves to "Permission_error_revealNow". The prefix stays private, so only the finished names
 * are visible outside the file.
 */
const val PERMISSION_REQUEST_ERROR = "${PERMISSION_TAG}error_revealNow"

private const val USER_ACCOUNT_EVENT_LOG = "UserAccountInfo_"
const val USER_ACCOUNT_INFO_ERROR = "${USER_ACCOUNT_EVENT_LOG}error"

private const val VZC_AUTH_EVENT = "VZCAuth_"
/**
 * Unlike the event names after it, this one does not start with the "VZCAuth_" prefix.
 */
const val REGION_MAPPING = "Region_mapping"
const val ATTR_REGION_MAPPING_PAIR = "region_mapping_pair"
const val VZC_AUTH_INVALID_EMAIL =
    VZC_AUTH_EVENT + "invalidEmail"
const val VZC_AUTH_INVALID_PASSWORD =
    VZC_AUTH_EVENT + "invalidPassword"
const val VZC_AUTH_INVALID_REGION =
    VZC_AUTH_EVENT + "invalidRegion"
const val VZC_AUTH_LOGIN_SUCCESS =
    VZC_AUTH_EVENT + "login_success"
const val VZC_AUTH_LOGIN_ERROR = VZC_AUTH_EVENT + "login_error"
const val VZC_AUTH_LOGOUT_FORCED = VZC_AUTH_EVENT + "logout_forced"
const val ATTR_GUID = "GUID"
