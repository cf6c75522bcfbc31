/*
 * Builds the navigation actions that leave the barcode scan screen: manual input, scan help,
 * troubleshooting, compatibility check, setup, unit replacement and contact us. Each companion
 * function returns NavDirections for one action id. Only the troubleshoot action carries
 * arguments, with its options array under "options". The outer class cannot be instantiated.
 */
package com.telmera.vtuinstall.ui.vtuscan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption

class VtuScanFragmentDirections private constructor() {
  /**
   * This class is private; callers receive it only as NavDirections.
   */
  private data class ActionFragmentVtuScanToTroubleshootFragment(
    val options: Array<TroubleshootOption>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentVtuScan_to_troubleshootFragment

    /**
     * A fresh Bundle is built on every call.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("options", this.options)
      return result
    }
  }

  companion object {
    /**
     * Actions without arguments wrap just the id in ActionOnlyNavDirections, whose arguments are
     * an empty Bundle.
     */
    fun actionVtuScanFragmentToVtuManualInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vtuScanFragment_to_vtuManualInputFragment)

    fun actionVtuScanFragmentToVtuScanHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vtuScanFragment_to_vtuScanHelpFragment)

    fun actionFragmentVtuScanToTroubleshootFragment(options: Array<TroubleshootOption>): NavDirections =
        ActionFragmentVtuScanToTroubleshootFragment(options)

    fun actionFragmentVtuScanToCompatibilityCheckFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuScan_to_compatibilityCheckFragment)

    fun actionFragmentVtuScanToVtuSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuScan_to_vtuSetupFragment)

    fun actionFragmentVtuScanToReplaceTrackingUnit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuScan_to_replaceTrackingUnit)

    fun actionFragmentVtuScanToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentVtuScan_to_contactUsFragment)
  }
}
