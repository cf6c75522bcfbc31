package com.telmera.vzcdashboard.core

/**
 * Key-value settings of the Core module; CorePreferencesImpl keeps them in SharedPreferences.
 */
interface CorePreferences {
    fun putString(key: String, value: String)
    fun getString(key: String): String
    fun putInt(key: String, value: Int)
    fun getInt(key: String): Int
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String): Boolean
    fun putLong(key: String, value: Long)
    fun getLong(key: String): Long
    fun clearAll()
}
