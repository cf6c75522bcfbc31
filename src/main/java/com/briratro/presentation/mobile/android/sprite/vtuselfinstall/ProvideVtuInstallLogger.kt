/*
 * Routes the self-install library's logs. Structured logs become analytics events, and logs with a
 * message and a throwable go to the Android log at info level.
 */
package com.briratro.presentation.mobile.android.sprite.vtuselfinstall

import android.util.Log
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import com.telmera.vtuinstall.logger.VtuInstallLog
import com.telmera.vtuinstall.logger.VtuInstallLogger

class ProvideVtuInstallLogger(private val analytics: IAnalytics,
                              private val guid: String) : VtuInstallLogger {

  companion object {
    const val GUID_ATTRIBUTE = "GUID"
  }

  override fun log(log: VtuInstallLog) {
    val attributes: HashMap<String, String> = hashMapOf(GUID_ATTRIBUTE to guid)
    // Runs after the GUID entry is added, so a property named GUID replaces it. Every value is
    // stored as its toString.
    log.properties.forEach {
      attributes[it.key] = it.value.toString()
    }
    analytics.trackEvent(log.event, attributes)

  }

  override fun log(message: String, e: Throwable) {
    Log.i(" Manager : VtuInstallLogger", message, e)
  }
}
