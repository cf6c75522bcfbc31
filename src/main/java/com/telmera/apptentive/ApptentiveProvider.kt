/*
 * Adapts analytics provider calls to the Apptentive SDK. start registers Apptentive with the given
 * configuration. The other calls then go straight to Apptentive: the user id becomes the custom
 * person data entry under user_id, user properties become custom person data, and events are
 * engaged by name.
 */
package com.telmera.apptentive

import android.app.Application
import android.content.Context
import android.util.Log
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveConfiguration
import com.telmera.analyticscore.AnalyticsProvider

@Suppress("UNUSED")
/**
 * [AnalyticsProvider] for Apptentive
 */
class ApptentiveProvider(
    private val configuration: ApptentiveConfiguration
) : AnalyticsProvider {

    private var application: Application? = null

    override fun start(application: Application) {
        Log.d("VZCAnalytics", "Starting Apptentive")
        this.application = application
        Apptentive.register(application, configuration)
    }

    override fun setUserId(userId: String?) {
        setUserProperty("user_id", userId)
    }

    override fun setUserProperty(key: String, value: Any?) {
        // A null value removes the key rather than storing null; the three typed branches look
        // alike, but each picks a different addCustomPersonData overload through the smart-cast
        // type.
        when (value) {
            null -> {
                Apptentive.removeCustomPersonData(key)
            }
            is String -> {
                Apptentive.addCustomPersonData(key, value)
            }
            is Number -> {
                Apptentive.addCustomPersonData(key, value)
            }
            is Boolean -> {
                Apptentive.addCustomPersonData(key, value)
            }
            else -> {
                // ToDo: Understand if the log is relevant to the client app
                val message =
                    "Apptentive failed to set value '$value' for key '$key'. Only strings, numbers and booleans are accepted."
                // Other types, such as a list, are dropped with only an error log, and nothing is
                // thrown to the caller.
                Log.e("VZCAnalytics", message)
            }
        }
    }

    override fun logEvent(eventName: String, parameters: Map<String, Any?>?, context: Context?) {
        Log.d("VZCAnalytics", "Logging event '$eventName' to Apptentive")
        // context is not used here, and parameters, which may be null, are passed on as given.
        Apptentive.engage(eventName, parameters)
    }

}
