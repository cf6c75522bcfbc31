/*
 * Builds the navigation directions that lead away from the initialization screen. Two actions
 * carry no arguments and use ActionOnlyNavDirections. The replacement action wraps a private data
 * class that packs a swapFlow flag into a Bundle. The private constructor leaves the companion's
 * factory functions as the only way to get these directions.
 */
package com.telmera.vtuinstall.ui.main.initialization

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R

class InitializationFragmentDirections private constructor() {
  private data class ActionInitializationFragmentToNavGraphReplacement(
    val swapFlow: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_initializationFragment_to_nav_graph_replacement

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination has to read the flag under this same key; it is false whenever
      // the factory's default is used.
      result.putBoolean("swapFlow", this.swapFlow)
      return result
    }
  }

  companion object {
    public fun actionInitializationFragmentToVehicleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_initializationFragment_to_vehicleListFragment)

    public fun actionInitializationFragmentToNavGraphCompatibilityCheck(): NavDirections =
        ActionOnlyNavDirections(R.id.action_initializationFragment_to_nav_graph_compatibility_check)

    public fun actionInitializationFragmentToNavGraphReplacement(swapFlow: Boolean = false): NavDirections =
        ActionInitializationFragmentToNavGraphReplacement(swapFlow)
  }
}
