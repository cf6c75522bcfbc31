/*
 * Contract for attaching account identity to analytics and logging named events, optionally with
 * string parameters.
 */
package com.briratro.presentation.mobile.android.sprite.utils.analytics

import com.briratro.presentation.mobile.android.sprite.model.api.UserAccountInfo

interface IAnalytics {
  fun setUserProperties(userAccountInfo: UserAccountInfo)

  fun trackEvent(event: String)

  fun trackEvent(event: String, parameters: Map<String, String>)
}
