/*
 * View model that publishes troubleshooting intent actions to the screen as one-off events.
 */
package com.telmera.vtuinstall.ui.troubleshooting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.telmera.vtuinstall.ui.util.LiveEvent

internal class TroubleshootingViewModel : ViewModel() {

  /**
   * Exposed only as read-only LiveData, so dispatchIntentAction is the only way to emit.
   */
  private val _intentAction = LiveEvent<IntentAction>()
  val intentAction: LiveData<IntentAction>
    get() = _intentAction

  fun dispatchIntentAction(intentAction: IntentAction) {
    // Setting value directly must happen on the main thread.
    _intentAction.value = intentAction
  }

  enum class IntentAction {
    OPEN_WEB_SUPPORT
  }
}
