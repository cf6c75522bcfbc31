/*
 * Builds the one navigation action from the compatibility confirmation screen, which goes to
 * troubleshooting and stores its options as a parcelable array under "options".
 */
package com.telmera.vtuinstall.ui.vtucompatibilitycheck

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption

class VtuCompatibilityConfirmationFragmentDirections private constructor() {
  private data class ActionVtuCompatibilityConfirmationFragmentToTroubleshootFragment(
    val options: Array<TroubleshootOption>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_vtuCompatibilityConfirmationFragment_to_troubleshootFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("options", this.options)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to get the action, because the outer constructor and the action class
     * are both private.
     */
    fun actionVtuCompatibilityConfirmationFragmentToTroubleshootFragment(options: Array<TroubleshootOption>):
        NavDirections = ActionVtuCompatibilityConfirmationFragmentToTroubleshootFragment(options)
  }
}
