/*
 * Builds the navigation actions that leave the manual tracking-unit input screen. Each companion
 * function returns NavDirections for one navigation-graph action id. Every action except
 * troubleshooting carries no arguments and uses ActionOnlyNavDirections. The troubleshoot action
 * puts its options into a Bundle under "options". The private constructor leaves the companion as
 * the only entry point.
 */
package com.telmera.vtuinstall.ui.vtuscan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption

class VtuManualInputFragmentDirections private constructor() {
  /**
   * This class is private, so callers see it only as NavDirections.
   */
  private data class ActionFragmentVtuManualInputToTroubleshootFragment(
    val options: Array<TroubleshootOption>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentVtuManualInput_to_troubleshootFragment

    /**
     * A new Bundle is built each time arguments are asked for.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("options", this.options)
      return result
    }
  }

  companion object {
    fun actionFragmentVtuManualInputToVtuScanHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuManualInput_to_vtuScanHelpFragment)

    fun actionFragmentVtuManualInputToTroubleshootFragment(options: Array<TroubleshootOption>): NavDirections =
        ActionFragmentVtuManualInputToTroubleshootFragment(options)

    fun actionFragmentVtuManualInputToCompatibilityCheckFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuManualInput_to_compatibilityCheckFragment)

    fun actionFragmentVtuManualInputToVtuSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuManualInput_to_vtuSetupFragment)

    fun actionFragmentVtuManualInputToReplaceTrackingUnit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuManualInput_to_replaceTrackingUnit)

    fun actionFragmentVtuManualInputToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuManualInput_to_contactUsFragment)
  }
}
