/*
 * Supplies NavDirections for the action from manual VIN input to the scan screen; callers use only
 * the companion, never an instance.
 */
package com.telmera.vtuinstall.ui.vinscan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R

class VinManualInputFragmentDirections private constructor() {
  companion object {
    fun actionVinManualInputFragmentToVinScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_VinManualInputFragment_to_VinScanFragment)
  }
}
