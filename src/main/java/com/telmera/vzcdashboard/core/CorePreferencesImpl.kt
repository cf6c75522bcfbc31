/*
 * Stores core key-value settings in a private SharedPreferences file. Every write goes through
 * apply(), which updates memory at once and writes to disk asynchronously. Reads of missing keys
 * return fixed defaults: "", -1, false or 0L.
 */
package com.telmera.vzcdashboard.core

import android.content.Context
import android.content.SharedPreferences

/**
 * Class to manage App preferences in the Core module
 */
class CorePreferencesImpl constructor(context: Context) :
    CorePreferences {

    companion object {
        private const val CORE_PREFERENCES_NAME = "CoreManagerPreferences"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(CORE_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun putString(key: String, value: String) =
        preferences.edit().putString(key, value).apply()

    /**
     * Returns "" for a missing key or a stored null, so callers can't tell these apart from a
     * saved empty value.
     */
    override fun getString(key: String): String = preferences.getString(key, "").orEmpty()

    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun getInt(key: String): Int = preferences.getInt(key, -1)

    override fun putBoolean(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    override fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun getLong(key: String): Long = preferences.getLong(key, 0)

    /**
     * Removes every key in this preferences file only.
     */
    override fun clearAll() = preferences.edit().clear().apply()
}
