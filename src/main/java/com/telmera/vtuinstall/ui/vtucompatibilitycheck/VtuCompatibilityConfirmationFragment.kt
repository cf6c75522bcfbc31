/*
 * Shows the vehicle compatibility result and turns the user's taps on it into analytics events and
 * navigation. The layout is data-bound to the shared VtuCompatibilityCheckViewModel, whose
 * LiveData events are wired to destinations in observers(). Confirming stores the compatibility
 * model on MainViewModel and picks the next flow from its boxType. Troubleshoot choices come back
 * through a result listener registered in onCreate, and back presses go through a discard dialog.
 * The back callback and the binding exist only from view creation to onDestroyView, where both are
 * released.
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
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallCompatibilityResultConfirmButton
import com.telmera.vtuinstall.logger.VTUInstallCompatibilityResultExitButton
import com.telmera.vtuinstall.logger.VTUInstallCompatibilityResultHelpAboutCompatibilityButton
import com.telmera.vtuinstall.logger.VTUInstallCompatibilityResultVehicleDetailsCardButton
import com.telmera.vtuinstall.logger.VTUVehicleCompatibilityResultPageView
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.main.ResultViewModel
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootFragment
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption
import com.telmera.vtuinstall.ui.troubleshoot.installationTroubleshoot
import com.telmera.vtuinstall.ui.troubleshoot.installationTroubleshootAllowFailure
import com.telmera.vtuinstall.ui.util.DialogUtil
import com.telmera.vtuinstall.ui.vtuscan.BoxType
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupDialogs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VtuCompatibilityConfirmationFragment : Fragment(), VSIComponent {

    /**
     * These Koin shared view models are scoped to the hosting activity, so state such as the
     * compatibility model and the fail flag is shared with other screens of the same activity.
     */
    val eventViewModel: ActivityEventViewModel by sharedViewModel()
    val resultViewModel: ResultViewModel by sharedViewModel()
    val vtuCompatibilityCheckViewModel: VtuCompatibilityCheckViewModel by sharedViewModel()
    private val analytics: VtuInstallLogger by getKoin().rootScope.inject()
    val mainViewModel: MainViewModel by sharedViewModel()

    private lateinit var backPressedCallback: OnBackPressedCallback
    private var _binding: VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is cleared
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Evaluated once, on the first troubleshoot navigation, so a later change to isFailEnabled
     * does not alter the options.
     */
    private val compatibilityTroubleshootOptions: Array<TroubleshootOption> by lazy {
        if (mainViewModel.isFailEnabled) {
            installationTroubleshootAllowFailure
        } else {
            installationTroubleshoot
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener is in place before the
        // troubleshoot screen can return a choice.
        TroubleshootFragment.troubleshootingResultListener(
            this,
            ::onTroubleshootOptionClicked
        )
    }

    private fun onTroubleshootOptionClicked(troubleshootOption: TroubleshootOption) {
        when (troubleshootOption) {
            // These options do nothing here, which leaves the user on this screen.
            TroubleshootOption.TryAgain,
            TroubleshootOption.TryAgainNoAction,
            TroubleshootOption.TryDifferentDevice -> Unit

            TroubleshootOption.ContactSupport -> {
                findNavController().navigate(R.id.action_vtuCompatibilityCheckFragment_to_contactUsFragment)
            }
            TroubleshootOption.InstallLater -> {
                requireActivity().finish()
            }
            TroubleshootOption.FailInstallation -> {
                // The fail result is recorded before the activity finishes, so the outcome is set
                // when the activity closes.
                resultViewModel.updateFailResult()
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentVtuCompatibilityConfirmationBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Tying bindings to the view lifecycle stops LiveData updates from reaching a
            // destroyed view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = vtuCompatibilityCheckViewModel
        }
        // Runs on every view creation, so returning to this screen from the back stack logs the
        // page view again.
        analytics.log(VTUVehicleCompatibilityResultPageView(mainViewModel.caIAnalyticsData))
        mainViewModel.isECM.postValue(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkScrollViewBind()

        // Bound to viewLifecycleOwner. The exit event is logged once the dialog is shown,
        // whichever choice the user then makes.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            onBackPress()
            analytics.log(VTUInstallCompatibilityResultExitButton(mainViewModel.caIAnalyticsData))
        }
        // Help stays hidden on this screen. onDestroy hides it again.
        eventViewModel.setHelpButtonVisibility(false)
        observers()
    }

    private fun observers() {
        vtuCompatibilityCheckViewModel.onVehicleCompatibilityContactUsPressed.observe(
            viewLifecycleOwner
        ) {
            analytics.log(
                VTUInstallCompatibilityResultHelpAboutCompatibilityButton(
                    mainViewModel.caIAnalyticsData
                )
            )
            findNavController().navigate(R.id.action_vtuCompatibilityConfirmationFragment_to_learnMoreFragment)
        }

        vtuCompatibilityCheckViewModel.onVehicleCompatibilityEditPressed.observe(
            viewLifecycleOwner
        ) {
            analytics.log(
                VTUInstallCompatibilityResultVehicleDetailsCardButton(
                    mainViewModel.caIAnalyticsData
                )
            )
            findNavController().navigate(R.id.action_vtuCompatibilityConfirmationFragment_to_vtuCompatibilityCheckManualEntryFragment)
        }

        vtuCompatibilityCheckViewModel.onVehicleCompatibilityConfirmationNavigation.observe(
            viewLifecycleOwner
        ) { compatibilityModel ->
            analytics.log(VTUInstallCompatibilityResultConfirmButton(mainViewModel.caIAnalyticsData))
            // boxType is read from MainViewModel after updateCaICompatibilityModel has been
            // called.
            with(mainViewModel) {
                updateCaICompatibilityModel(compatibilityModel)
                redirectToNewFlowBasedOnBoxType(boxType)
            }
        }

        vtuCompatibilityCheckViewModel.onCompatibilityCheckError.observe(viewLifecycleOwner) {
            // A failed check only shows a generic alert and leaves the user on this screen.
            DialogUtil.displayAlertDialog(
                requireContext(),
                message = getString(R.string.vtu_check_compatibility_default_error_message),
                positiveText = getString(R.string.all_ok)
            )
        }
        vtuCompatibilityCheckViewModel.onTroubleshoot.observe(viewLifecycleOwner) {
            // The options array chosen by compatibilityTroubleshootOptions is passed as the
            // navigation argument.
            this@VtuCompatibilityConfirmationFragment.findNavController().navigate(
                VtuCompatibilityConfirmationFragmentDirections.actionVtuCompatibilityConfirmationFragmentToTroubleshootFragment(
                    compatibilityTroubleshootOptions
                )
            )
        }
    }

    private fun checkScrollViewBind() {
        // Deferred with post until after layout, because canScrollVertically needs measured sizes.
        // The helper is applied only when the content overflows the scroll view.
        binding.root.post {
            if (binding.scrollView.canScrollVertically(DIRECTION_CODE)) {
                CompatibitlityHelper.gpsScrollBehaviour(
                    binding.scrollView,
                    binding.linearButtonsContainer,
                    eventViewModel,
                    vtuCompatibilityCheckViewModel,
                    getString(R.string.gps_ecm_title)
                )
            }
        }
    }

    private fun redirectToNewFlowBasedOnBoxType(boxType: BoxType?) {
        // VT_410 goes to the cables-and-install flow. Any other box type, including null, goes to
        // the setup screen.
        findNavController().navigate(
            if (boxType == BoxType.VT_410) {
                R.id.action_vtuCompatibilityConfirmationFragment_to_cables_and_install
            } else {
                R.id.action_vtuCompatibilityConfirmationFragment_to_vtuSetupFragment
            }
        )
    }

    private fun onBackPress() {
        // The lambda runs from the discard dialog. A swap flow closes the activity, and otherwise
        // the user returns to the vehicle list.
        VtuSetupDialogs.createDiscardDialog(requireContext()) {
            if (mainViewModel.isSwapFlow) {
                requireActivity().finish()
            } else {
                findNavController().navigate(
                    R.id.action_vtuCompatibilityConfirmationFragment_to_vehicleListFragment
                )
            }
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // backPressedCallback is lateinit and set in onViewCreated, so this relies on that method
        // having run for this view.
        unregisterOnBackPressedCallback()
        _binding = null
    }

    private fun unregisterOnBackPressedCallback() = with(backPressedCallback) {
        isEnabled = false
        remove()
    }

    companion object {
        /**
         * A positive direction makes View.canScrollVertically test for scrolling down.
         */
        private const val DIRECTION_CODE = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides help again when the fragment itself is destroyed, not only when its view is.
        eventViewModel.setHelpButtonVisibility(false)
    }
}
