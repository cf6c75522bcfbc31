/*
 * Wraps VZCAnalytics with an Apptentive provider. start registers a provider built from the
 * injected key and signature. sendEvent wraps a name in a ManagerAnalyticsEvent and logs it. The
 * two setters attach the account and user identifiers as user properties.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics

import android.app.Application

import apptentive.com.android.feedback.ApptentiveConfiguration

import com.telmera.analyticscore.VZCAnalytics
import com.telmera.analyticscore.VZCAnalyticsInterface
import com.telmera.apptentive.ApptentiveProvider

import javax.inject.Inject

class ApptentiveHelper @Inject constructor(
	private val application: Application,
	private val apptentiveKey: String,
	private val apptentiveSignature: String
) : IApptentiveHelper {

	companion object {
		private const val ACCOUNT_ID = "AccountID"
		private const val USER_ID = "UserID"
	}

	/**
	 * Read once from VZCAnalytics.instance when the helper is constructed, then shared by start,
	 * logging and both setters.
	 */
	private val analytics: VZCAnalyticsInterface = VZCAnalytics.instance

	override fun start() {
        val apptentiveConfiguration = ApptentiveConfiguration(apptentiveKey, apptentiveSignature)
        analytics.start(
            application,
            listOf(ApptentiveProvider(apptentiveConfiguration))
        )
	}

	override fun sendEvent(eventType: String) {
        // No parameters are passed, so each provider receives only the bare name.
        val event = ManagerAnalyticsEvent(eventType)
        analytics.logEvent(event)
	}

    override fun setAccountId(accountId: String) {
        analytics.setUserProperty(ACCOUNT_ID, accountId)
    }

    override fun setUserId(userId: String) {
        analytics.setUserProperty(USER_ID, userId)
    }

}
