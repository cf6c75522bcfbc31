/*
 * Declares one error-tracking callback per failing core operation: local configuration load, local
 * group load and data sync.
 */
package com.telmera.vzcdashboard.core.analytics

internal interface CoreTracker {

    fun onLoadLocalConfigurationError(properties: Map<String, String>?)

    fun onLoadLocalGroupError(properties: Map<String, String>?)

    fun onSyncDataError(properties: Map<String, String>?)
}
