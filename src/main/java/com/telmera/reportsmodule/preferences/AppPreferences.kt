/*
 * Keeps the reports module's settings in one private SharedPreferences file: a user configuration
 * stored as JSON through the local Gson instance, a last-update timestamp and three int settings.
 * Each read goes straight to the file. Each write goes through the private edit extension, which
 * applies changes asynchronously. clearAll wipes the whole file.
 */
package com.telmera.reportsmodule.preferences

import android.content.Context
import android.content.SharedPreferences
import com.telmera.reportsmodule.model.local.UserConfiguration
import com.telmera.reportsmodule.network.GsonUtils
import com.telmera.reportsmodule.utility.StringUtils

class AppPreferences(val context: Context) {

    private val sharedPreferences: SharedPreferences

    val userConfiguration: UserConfiguration?
        get() {
            // Parsed on every access, so each read returns a new object, and changes to it are not
            // stored until saveUserConfiguration is called.
            val userConfigurationString = sharedPreferences.getString(REPORT_PREFS_USER_CONFIGURATION, "")
            // Returns null when nothing was saved or after clearAll, instead of passing empty text
            // to Gson.
            return if (StringUtils.hasText(userConfigurationString)) {
                GsonUtils.getLocalGson().fromJson(userConfigurationString, UserConfiguration::class.java)
            } else null
        }

    /**
     * These getters return 0 for keys never written, or after clearAll.
     */
    var lastEntityUpdateTime: Long
        get() = sharedPreferences.getLong(REPORT_PREFS_LAST_UPDATE, 0)
        set(value) {
            sharedPreferences.edit {
                putLong(REPORT_PREFS_LAST_UPDATE, value)
            }
        }

    var reportPeriod: Int
        get() = sharedPreferences.getInt(REPORT_DEFAULT_PERIOD_PREFERENCE, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(REPORT_DEFAULT_PERIOD_PREFERENCE, value)
            }
        }

    var fieldDriver: Int
        get() = sharedPreferences.getInt(REPORT_LIST_FIELD_DRIVER, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(REPORT_LIST_FIELD_DRIVER, value)
            }
        }

    var fieldVehicle: Int
        get() = sharedPreferences.getInt(REPORT_LIST_FIELD_VEHICLE, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(REPORT_LIST_FIELD_VEHICLE, value)
            }
        }


    init {
        // MODE_PRIVATE limits the file to this app, and every instance opened with this name
        // shares the same data.
        sharedPreferences = context.getSharedPreferences(REPORT_PREFERENCES, Context.MODE_PRIVATE)
    }

    fun saveUserConfiguration(userConfiguration: UserConfiguration) {
        val userConfigurationString = GsonUtils.getLocalGson().toJson(userConfiguration)
        sharedPreferences.edit {
            putString(REPORT_PREFS_USER_CONFIGURATION, userConfigurationString)
        }
    }

    /**
     * Opens one editor, runs the puts, then calls apply, which updates memory at once and writes
     * to disk in the background without reporting failure.
     */
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {

        // Static vars
        private const val REPORT_PREFERENCES = "reports_preferences"
        private const val REPORT_PREFS_USER_CONFIGURATION = "USER_CONFIGURATION"
        private const val REPORT_PREFS_TOKEN = "TOKEN"
        private const val REPORT_PREFS_TRACKER_SERVER = "TRACKER_SERVER"
        private const val REPORT_PREFS_LAST_UPDATE = "LAST_UPDATE"
        private const val REPORT_DEFAULT_PERIOD_PREFERENCE = "REPORT_PERIOD"
        private const val REPORT_LIST_FIELD_DRIVER = "FIELD_DISPLAY_DRIVER"
        private const val REPORT_LIST_FIELD_VEHICLE = "FIELD_DISPLAY_VEHICLE"

    }

}
