/*
 * Switches which of the setup fragment's three bottom-sheet controllers is visible, and opens
 * other screens through the fragment's NavController. The sheets follow the order install,
 * connecting to vehicle, then vehicle details, and each show method hides the sheet before it.
 * Every screen method builds its direction from VtuSetupFragmentDirections and hands it to
 * navigate.
 */
package com.telmera.vtuinstall.ui.vtusetup

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData
import com.telmera.vtuinstall.logger.VTUDeviceSetupPageView
import com.telmera.vtuinstall.logger.VtuInstallLogger

/**
 * Moves the setup screen between its bottom sheets and opens the screens it leads to.
 */
class VtuSetupNavigationController(
    private val setupFragment: VtuSetupFragment,
    private val logger: VtuInstallLogger,
    private val caIAnalyticsData: CaIAnalyticsData
) {

    /**
     * Logs a page view on every call. It then picks the sheet by whether the view model's plot
     * already holds a value.
     */
    fun showInitialBottomSheet() {
        logger.log(VTUDeviceSetupPageView(caIAnalyticsData))
        setupFragment.connectingToVehicleController.hide()
        // A view built again once the unit is connected (back from a screen the details opened) shows the details.
        if (setupFragment.vtuSetupViewModel.plot.value?.hasValue() == true) {
            setupFragment.vtuInstallController.hide()
            setupFragment.vehicleDetailsController.show()
        } else {
            setupFragment.vtuInstallController.show()
        }
    }

    /**
     * Hides only the install sheet and leaves the details sheet as it is.
     */
    fun showConnectingToVehicleBottomSheet() {
        setupFragment.vtuInstallController.hide()
        setupFragment.connectingToVehicleController.show()
    }

    fun showVehicleDetailsBottomSheet() {
        setupFragment.connectingToVehicleController.hide()
        setupFragment.vehicleDetailsController.show()
    }

    fun showHelpScreen() = navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToHelpCentreFragment())

    /**
     * The options are read from the fragment's vtuSetupTroubleshootOptions at the time of the
     * call.
     */
    fun showTroubleshootScreen() = navigate(
        VtuSetupFragmentDirections.actionVtuSetupFragmentToTroubleshootFragment(setupFragment.vtuSetupTroubleshootOptions)
    )

    fun showFindMyObdScreen() = navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToObdGeneralFragment())

    fun showVehicleDetailEdition() = navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToVehicleInformationEditionFragment())

    fun showVinScan() = navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToVinScanFragment())

    fun showVehiclePhotoCapture() = navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToVehiclePhotoFragment())

    fun showHelpMeFindVIN() = navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToHelpMeFindVinFragment())

    fun showVehicleCompatibilitySupportScreen() =
        navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToVehicleCompatibilitySupportFragment())

    fun showContactUsFragment() = navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToContactUsFragment())

    /**
     * Every navigation goes through the setup fragment's own NavController.
     */
    private fun navigate(directions: NavDirections) = setupFragment.findNavController().navigate(directions)
}
