/*
 * Keeps app settings and cached account data in the default SharedPreferences behind one
 * process-wide instance, which init() must create before get() is used. Simple values are stored
 * directly. User configuration and account info are stored as JSON through the local Gson and
 * parsed again on each read. Every write goes through the private edit helper, which applies
 * asynchronously. Saving account info also forwards it to analytics and the helper, and logout()
 * removes every key the companion declares.
 */
package com.briratro.presentation.mobile.android.sprite.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper
import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo
import com.briratro.presentation.mobile.android.sprite.model.local.UserConfiguration
import com.briratro.presentation.mobile.android.sprite.network.utils.GsonUtils.getLocalGson
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils.hasText
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics

class AppPreferences private constructor(context: Context,
                                         private val analytics: IAnalytics,
                                         private val apptentiveHelper: IApptentiveHelper) {

    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Returns 0 until a value is stored, and again after logout().
     */
    var lastEntityUpdateTime: Long
        get() = sharedPreferences.getLong(APP_PREFERENCES_LAST_UPDATE, 0)
        set(value) = sharedPreferences.edit {
            putLong(APP_PREFERENCES_LAST_UPDATE, value)
        }


    /**
     * Read-only here; enableSatelliteMode() writes it. False when never set.
     */
    val isSatelliteModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(APP_PREFERENCES_MAP_TYPE, false)

    var wasEntityUpdateForced: Boolean
        get() = sharedPreferences.getBoolean(APP_PREFERENCES_ENTITY_UPDATE_WAS_FORCED, false)
        set(forced) = sharedPreferences.edit {
            putBoolean(APP_PREFERENCES_ENTITY_UPDATE_WAS_FORCED, forced)
        }

    companion object {

        /**
         * Guarded by the synchronized init() and get(); null until init() runs.
         */
        private var appPrefsInstance: AppPreferences? = null

        private const val APP_PREFERENCES_LAST_UPDATE = "AppPreferences.LAST_UPDATE"
        private const val APP_PREFERENCES_USER_CONFIGURATION = "AppPreferences.USER_CONFIGURATION"
        private const val APP_PREFERENCES_USER_ACCOUNT_INFO = "AppPreferences.USER_ACCOUNT_INFO"
        private const val APP_PREFERENCES_MAP_TYPE = "AppPreferences.MAP_TYPE"
        private const val APP_PREFERENCES_SELECTED_SERVER_INDEX = "AppPreferences.SELECTED_SERVER_INDEX"
        private const val APP_PREFERENCES_USABILLA_FEEDBACK_CAMPAIGN_SEEN = "AppPreferences.LAST_DATE_FEEDBACK_CAMPAIGN_WAS_SEEN"
        private const val APP_PREFERENCES_USABILLA_FEEDBACK_LIVE_MAP_SEEN = "AppPreferences.AMOUNT_OF_TIMES_LIVE_MAP_WAS_SEEN"
        private const val APP_PREFERENCES_ENTITY_UPDATE_WAS_FORCED = "AppPreferences.ENTITY_UPDATE_WAS_FORCED"

        /**
         * Only the first call builds the instance; later calls keep it and ignore their arguments.
         */
        @Synchronized
        @JvmStatic
        fun init(context: Context, analytics: IAnalytics, apptentiveHelper: IApptentiveHelper) {
            if (appPrefsInstance == null) {
                appPrefsInstance = AppPreferences(context, analytics, apptentiveHelper)
            }
        }

        /**
         * Throws IllegalStateException if init() has not run yet.
         */
        @Synchronized
        @JvmStatic
        fun get(): AppPreferences {
            return appPrefsInstance
                    ?: throw IllegalStateException("AppPreferences: call init() first")
        }
    }

    fun saveUserConfiguration(userConfiguration: UserConfiguration) {

        val userConfigurationJson = getLocalGson().toJson(userConfiguration)

        sharedPreferences.edit{
            putString(APP_PREFERENCES_USER_CONFIGURATION, userConfigurationJson)
        }

    }

    /**
     * Parses the stored JSON on every access. A missing key falls back to empty text, which
     * hasText rejects, so null is returned.
     */
    val userConfiguration: UserConfiguration?
        get() {

            val userConfigurationJson =
                    sharedPreferences.getString(APP_PREFERENCES_USER_CONFIGURATION, "")

            return if (hasText(userConfigurationJson)) {
                getLocalGson().fromJson(userConfigurationJson, UserConfiguration::class.java)
            } else null
        }

    /**
     * Stores the account as JSON, then pushes it to analytics and sets the user and account ids on
     * the helper. A null rowGUID is sent as an empty id.
     */
    fun saveUserAccountInfo(userAccountInfo: UserAccountInfo) {
        val userAccountInfoJson = getLocalGson().toJson(userAccountInfo)

        sharedPreferences.edit{
            putString(APP_PREFERENCES_USER_ACCOUNT_INFO, userAccountInfoJson)
        }

        analytics.setUserProperties(userAccountInfo)
        apptentiveHelper.setUserId(userAccountInfo.rowGUID ?: "")
        apptentiveHelper.setAccountId(userAccountInfo.accountId.toString())
    }

    val userAccountInfo: UserAccountInfo?
        get() {
            val userAccountInfoJson = sharedPreferences.getString(APP_PREFERENCES_USER_ACCOUNT_INFO, "")

            return if (hasText(userAccountInfoJson)) {
                getLocalGson().fromJson(userAccountInfoJson, UserAccountInfo::class.java)
            } else null
        }

    fun enableSatelliteMode(enable: Boolean) {
        sharedPreferences.edit{
            putBoolean(APP_PREFERENCES_MAP_TYPE, enable)
        }
    }

    /**
     * EnvironmentURLBuilderHelper uses this index to pick the server region, so it affects every
     * base URL read afterwards.
     */
    fun saveSelectedServerIndexPreference(serverIndex: Int) {
        sharedPreferences.edit{
            putInt(APP_PREFERENCES_SELECTED_SERVER_INDEX, serverIndex)
        }
    }

    /**
     * Defaults to 0 when unset, which EnvironmentURLBuilderHelper maps to the eu region.
     */
    fun getSelectedServerIndexPreference(): Int {
        return sharedPreferences.getInt(APP_PREFERENCES_SELECTED_SERVER_INDEX, 0)
    }

    /**
     * Inside the lambda, this.edit() resolves to the framework's member edit(), not this
     * extension, because members win over extensions. apply() updates memory at once and writes to
     * disk in the background, so no success result reaches callers.
     */
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Removes all eight companion keys, including the two feedback keys this class never writes.
     * Each removal uses its own nested editor and apply(); the outer editor gets no changes.
     */
    fun logout(){
        sharedPreferences.edit {
            sharedPreferences.edit{remove(APP_PREFERENCES_LAST_UPDATE)}
            sharedPreferences.edit{remove(APP_PREFERENCES_USER_CONFIGURATION)}
            sharedPreferences.edit{remove(APP_PREFERENCES_USER_ACCOUNT_INFO)}
            sharedPreferences.edit{remove(APP_PREFERENCES_MAP_TYPE)}
            sharedPreferences.edit{remove(APP_PREFERENCES_SELECTED_SERVER_INDEX)}
            sharedPreferences.edit{remove(APP_PREFERENCES_ENTITY_UPDATE_WAS_FORCED)}
            sharedPreferences.edit{remove(APP_PREFERENCES_USABILLA_FEEDBACK_LIVE_MAP_SEEN)}
            sharedPreferences.edit{remove(APP_PREFERENCES_USABILLA_FEEDBACK_CAMPAIGN_SEEN)}
        }
    }
}
