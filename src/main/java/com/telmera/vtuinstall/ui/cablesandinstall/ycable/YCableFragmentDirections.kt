/*
 * Builds the argument-free navigation action from the Y-cable screen to the exit-installation
 * screen.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.ycable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R

class YCableFragmentDirections private constructor() {
  companion object {
    /**
     * Only the action id is carried; the destination receives no arguments.
     */
    fun actionFragmentYCableToExitInstallationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentYCable_to_exitInstallationFragment)
  }
}
