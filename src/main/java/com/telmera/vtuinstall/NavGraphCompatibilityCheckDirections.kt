/*
 * Builds navigation directions for the compatibility-check graph: one global action to the vehicle
 * list screen, with no arguments; the private constructor leaves only the companion function
 * usable.
 */
package com.telmera.vtuinstall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphCompatibilityCheckDirections private constructor() {
    companion object {


        fun actionGlobalVehicleListFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_vehicleListFragment)
        }
    }
}
