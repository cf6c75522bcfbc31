/*
 * The private constructor leaves only the companion action, which delegates to the global
 * vehicle-list action shared by every screen.
 */
package com.telmera.vtuinstall.ui.learnmore

import androidx.navigation.NavDirections
import com.telmera.vtuinstall.NavGraphCompatibilityCheckDirections

public class LearnMoreFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalVehicleListFragment(): NavDirections =
        NavGraphCompatibilityCheckDirections.actionGlobalVehicleListFragment()
  }
}
