/*
 * Forwards user identity and events to Firebase Analytics through the IAnalytics contract, using
 * one instance fetched from the context at construction. Setting user properties makes the row
 * GUID the user id and stores the two account ids under the shared key constants.
 */
package com.briratro.presentation.mobile.android.sprite.utils.analytics

import android.content.Context
import android.os.Bundle
import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class Analytics @Inject constructor(context: Context) : IAnalytics {

  private var analyticsInstance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

  override fun setUserProperties(userAccountInfo: UserAccountInfo) {
    analyticsInstance.setUserId(userAccountInfo.rowGUID)
    analyticsInstance.setUserProperty(ANALYTICS_REVEAL_ACCOUNT_ID,
        userAccountInfo.accountId.toString())
    analyticsInstance.setUserProperty(ANALYTICS_UNIVERSAL_ACCOUNT_ID,
        userAccountInfo.universalAccountId)
  }

  override fun trackEvent(event: String) {
    // Logs the event with an empty bundle, so both overloads share one path.
    trackEvent(event, emptyMap())
  }

  override fun trackEvent(event: String, parameters: Map<String, String>) {
    val bundle = Bundle()
    parameters.forEach { (k, v) -> bundle.putString(k, v) }
    analyticsInstance.logEvent(event, bundle)
  }
}
