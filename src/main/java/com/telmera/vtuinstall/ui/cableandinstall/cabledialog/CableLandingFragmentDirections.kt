/*
 * Builds the argument-free navigation action from the cable landing screen to the
 * exit-installation screen.
 */
package com.telmera.vtuinstall.ui.cableandinstall.cabledialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R

class CableLandingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
     */
    fun actionCableLandingFragmentToExitInstallationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cableLandingFragment_to_exitInstallationFragment)
  }
}
