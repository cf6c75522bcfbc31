/*
 * Exposes the global vehicle-list navigation action by delegating to the compatibility-check
 * graph's generated directions.
 */
package com.telmera.vtuinstall.ui.vtusetup

import androidx.navigation.NavDirections
import com.telmera.vtuinstall.NavGraphCompatibilityCheckDirections

class VehicleCompatibilitySupportFragmentDirections private constructor() {
  companion object {
    fun actionGlobalVehicleListFragment(): NavDirections =
        NavGraphCompatibilityCheckDirections.actionGlobalVehicleListFragment()
  }
}
