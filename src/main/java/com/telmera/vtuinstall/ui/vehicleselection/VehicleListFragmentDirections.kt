/*
 * Builds NavDirections for the two actions leaving the vehicle list: one with no arguments to the
 * scan screen, and one that carries troubleshoot options.
 */
package com.telmera.vtuinstall.ui.vehicleselection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption

/**
 * The private constructor means callers use only the companion factories.
 */
class VehicleListFragmentDirections private constructor() {
  companion object {
    fun actionVehicleListFragmentToFragmentVtuScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleListFragment_to_fragmentVtuScan)

    fun actionVehicleListFragmentToTroubleshootFragment(options: Array<TroubleshootOption>):
        NavDirections = ActionVehicleListFragmentToTroubleshootFragment(options)
  }

  private data class ActionVehicleListFragmentToTroubleshootFragment(
    val options: Array<TroubleshootOption>,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_vehicleListFragment_to_troubleshootFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Options go into the bundle under the "options" key, so the destination must read that same
      // key.
      result.putParcelableArray("options", this.options)
      return result
    }
  }
}
