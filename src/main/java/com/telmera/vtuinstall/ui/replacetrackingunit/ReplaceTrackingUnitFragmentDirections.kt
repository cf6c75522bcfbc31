/*
 * Builds the navigation actions that lead out of the replace-tracking-unit screen. Each companion
 * function wraps one action resource id in an ActionOnlyNavDirections, so no arguments travel with
 * any of these moves. The private constructor means callers only ever use the companion functions.
 */
package com.telmera.vtuinstall.ui.replacetrackingunit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telmera.vtuinstall.R

class ReplaceTrackingUnitFragmentDirections private constructor() {
  public companion object {
    public fun actionReplaceTrackingUnitFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_replaceTrackingUnitFragment_to_contactUsFragment)

    public fun actionReplaceTrackingUnitFragmentToVehicleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_replaceTrackingUnitFragment_to_vehicleListFragment)

    public fun actionReplaceTrackingUnitToExitInstallationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_replaceTrackingUnit_to_exitInstallationFragment)

    public fun actionReplaceTrackingUnitFragmentToReplaceHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_replaceTrackingUnitFragment_to_replaceHelpFragment)

    /**
     * The next two actions point into nested navigation graphs rather than single screens, so each
     * one lands on that graph's start destination.
     */
    public fun actionReplaceTrackingUnitFragmentToNavGraphVtuSetup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_replaceTrackingUnitFragment_to_nav_graph_vtu_setup)

    public fun actionReplaceTrackingUnitFragmentToNavGraphCompatibilityCheck(): NavDirections =
        ActionOnlyNavDirections(R.id.action_replaceTrackingUnitFragment_to_nav_graph_compatibility_check)
  }
}
