/*
 * Shows the incompatible-vehicle result screen, whose layout binds to the activity-shared
 * compatibility view model. Once laid out, it wires the sticky-button scroll behaviour and the
 * confirm action. It then reacts to help, edit-vehicle and GPS-help events with analytics logging
 * and navigation. System back opens a discard dialog that either finishes the activity in the swap
 * flow or returns to the vehicle list. The binding exists only between onCreateView and
 * onDestroyView, and every callback that touches it must run inside that window.
 */
package com.telmera.vtuinstall.ui.vtucompatibilitycheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallCompatibilityResultConfirmButton
import com.telmera.vtuinstall.logger.VTUInstallCompatibilityResultHelpAboutCompatibilityButton
import com.telmera.vtuinstall.logger.VTUInstallCompatibilityResultVehicleDetailsCardButton
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupDialogs
import com.telmera.vtuinstall.util.ui.webview.navigateToWebView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.inject

class VtuCompatibilityCheckIncompatibleFragment :
    Fragment(),
    VSIComponent {

    private lateinit var backPressedCallback: OnBackPressedCallback

    private var _binding: VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Koin's sharedViewModel scopes these view models to the activity, so flags such as isECM and
     * isSwapFlow are shared with the activity's other fragments.
     */
    val mainViewModel: MainViewModel by sharedViewModel()
    val eventViewModel: ActivityEventViewModel by sharedViewModel()

    private val vtuCompatibilityCheckViewModel by sharedViewModel<VtuCompatibilityCheckViewModel>()

    private val analytics: VtuInstallLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.viewModel = vtuCompatibilityCheckViewModel
        // Resets the shared ECM flag each time this view is created.
        mainViewModel.isECM.value = false
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the system back press is intercepted only
        // while this view exists.
        backPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                onBackPress()
            }

        // Posting defers the check until after layout, when the scroll view's content height is
        // known; DIRECTION_CODE 1 asks whether the content can still scroll downward.
        binding.root.post {
            if (binding.scrollView.canScrollVertically(DIRECTION_CODE)) {
                CompatibitlityHelper.gpsScrollBehaviour(
                    scrollView = binding.scrollView,
                    linearButtonsContainer = binding.linearButtonsContainer,
                    eventViewModel = eventViewModel,
                    vtuCompatibilityCheckViewModel = vtuCompatibilityCheckViewModel,
                    string = getString(R.string.gps_ecm_title)
                )
            }
            // The confirm handler is attached inside the post, so taps before the first post runs
            // do nothing.
            onConfirmButtonClicked()
        }

        eventViewModel.setHelpButtonVisibility(false)
        // Observers are bound to the view lifecycle, so they stop when onDestroyView runs and are
        // added again for each new view.
        eventViewModel.onHelpButtonPressed.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_vtuCompatibilityCheckIncompatibleFragment_to_helpCentreFragment)
        }
        vtuCompatibilityCheckViewModel.onVehicleCompatibilityEditPressed.observe(viewLifecycleOwner) {
            analytics.log(VTUInstallCompatibilityResultVehicleDetailsCardButton(mainViewModel.caIAnalyticsData))
            findNavController().navigate(R.id.action_vtuCompatibilityCheckIncompatibleFragment_to_vtuCompatibilityCheckManualEntryFragment)
        }
        vtuCompatibilityCheckViewModel.onVehicleCompatibilityGPSHelpPressed.observe(viewLifecycleOwner) {
            openHelpCenter()
        }
    }

    /**
     * Logs the help tap with the shared analytics data, then opens GPS_LINK in the in-app web
     * view.
     */
    private fun openHelpCenter() {
        analytics.log(VTUInstallCompatibilityResultHelpAboutCompatibilityButton(mainViewModel.caIAnalyticsData))
        navigateToWebView(
            findNavController(),
            R.id.action_vtuCompatibilityCheckIncompatibleFragment_to_genericWebViewFragment,
            GPS_LINK
        )
    }

    private fun onConfirmButtonClicked() {
        // The layout reads this binding variable as the confirm button's click handler.
        binding.confirmButtonClicked =
            View.OnClickListener {
                analytics.log(VTUInstallCompatibilityResultConfirmButton(mainViewModel.caIAnalyticsData))
                findNavController().navigate(R.id.action_vtuCompatibilityCheckIncompatibleFragment_to_cables_and_install)
            }
    }

    private fun onBackPress() {
        // The lambda is handed to the discard dialog: the swap flow closes the whole activity, and
        // any other flow goes back to the vehicle list.
        VtuSetupDialogs.createDiscardDialog(context = requireContext()) {
            if (mainViewModel.isSwapFlow) {
                requireActivity().finish()
            } else {
                findNavController().navigate(R.id.action_vtuCompatibilityCheckIncompatibleFragment_to_vehicleListFragment)
            }
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disables the callback, then detaches it, so a back press arriving during teardown no
        // longer reaches onBackPress.
        unregisterOnBackPressedCallback()
        // Clearing the binding releases the destroyed view hierarchy, which the fragment may
        // outlive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the shared help button hidden after this fragment is gone.
        eventViewModel.setHelpButtonVisibility(false)
    }

    private fun unregisterOnBackPressedCallback() {
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
    }

    companion object {
        /**
         * A positive direction for canScrollVertically means scrolling down.
         */
        private const val DIRECTION_CODE = 1
        private const val GPS_LINK =
            "https://device-help.vendor.example/hc/articles/1500006496742?utm_source=spotlight&utm_medium=referral&utm_campaign=self_install"
    }
}
