/*
 * Keeps the library's local, non-secret settings in one private SharedPreferences file, one key
 * per property, reading and writing it on every access without caching anything in the class. Enum
 * properties are stored by constant name and rebuilt with valueOf. Bitmaps are stored as strings
 * made by CommonUtils, and the logout behaviour is stored as its integer value. Setters use apply,
 * so the next getter sees the new value at once while the disk write happens in the background.
 */
package com.telmera.vzcauth.preferences

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import com.telmera.vzcauth.data.VZCVersion
import com.telmera.vzcauth.utils.CommonUtils

/**
 * Android returns the same SharedPreferences object for the same file name within a process, so
 * separate instances of this class share one set of values.
 */
internal class LocalSharedPreferences(context: Context) : LocalPreferenceProvider {
    private val localSharedPreferences =
        context.getSharedPreferences(KEY_LOCAL_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * A missing key gives UNDEFINED. A stored name that no longer matches a VZCVersion constant
     * makes valueOf throw IllegalArgumentException instead of falling back, so renaming a constant
     * breaks reads of old data. The other enum getters behave the same way.
     */
    override var version: VZCVersion
        get() = VZCVersion.valueOf(
            localSharedPreferences.getString(
                KEY_VZC_VERSION,
                VZCVersion.UNDEFINED.name
            ) ?: VZCVersion.UNDEFINED.name
        )

        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_VZC_VERSION, value.name)
                .apply()
        }

    /**
     * Defaults to REVEAL. The elvis branch only satisfies the nullable return type, since
     * getString already receives the same default.
     */
    override var selectedPlatform: VZCPlatform
        get() = VZCPlatform.valueOf(
            localSharedPreferences.getString(
                KEY_SELECTED_PLATFORM,
                VZCPlatform.REVEAL.name
            ) ?: VZCPlatform.REVEAL.name
        )
        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_SELECTED_PLATFORM, value.name)
                .apply()
        }

    /**
     * Defaults to NorthAmerica. Region, endpoint and index are separate keys written
     * independently, and nothing here keeps them consistent with each other.
     */
    override var selectedRegion: VZCRegion
        get() = VZCRegion.valueOf(
            localSharedPreferences.getString(
                KEY_SELECTED_REGION,
                VZCRegion.NorthAmerica.name
            ) ?: VZCRegion.NorthAmerica.name
        )
        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_SELECTED_REGION, value.name)
                .apply()
        }

    /**
     * An unset endpoint reads as an empty string, not null.
     */
    override var selectedRegionEndpoint: String
        get() = localSharedPreferences.getString(KEY_SELECTED_REGION_ENDPOINT, "")
            ?: ""
        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_SELECTED_REGION_ENDPOINT, value)
                .apply()
        }

    /**
     * Reads 0 when unset, which cannot be told apart from an index of 0 that was stored on
     * purpose.
     */
    override var selectedRegionIndex: Int
        get() = localSharedPreferences.getInt(
            KEY_SELECTED_REGION_INDEX,
            0
        )
        set(value) {
            localSharedPreferences
                .edit()
                .putInt(KEY_SELECTED_REGION_INDEX, value)
                .apply()
        }

    /**
     * Defaults to Production when nothing has been stored.
     */
    override var selectedEnvironment: VZCEnvironment
        get() = VZCEnvironment.valueOf(
            localSharedPreferences.getString(
                KEY_SELECTED_ENVIRONMENT,
                VZCEnvironment.Production.name
            ) ?: VZCEnvironment.Production.name
        )
        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_SELECTED_ENVIRONMENT, value.name)
                .apply()
        }

    /**
     * Reads false until explicitly set.
     */
    override var showTryDemo: Boolean
        get() = localSharedPreferences.getBoolean(KEY_TRY_DEMO, false)
        set(value) {
            localSharedPreferences.edit().putBoolean(KEY_TRY_DEMO, value).apply()
        }

    /**
     * The stored string is decoded on every read; no Bitmap is kept in this class.
     */
    override var initialScreenLogo: Bitmap?
        get() = localSharedPreferences.getString(KEY_INITIAL_SCREEN_LOGO, null)?.let {
            CommonUtils.decodeBase64(it)
        }
        set(value) {
            // Null is ignored, so any logo stored earlier stays in place and is still returned by
            // the getter.
            if (value == null) return
            localSharedPreferences
                .edit()
                .putString(KEY_INITIAL_SCREEN_LOGO, CommonUtils.encodeToBase64(value))
                .apply()
        }

    override var initialScreenTitle: String?
        get() = localSharedPreferences.getString(KEY_INITIAL_SCREEN_TITLE, null)
        set(value) {
            // In SharedPreferences, putting null removes the key, so the getter returns null again
            // afterwards.
            localSharedPreferences
                .edit()
                .putString(KEY_INITIAL_SCREEN_TITLE, value)
                .apply()
        }
    override var initialScreenDescription: String?
        get() = localSharedPreferences.getString(KEY_INITIAL_SCREEN_DESCRIPTION, null)
        set(value) {
            localSharedPreferences
                .edit()
                .putString(KEY_INITIAL_SCREEN_DESCRIPTION, value)
                .apply()
        }

    /**
     * Uses the same string storage and null-ignoring setter as initialScreenLogo, under its own
     * key.
     */
    override var loginScreenLogo: Bitmap?
        get() = localSharedPreferences.getString(KEY_LOGIN_SCREEN_LOGO, null)?.let {
            CommonUtils.decodeBase64(it)
        }
        set(value) {
            if (value == null) return
            localSharedPreferences
                .edit()
                .putString(KEY_LOGIN_SCREEN_LOGO, CommonUtils.encodeToBase64(value))
                .apply()
        }

    /**
     * Kept under a separate key from loginScreenLogo, so both images can be stored at the same
     * time.
     */
    override var loginScreenLogoFleet: Bitmap?
        get() = localSharedPreferences.getString(KEY_LOGIN_SCREEN_LOGO_FLEET, null)
            ?.let {
                CommonUtils.decodeBase64(
                    it
                )
            }
        set(value) {
            if (value == null) return
            localSharedPreferences
                .edit()
                .putString(KEY_LOGIN_SCREEN_LOGO_FLEET, CommonUtils.encodeToBase64(value))
                .apply()
        }

    override var debugMode: Boolean
        get() = localSharedPreferences.getBoolean(KEY_DEBUG_MODE, false)
        set(value) {
            localSharedPreferences
                .edit()
                .putBoolean(KEY_DEBUG_MODE, value)
                .apply()
        }

    /**
     * Stored as the enum's integer value. When the key is absent, the value of
     * LOGOUT_BEHAVIOUR_AT_ANY_POSSIBLE_ERROR is used, and fromInt maps the integer back to a
     * constant.
     */
    override var logoutOnErrorBehaviour: AuthHelper.LogoutOnErrorBehaviour
        get() {
            val value = localSharedPreferences.getInt(
                KEY_LOGOUT_BEHAVIOUR,
                AuthHelper.LogoutOnErrorBehaviour.LOGOUT_BEHAVIOUR_AT_ANY_POSSIBLE_ERROR.value
            )
            return AuthHelper.LogoutOnErrorBehaviour.fromInt(value)
        }
        set(value) {
            localSharedPreferences
                .edit()
                .putInt(KEY_LOGOUT_BEHAVIOUR, value.value)
                .apply()
        }

    /**
     * These strings are the file name and the stored keys. Changing any of them, including the
     * capitalised spelling of KEY_LOGOUT_BEHAVIOUR, makes values already saved unreachable.
     */
    companion object {
        private const val KEY_LOCAL_PREFERENCES = "keyLocalPreferences"
        private const val KEY_VZC_VERSION = "keyVersion"
        private const val KEY_SELECTED_PLATFORM = "keySelectedPlatform"
        private const val KEY_SELECTED_REGION = "keySelectedRegion"
        private const val KEY_SELECTED_REGION_ENDPOINT = "keySelectedRegionEndpoint"
        private const val KEY_SELECTED_REGION_INDEX = "keySelectedRegionIndex"
        private const val KEY_SELECTED_ENVIRONMENT = "keySelectedEnvironment"
        private const val KEY_TRY_DEMO = "keyTryDemo"
        private const val KEY_INITIAL_SCREEN_LOGO = "keyInitialScreenLogo"
        private const val KEY_INITIAL_SCREEN_TITLE = "keyInitialScreenTitle"
        private const val KEY_INITIAL_SCREEN_DESCRIPTION = "keyInitialScreenDescription"
        private const val KEY_LOGIN_SCREEN_LOGO = "keyLoginScreenLogo"
        private const val KEY_LOGIN_SCREEN_LOGO_FLEET = "keyLoginScreenLogoFleet"
        private const val KEY_DEBUG_MODE = "keyDebugMode"
        private const val KEY_LOGOUT_BEHAVIOUR = "KeyLogoutOnErrorBehaviour"
    }
}
