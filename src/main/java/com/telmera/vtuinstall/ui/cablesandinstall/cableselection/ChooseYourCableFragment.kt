/*
 * Screen where the user picks one of three cable setups. On view creation it logs a page-view
 * event and builds the cable list, and the inherited action bar setup starts listening for the
 * exit button. Picking a cable navigates by that row's action id. Pressing exit logs an exit event
 * and then either opens the exit-installation screen or finishes the activity, depending on
 * MainViewModel.isFailEnabled. Both events carry mainViewModel.caIAnalyticsData, and mainViewModel
 * is shared with the activity.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.cableselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentChooseYourCableBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallTypeExitSetup
import com.telmera.vtuinstall.logger.VTUInstallTypePageView
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.cablesandinstall.CableFragment
import com.telmera.vtuinstall.ui.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class ChooseYourCableFragment : CableFragment(), VSIComponent {

    /**
     * The logger is resolved from the root Koin scope, not from a scope tied to this fragment.
     */
    private val analytics: VtuInstallLogger by getKoin().rootScope.inject()

    private val mainViewModel: MainViewModel by sharedViewModel()

    private var _binding: VtuSelfinstallFragmentChooseYourCableBinding? = null
    /**
     * This is only usable between onCreateView and onDestroyView, because outside that window
     * _binding is null and the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentChooseYourCableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call runs setupActionBarButtons, which dispatches to the override below, so
        // the exit observer is attached before the list is built.
        super.onViewCreated(view, savedInstanceState)
        logPageView()
        setupAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun logPageView() {
        analytics.log(
            VTUInstallTypePageView(
                data = mainViewModel.caIAnalyticsData
            )
        )
    }

    override fun setupActionBarButtons() {
        super.setupActionBarButtons()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second exit handler.
        eventViewModel.onActionButtonPressed.observe(
            viewLifecycleOwner,
            Observer { logEventAndClose() }
        )
    }

    /**
     * The exit is logged first, so the event is sent before navigation leaves this screen or the
     * activity finishes.
     */
    fun logEventAndClose() {
        logExitInteraction()

        if (mainViewModel.isFailEnabled) {
            findNavController().navigate(
                ChooseYourCableFragmentDirections
                    .actionChooseYourCableFragmentToExitInstallationFragment()
            )
        } else {
            requireActivity().finish()
        }
    }

    private fun logExitInteraction() {
        analytics.log(
            VTUInstallTypeExitSetup(
                data = mainViewModel.caIAnalyticsData
            )
        )
    }

    /**
     * Creates rv adapter with static data (list of possible chosen cable to display)
     */
    private fun setupAdapter() {
        // Each navResource is an action id from this fragment's navigation graph, so the click
        // callback can hand it straight to navigate.
        val adapter = CablesAdapter(
            listOf(
                ChosenCableItem(
                    resourceId = R.drawable.img_vdd,
                    name = getString(R.string.cai_choose_cable_vdd_no_cable_title),
                    description = getString(R.string.cai_choose_cable_vdd_no_cable_description),
                    navResource = R.id.action_chooseYourCableFragment_to_vddNoCableFragment
                ),
                ChosenCableItem(
                    resourceId = R.drawable.img_extension,
                    name = getString(R.string.cai_choose_cable_vdd_extension_cable_title),
                    description = getString(R.string.cai_choose_cable_vdd_extension_cable_description),
                    navResource = R.id.action_chooseYourCableFragment_to_extensionCableFragment
                ),
                ChosenCableItem(
                    resourceId = R.drawable.img_ycable,
                    name = getString(R.string.cai_choose_cable_y_cable_title),
                    description = getString(R.string.cai_choose_cable_y_cable_description),
                    navResource = R.id.action_chooseYourCableFragment_to_yCableFragment
                )
            )
        ) { navResource ->
            findNavController().navigate(navResource)
        }
        // The adapter is assigned to the binding's adapter variable, and the layout decides where
        // it is applied.
        binding.adapter = adapter
    }

}
