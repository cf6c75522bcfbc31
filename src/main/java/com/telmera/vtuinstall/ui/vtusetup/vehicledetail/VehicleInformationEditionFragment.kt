/*
 * A screen for editing a vehicle's details. A press on the host activity's action button reads
 * every input field and passes the raw values to the shared setup view model. Leaving the screen
 * happens in one of two ways: the view model emits POP_UP, or the user presses system back. In
 * both cases validation is cleared, the keyboard is hidden and back navigation runs after a short
 * delay.
 */
package com.telmera.vtuinstall.ui.vtusetup.vehicledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVehicleInformationEditionBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.util.hideKeyboard
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VehicleInformationEditionFragment : Fragment(), VSIComponent {

    /**
     * Scoped to the host activity through Koin, so other screens of the setup flow share the same
     * state, and it is also bound into the layout.
     */
    private val vtuSetupViewModel: VtuSetupViewModel by sharedViewModel()

    private val eventViewModel: ActivityEventViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = VtuSelfinstallFragmentVehicleInformationEditionBinding
            .inflate(inflater, container, false)
        binding.vtuSetupViewModel = vtuSetupViewModel
        // Using the view's lifecycle means LiveData bound in the layout stops updating once the
        // view is destroyed, while the fragment itself may still live.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        registerBackPressCallBack()
        // The action button belongs to the host activity, so its label and visibility are set
        // again every time this view is created.
        eventViewModel.setActionButtonText(getString(R.string.all_done))
        eventViewModel.setActionButtonVisibility(true)
    }

    private fun registerBackPressCallBack() {
        // Passing this ties the callback to the fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback disables itself first because popBack later calls the activity's
            // onBackPressed. Otherwise this same callback would catch that call again and loop
            // instead of going back.
            isEnabled = false
            popBack()
        }
    }

    private fun initObservers() {
        // Observers use the view lifecycle so they detach when the view goes, which avoids
        // duplicate observers after the view is recreated.
        eventViewModel.onActionButtonPressed.observe(viewLifecycleOwner, {
            savedPressed()
        })
        vtuSetupViewModel.navigation.observe(viewLifecycleOwner, {
            when (it) {
                VtuSetupViewModel.Destination.POP_UP -> {
                    popBack()
                }
                else -> { /* Nothing to do */
                }
            }
        })
    }

    private fun savedPressed() {
        // Values are read as raw text at press time, with no parsing here. The fuel type is sent
        // as the spinner's position, which is -1 when nothing is selected.
        val vehicleVIn = requireView()
            .findViewById<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleVin)
            .text.toString()
        val vehicleMake = requireView()
            .findViewById<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleMake)
            .text.toString()
        val vehicleModel = requireView()
            .findViewById<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleModel)
            .text.toString()
        val vehicleYear = requireView()
            .findViewById<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleYear)
            .text.toString()
        val vehicleFuelSelectedItemPosition = requireView()
            .findViewById<Spinner>(R.id.spinner_fragmentVehicleInformationEdition_vehicleFuel)
            .selectedItemPosition
        val vehicleTankCapacity = requireView()
            .findViewById<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleTankCapacity)
            .text.toString()
        val vehicleFuelEfficiencyCity = requireView()
            .findViewById<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleFuelEfficiencyCity)
            .text.toString()
        val vehicleFuelEfficiencyHighway = requireView()
            .findViewById<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleFuelEfficiencyHighway)
            .text.toString()
        vtuSetupViewModel.updateVehicleInformation(
            vehicleVIn,
            vehicleMake,
            vehicleModel,
            vehicleYear,
            vehicleFuelSelectedItemPosition,
            vehicleTankCapacity,
            vehicleFuelEfficiencyCity,
            vehicleFuelEfficiencyHighway
        )
    }

    private fun popBack() {
        vtuSetupViewModel.clearVehicleInformationValidation()
        // If the view is already null, nothing is hidden and no back navigation is triggered.
        view?.let {
            hideKeyboard(it)
            // The 100 ms delay gives the keyboard time to hide before leaving. If the view is
            // already gone or this screen is already being removed, no back navigation happens.
            it.postDelayed({
                if (isAdded && !isRemoving) {
                    requireActivity().onBackPressed()
                }
            }, HIDING_KEYBOARD_DELAY)
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the deferred back press runs.
         */
        private const val HIDING_KEYBOARD_DELAY = 100L
    }
}
