/*
 * Shows the vehicle held in the shared MainViewModel and offers three choices: open a help web
 * page, confirm the replacement, or go back and pick a different vehicle. Each choice first logs
 * an analytics event built from viewModel.caIAnalyticsData and then navigates. Confirming picks
 * one of two nested navigation graphs based on the box type of the current vtu. While the fragment
 * is resumed, the activity's help and action buttons are shown through ActivityEventViewModel, and
 * the action button leads to the exit flow. The view binding exists only from onCreateView to
 * onDestroyView.
 */
package com.telmera.vtuinstall.ui.replacetrackingunit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.access.WebResourceProvider
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentReplaceTrackingUnitBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUReplaceExistingBackButton
import com.telmera.vtuinstall.logger.VTUReplaceExistingConfirm
import com.telmera.vtuinstall.logger.VTUReplaceExistingHelpTracker
import com.telmera.vtuinstall.logger.VTUReplaceExistingSelectDifferentVehicle
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.vtuscan.BoxType
import com.telmera.vtuinstall.util.ui.webview.navigateToWebView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.inject

class ReplaceTrackingUnitFragment : Fragment(), VSIComponent {

    private var _binding: VtuSelfinstallFragmentReplaceTrackingUnitBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val binding: VtuSelfinstallFragmentReplaceTrackingUnitBinding get() = _binding!!
    /**
     * Koin's sharedViewModel scopes this to the activity, so vehicle, vtu and the analytics data
     * are the same instances other fragments of that activity use.
     */
    private val viewModel: MainViewModel by sharedViewModel()
    private val webResourceProvider: WebResourceProvider by inject()
    private val logger: VtuInstallLogger by inject()
    private val eventViewModel: ActivityEventViewModel by sharedViewModel()
    /**
     * Parsed lazily from the fragment arguments by fromBundle, so swapFlow is false when the
     * caller passed none.
     */
    private val args: ReplaceTrackingUnitFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentReplaceTrackingUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVehicle()
        setupClickListeners()
    }

    private fun observeVehicle() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, before
        // onDestroyView clears _binding.
        viewModel.vehicle.observe(viewLifecycleOwner) { vehicle ->
            binding.vehicle = vehicle
        }
    }

    private fun setupClickListeners() {
        // These are data-binding variables; the layout decides which views receive each listener.
        binding.run {
            openReplaceGuideOnClick = View.OnClickListener { openReplaceHelp() }
            confirmOnClick = View.OnClickListener { confirmVtuReplacement() }
            selectDifferentVehicleOnClick = View.OnClickListener { popToSelectDifferentVehicle() }
        }
    }

    @Suppress("DuplicatedCode")
    private fun setupActionBarButtons() {
        eventViewModel.run {
            setHelpButtonVisibility(true)
            setActionButtonVisibility(true)
            setActionButtonText(getString(R.string.all_exit))
            // onResume calls this on every resume, so the old observer is dropped first; otherwise
            // each return to this screen would add another and one press would navigate several
            // times.
            onActionButtonPressed.removeObservers(viewLifecycleOwner)
            onActionButtonPressed.observe(viewLifecycleOwner) {
                navigateToExitFlowConfirmation()
            }
        }
    }

    /**
     * Called from onPause so the next screen does not inherit the help and exit buttons this
     * screen turned on.
     */
    private fun hideExitButton() {
        eventViewModel.run {
            setHelpButtonVisibility(false)
            setActionButtonVisibility(false)
        }
    }

    override fun onPause() {
        super.onPause()
        hideExitButton()
    }

    override fun onResume() {
        super.onResume()
        setupActionBarButtons()
    }

    private fun openReplaceHelp() {
        logger.log(VTUReplaceExistingHelpTracker(viewModel.caIAnalyticsData))
        findNavController().navigateToWebView(R.id.action_replaceTrackingUnitFragment_to_replaceHelpFragment, webResourceProvider.replaceTrackingUnitHelpUrl)
    }

    private fun confirmVtuReplacement() {
        logger.log(VTUReplaceExistingConfirm(viewModel.caIAnalyticsData))
        // Requires vtu to hold a value by the time the user confirms; the !! throws a
        // NullPointerException if it is null.
        val vtu = viewModel.vtu.value
        // A VT_410 unit goes through the compatibility-check graph first; every other box type
        // goes straight to VTU setup.
        if (vtu!!.boxType == BoxType.VT_410) {
            navigateToCompatibilityCheck()
        } else {
            navigateToVtuSetup()
        }
    }

    private fun navigateToVtuSetup() {
        findNavController().navigate(R.id.action_replaceTrackingUnitFragment_to_nav_graph_vtu_setup)
    }

    private fun navigateToCompatibilityCheck() {
        findNavController().navigate(R.id.action_replaceTrackingUnitFragment_to_nav_graph_compatibility_check)
    }

    private fun popToSelectDifferentVehicle() {
        logger.log(VTUReplaceExistingSelectDifferentVehicle(viewModel.caIAnalyticsData))
        // In the swap flow, finishing the activity hands control back to whatever started it
        // instead of showing the in-app vehicle list.
        if (args.swapFlow) {
            requireActivity().finish()
        } else {
            findNavController().navigate(R.id.action_replaceTrackingUnitFragment_to_vehicleListFragment)
        }
    }

    private fun navigateToExitFlowConfirmation() {
        logger.log(VTUReplaceExistingBackButton(viewModel.caIAnalyticsData))

        // When isFailEnabled is false, exiting skips the confirmation screen and closes the
        // activity at once.
        if (viewModel.isFailEnabled) {
            findNavController().navigate(ReplaceTrackingUnitFragmentDirections.actionReplaceTrackingUnitToExitInstallationFragment())
        } else {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view, for example while
        // it sits on the back stack.
        _binding = null
    }
}
