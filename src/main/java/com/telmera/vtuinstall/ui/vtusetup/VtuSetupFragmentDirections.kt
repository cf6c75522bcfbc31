/*
 * Maps each navigation action leaving the setup screen to a NavDirections object for the
 * navigation library. Most actions carry no data and wrap an action id in ActionOnlyNavDirections.
 * The troubleshoot action instead returns a private class that packs its options array into a
 * Bundle. Callers pass the result to a NavController, which matches the action id against the
 * navigation graph.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption

/**
 * The private constructor means no instance is ever made, so everything is reached through the
 * companion object.
 */
class VtuSetupFragmentDirections private constructor() {
    companion object {
        fun actionVtuSetupFragmentToVehicleListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_vehicleListFragment)

        fun actionVtuSetupFragmentToObdGeneralFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_obdGeneralFragment)

        /**
         * This is the one action here that carries arguments. The array is handed over as is and
         * is only put into a Bundle when getArguments is called.
         */
        fun actionVtuSetupFragmentToTroubleshootFragment(
            options: Array<TroubleshootOption>,
        ): NavDirections = ActionVtuSetupFragmentToTroubleshootFragment(
            options
        )

        fun actionVtuSetupFragmentToCongratulationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_congratulationsFragment)

        fun actionVtuSetupFragmentToVehicleInformationEditionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_vehicleInformationEditionFragment)

        fun actionVtuSetupFragmentToVehiclePhotoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_vehiclePhotoFragment)

        fun actionVtuSetupFragmentToHelpMeFindVinFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_helpMeFindVinFragment)

        fun actionVtuSetupFragmentToHelpCentreFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_helpCentreFragment)

        fun actionVtuSetupFragmentToVinScanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_vinScanFragment)

        fun actionVtuSetupFragmentToVehicleCompatibilitySupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_vehicleCompatibilitySupportFragment)

        fun actionVtuSetupFragmentToContactUsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_contactUsFragment)

        fun actionVtuSetupFragmentToExitInstallationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vtuSetupFragment_to_exitInstallationFragment)
    }

    /**
     * Being private, this type can only be created through the companion factory above.
     */
    private data class ActionVtuSetupFragmentToTroubleshootFragment(
        val options: Array<TroubleshootOption>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_vtuSetupFragment_to_troubleshootFragment

        /**
         * Each call builds a new Bundle, so changes to a returned Bundle do not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The array is stored under the key "options", and the destination has to read its
            // argument under this same key. This relies on TroubleshootOption being Parcelable.
            result.putParcelableArray("options", this.options)
            return result
        }
    }
}
