/*
 * Shows the landing screen of the cable install flow. It hides the toolbar, makes the status bar
 * transparent and logs a page view, then wires Get started to the cable-choice screen. Exit goes
 * to the exit-installation screen or finishes the activity, depending on
 * mainViewModel.isFailEnabled. Back press asks for confirmation before leaving, and the
 * transparent status bar is reset in onStop and onDestroy.
 */
package com.telmera.vtuinstall.ui.cableandinstall.cabledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentCableLandingBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallIntroPageView
import com.telmera.vtuinstall.logger.VTUInstallIntroVTUExitButton
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupDialogs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CableLandingFragment : Fragment(), VSIComponent {

    /**
     * Resolved lazily from Koin's root scope on first use, which is the page-view log in
     * onCreateView.
     */
    private val analytics: VtuInstallLogger by getKoin().rootScope.inject()
    private var _binding: VtuSelfinstallFragmentCableLandingBinding? = null
    private val binding
        get() = _binding!!
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val eventViewModel: ActivityEventViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers write to the binding, so they must run after onCreateView has set
        // _binding, or the getter throws.
        onGetStartedButtonClicked()
        onExitButtonClicked()
        // Tied to viewLifecycleOwner, so the callback is removed with the view and back presses on
        // later screens never open this dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { onBackPress() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView runs again whenever the view is recreated, for example on return from the
        // back stack, so these settings and the page-view log repeat each time.
        eventViewModel.setToolbarVisibility(false)
        eventViewModel.setTransparentStatusBar(true)
        analytics.log(VTUInstallIntroPageView(mainViewModel.caIAnalyticsData))
        _binding = VtuSelfinstallFragmentCableLandingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun onGetStartedButtonClicked() {
        // Assigned to a data-binding variable, so the layout decides which view triggers it.
        binding.cableGetStartedClicked = View.OnClickListener {
            findNavController().navigate(R.id.action_cableLandingFragment_to_chooseYourCableFragment)
        }
    }

    private fun onExitButtonClicked() {
        binding.cableExitClicked = View.OnClickListener {
            analytics.log(VTUInstallIntroVTUExitButton(mainViewModel.caIAnalyticsData))
            // With isFailEnabled true, the user reaches the exit screen, where a failure can be
            // recorded. With it false, the activity closes at once and no result is updated here.
            if (mainViewModel.isFailEnabled) {
                findNavController().navigate(
                    CableLandingFragmentDirections.actionCableLandingFragmentToExitInstallationFragment()
                )
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        eventViewModel.setTransparentStatusBar(false)
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Restores the normal status bar whenever the screen leaves the foreground, not only when
        // it is destroyed.
        eventViewModel.setTransparentStatusBar(false)
    }

    // Asks for confirmation before leaving the install flow
    private fun onBackPress() {
        VtuSetupDialogs.createDiscardDialog(requireContext()) {
            // Navigation happens only if the dialog invokes this lambda, so dismissing the dialog
            // keeps the user on this screen.
            findNavController().navigate(R.id.action_cableLandingFragment_to_nav_graph)
        }.show()
    }
}
