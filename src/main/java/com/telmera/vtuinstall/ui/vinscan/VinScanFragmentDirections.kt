/*
 * Supplies NavDirections for the action from the scan screen to manual VIN input; callers use only
 * the companion, never an instance.
 */
package com.telmera.vtuinstall.ui.vinscan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R

class VinScanFragmentDirections private constructor() {
    companion object {
        fun actionVinScanFragmentToVinManualInputFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_VinScanFragment_to_VinManualInputFragment)
    }
}
