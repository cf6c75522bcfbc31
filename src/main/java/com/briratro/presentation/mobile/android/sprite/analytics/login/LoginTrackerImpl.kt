/*
 * Turns each login tracker call into one analytics event, named with the constants from the login
 * tracker file. Where the call carries details, a small string map is attached. Nullable inputs
 * are turned into empty strings first, so the "Message" key is present even when no text is given.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.login

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import javax.inject.Inject

internal class LoginTrackerImpl @Inject constructor(
    private val analytics: IAnalytics,
) : LoginTracker {

    /**
     * A null throwable, or one whose localized message is null, is sent with an empty Message.
     */
    override fun permissionRequestError(throwable: Throwable?) {
        analytics.trackEvent(
            PERMISSION_REQUEST_ERROR,
            hashMapOf(
                "Message" to (throwable?.localizedMessage.orEmpty())
            )
        )
    }

    /**
     * Joins both values into one attribute: region "US" and locale "en_US" give "US : en_US".
     */
    override fun recordRegionMapping(region: String, locale: String) {
        analytics.trackEvent(
            REGION_MAPPING,
            hashMapOf(
                ATTR_REGION_MAPPING_PAIR to "$region : $locale"
            )
        )
    }

    override fun logGetUserAccountInfoRequestError(message: String?) {
        analytics.trackEvent(
            USER_ACCOUNT_INFO_ERROR,
            hashMapOf(
                "Message" to (message.orEmpty())
            )
        )
    }

    /**
     * Both strings are non-null and are passed unchanged under "Message" and ATTR_GUID.
     */
    override fun vzcAuthLoginError(errorMessage: String, guid: String) {
        analytics.trackEvent(
            VZC_AUTH_LOGIN_ERROR,
            hashMapOf(
                "Message" to errorMessage,
                ATTR_GUID to guid
            )
        )
    }

    override fun userWasForcedLogoutVzcAuth() {
        analytics.trackEvent(VZC_AUTH_LOGOUT_FORCED)
    }

    override fun vzcAuthInvalidEmail() {
        analytics.trackEvent(VZC_AUTH_INVALID_EMAIL)
    }

    override fun vzcAuthInvalidPassword() {
        analytics.trackEvent(VZC_AUTH_INVALID_PASSWORD)
    }

    override fun vzcAuthInvalidRegion() {
        analytics.trackEvent(VZC_AUTH_INVALID_REGION)
    }

    override fun vzcAuthLoginSuccess() {
        analytics.trackEvent(VZC_AUTH_LOGIN_SUCCESS)
    }
}
