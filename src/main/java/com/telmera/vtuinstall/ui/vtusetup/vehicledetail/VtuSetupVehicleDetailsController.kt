/*
 * Runs the vehicle-details bottom sheet. show collapses the sheet, wires the complete button and
 * observes the setup-complete result for the current view. completeSetup saves the profile and
 * starts a swap or a new setup. onSetupComplete then finishes the activity, goes to
 * congratulations or shows an error dialog. The two fields carry state across view rebuilds.
 */
package com.telmera.vtuinstall.ui.vtusetup.vehicledetail

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.access.model.VehicleResult
import com.telmera.vtuinstall.ui.util.Data
import com.telmera.vtuinstall.ui.util.DialogUtil
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupFragment
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupFragmentDirections

/**
 * Drives the vehicle-details bottom sheet: shows and expands it, completes the setup from its
 * complete button, and ends the flow with the installation result.
 */
class VtuSetupVehicleDetailsController(private val setupFragment: VtuSetupFragment) {

    /** The view the result is observed for: the fragment builds a new one on return from a screen it opened. */
    private var observedView: LifecycleOwner? = null

    /** The last result passed to [onSetupComplete]. */
    private var handledResult: Data<VehicleResult>? = null

    fun show() {
        // The sheet is not hideable, so it cannot be swiped away, and it is collapsed on every
        // call to show.
        behavior()?.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        setupFragment.requireView().findViewById<View>(R.id.buttonVehicleDetailsComplete)?.setOnClickListener { completeSetup() }
        if (observedView !== setupFragment.viewLifecycleOwner) {
            // On the first observation, the current value is taken as already handled. This keeps
            // LiveData's replay of an earlier result from acting again.
            if (observedView == null) handledResult = setupFragment.vtuSetupViewModel.setupComplete.value
            observedView = setupFragment.viewLifecycleOwner
            // A result the last view handled is not handled again.
            setupFragment.vtuSetupViewModel.setupComplete.observe(setupFragment.viewLifecycleOwner) {
                // Compares by identity: the same Data object replayed to a rebuilt view is
                // skipped, but a new object with equal contents is handled.
                if (it !== handledResult) {
                    handledResult = it
                    onSetupComplete(it)
                }
            }
        }
    }

    fun expand() {
        behavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns null when the fragment has no view or the layout lacks the sheet; show and expand
     * then leave the sheet alone.
     */
    private fun behavior() = setupFragment.view?.findViewById<NestedScrollView>(R.id.bottomSheet_vehicleDetails)
        ?.let { BottomSheetBehavior.from(it) }

    private fun completeSetup() {
        val mainViewModel = setupFragment.mainViewModel
        // Without a tracking unit nothing happens, not even the profile save. A known vehicle
        // means a swap by the unit's esn. Otherwise a new setup needs the unit's id, and the
        // method stops there if the id is null.
        val vtu = mainViewModel.vtu.value ?: return
        val vehicle = mainViewModel.vehicle.value
        setupFragment.vtuSetupViewModel.saveVehicleProfile()
        if (vehicle != null) {
            setupFragment.vtuSetupViewModel.completeSetupSwap(vtu.esn, vehicle.vehicleId)
        } else {
            setupFragment.vtuSetupViewModel.completeSetupNew(vtu.id ?: return)
        }
    }

    private fun onSetupComplete(data: Data<VehicleResult>?) {
        when {
            data == null -> Unit
            data.hasValue() -> {
                setupFragment.resultViewModel.updateSuccessResult(data.value!!)
                if (setupFragment.mainViewModel.shouldFinishWithoutCongratsDialog) {
                    setupFragment.requireActivity().finish()
                } else {
                    setupFragment.findNavController()
                        .navigate(VtuSetupFragmentDirections.actionVtuSetupFragmentToCongratulationsFragment())
                }
            }
            data.hasError() -> DialogUtil.displayAlertDialog(
                setupFragment.requireContext(),
                title = setupFragment.getString(R.string.vtuSetup_genericErrorDialog_title),
                message = data.error?.message.orEmpty(),
                positiveText = setupFragment.getString(R.string.all_ok)
            )
        }
    }
}
