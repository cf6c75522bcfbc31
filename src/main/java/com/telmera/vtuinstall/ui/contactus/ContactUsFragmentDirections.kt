/*
 * Exposes the global vehicle-list navigation action for this screen by delegating to
 * NavGraphCompatibilityCheckDirections; the private constructor leaves only the companion
 * function.
 */
package com.telmera.vtuinstall.ui.contactus

import androidx.navigation.NavDirections
import com.telmera.vtuinstall.NavGraphCompatibilityCheckDirections

class ContactUsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalVehicleListFragment(): NavDirections =
                NavGraphCompatibilityCheckDirections.actionGlobalVehicleListFragment()
    }
}
