/*
 * Chooses how the install flow starts from its navigation arguments and then routes the view
 * model's results. A non-blank old ESN starts the swap flow. Otherwise a non-blank ESN is looked
 * up as a tracking unit, and a missing or blank ESN opens the vehicle list. Observers pass lookup
 * results into the activity-scoped MainViewModel, navigate onward, or finish the activity with an
 * error. The lookup is requested in onAttach before the observers are registered.
 */
package com.telmera.vtuinstall.ui.main.initialization

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.model.api.tracker.error.TrackerError
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.main.ResultViewModel
import com.telmera.vtuinstall.ui.util.DialogUtil
import com.telmera.vtuinstall.ui.vtuscan.IdentifyTrackingDeviceViewState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Observers are bound to the fragment's own lifecycle, not the view lifecycle, so they are
 * attached once per attach.
 */
class InitializationFragment : Fragment(), VSIComponent {

    private val viewModel: InitializationViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val resultViewModel: ResultViewModel by sharedViewModel()
    private val args: InitializationFragmentArgs by navArgs()

    companion object {
        const val ARGUMENT_ESN = "esn"
        const val ARGUMENT_OLD_ESN = "oldEsn"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.vtu_selfinstall_fragment_initialization, container, false)

    /**
     * The ESN values come from the fragment's navigation arguments, which can already be read at
     * attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An old ESN means an installed device is being swapped for a new one
        if (args.oldEsn.isNullOrBlank()) {
            // The ESN may be null or blank here, and validateEsn handles both.
            validateEsn(args.esn)
        } else {
            // Only this branch proves oldEsn is non-blank, so its toString yields the real ESN
            // text.
            startVddSwapFlow(args.oldEsn.toString(), args.esn.toString())
        }

        // Registered after the lookup is started, in the same call.
        initObservers()
    }

    private fun startVddSwapFlow(oldEsn: String, esn: String) {
        // Both flags live on the shared MainViewModel so later screens in this activity can read
        // them.
        mainViewModel.shouldFinishWithoutCongratsDialog = true
        mainViewModel.isSwapFlow = true
        fetchVehicleByEsnForSwap(oldEsn, esn)
    }

    private fun fetchVehicleByEsnForSwap(oldEsn: String, newEsn: String) {
        viewModel.identifyVehicleForSwap(oldEsn, newEsn)
    }

    private fun initObservers() {
        // TrackingFound only stores the tracker. Moving on to the compatibility check is driven
        // separately by onNavigateToCompatibilityCheck.
        viewModel.identifyTrackingState.observe(this) { viewState ->
            when (viewState) {
                is IdentifyTrackingDeviceViewState.TrackingFound -> {
                    mainViewModel.updateVtu(viewState.tracker)
                }
                is IdentifyTrackingDeviceViewState.Error -> if (viewState.error is TrackerError.DeviceNotFound) onTrackingNotFound() else onUnexpectedError()
                IdentifyTrackingDeviceViewState.NoConnection -> onNoConnection()
                IdentifyTrackingDeviceViewState.TransferNotAllowed -> onTransferenceNotAllowed()
                IdentifyTrackingDeviceViewState.Loading -> {
                }
            }
        }

        viewModel.onNavigateToCompatibilityCheck.observe(this) {
            navigateToCompatibilityCheck()
        }

        // Carries the swap lookup result, which may be a vehicle or null.
        viewModel.identifyVehicleState.observe(this) {
            onSwapVehicleResult(it)
        }

        viewModel.onNavigateToReplacement.observe(this) {
            navigateToReplacement()
        }
    }

    private fun onSwapVehicleResult(vehicle: Vehicle?) {
        // The vehicle is stored even when null, so the shared state is reset before the flow ends.
        mainViewModel.updateVehicle(vehicle)

        if (vehicle == null) {
            onSwapVehicleNotFound()
        }
    }

    private fun onUnexpectedError() {
        closeWithErrorMessage(
            getString(R.string.all_error),
            getString(R.string.vtuSetup_unexpectedError)
        )
    }

    private fun onTransferenceNotAllowed() {
        closeWithErrorMessage(
            getString(R.string.vtuDialog_transferNotAllowed_title),
            getString(R.string.vtuDialog_transferNotAllowed_message)
        )
    }

    private fun onTrackingNotFound() {
        closeWithErrorMessage(
            getString(R.string.vtuDialog_deviceNotFound_title),
            getString(R.string.vtuDialog_deviceNotFound_message)
        )
    }

    private fun onSwapVehicleNotFound() {
        closeWithErrorMessage(
            getString(R.string.vtuSetup_genericErrorDialog_title),
            getString(R.string.vtuDialog_vehicleNotFound_message)
        )
    }

    private fun onNoConnection() {
        // Unlike closeWithErrorMessage, the activity finishes only when the user dismisses this
        // dialog.
        DialogUtil.displayNoConnectionDialog(
            requireActivity().supportFragmentManager,
            DialogInterface.OnDismissListener {
                requireActivity().finish()
            }
        )
    }

    private fun closeWithErrorMessage(title: String, message: String) {
        // The error is passed to the activity-scoped ResultViewModel before finish, so the title
        // and message are available when the activity closes.
        resultViewModel.closeWithError(title, message)
        requireActivity().finish()
    }

    private fun validateEsn(esn: String?) {
        // For example, "" or "   " goes to the vehicle list, while "123" triggers a tracking-unit
        // lookup.
        if (!esn.isNullOrBlank()) {
            mainViewModel.shouldFinishWithoutCongratsDialog = true
            viewModel.identifyTrackingUnit(esn)
        } else {
            navigateToVehicleList()
        }
    }

    private fun navigateToVehicleList() {
        findNavController().navigate(
            InitializationFragmentDirections.actionInitializationFragmentToVehicleListFragment()
        )
    }

    private fun navigateToCompatibilityCheck() {
        findNavController().navigate(
            InitializationFragmentDirections.actionInitializationFragmentToNavGraphCompatibilityCheck()
        )
    }

    private fun navigateToReplacement() {
        // The true argument is passed into the replacement graph's single action argument.
        findNavController().navigate(
            InitializationFragmentDirections.actionInitializationFragmentToNavGraphReplacement(true)
        )
    }
}
