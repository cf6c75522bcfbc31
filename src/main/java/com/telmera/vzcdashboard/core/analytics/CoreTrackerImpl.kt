/*
 * Maps each CoreTracker callback to a fixed event name and forwards it to the optional Analytics.
 * When analytics is null, nothing is sent.
 */
package com.telmera.vzcdashboard.core.analytics

internal class CoreTrackerImpl(
    private val analytics: Analytics?
) : CoreTracker {

    override fun onLoadLocalConfigurationError(properties: Map<String, String>?) {
        trackEvent(ERROR_LOADING_CONFIG, properties)
    }

    override fun onLoadLocalGroupError(properties: Map<String, String>?) {
        trackEvent(ERROR_LOADING_GROUP, properties)
    }

    override fun onSyncDataError(properties: Map<String, String>?) {
        trackEvent(ERROR_SYNC_DATA, properties)
    }

    /**
     * Null parameters select the one-argument overload. An empty map is not null, so it still goes
     * through the two-argument call.
     */
    private fun trackEvent(eventName: String, parameters: Map<String, String>?) {
        if (parameters != null) {
            analytics?.trackEvent(eventName, parameters)
        } else {
            analytics?.trackEvent(eventName)
        }
    }

    companion object {
        private const val ERROR_LOADING_CONFIG = "vzcdashboard_loading_config_error"
        private const val ERROR_LOADING_GROUP = "vzcdashboard_loading_group_error"
        private const val ERROR_SYNC_DATA = "vzcdashboard_sync_data_error"
    }
}
