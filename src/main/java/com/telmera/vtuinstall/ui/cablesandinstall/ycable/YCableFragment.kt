/*
 * Shows the Y-cable step of the cable installation flow and logs an analytics event for each user
 * action on it. On view creation it records the cable type in the shared MainViewModel, binds a
 * new YCableData to the layout, and wires three ways out: the installation guide opens that data's
 * help link in a web view, skip goes to the setup screen, and the shared action-button event ends
 * the setup. Ending the setup goes to the exit-installation screen when MainViewModel has fail
 * enabled, and otherwise finishes the whole activity. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.ycable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentGenericCableBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUYCableExitSetup
import com.telmera.vtuinstall.logger.VTUYCablePageView
import com.telmera.vtuinstall.logger.VTUYCableReadGuide
import com.telmera.vtuinstall.logger.VTUYCableSkip
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.cablesandinstall.CableFragment
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.util.ui.webview.navigateToWebView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class YCableFragment : CableFragment(), VSIComponent {

    companion object {
        private const val CABLE_TYPE_YCABLE = "YCable"
    }

    private var _binding: VtuSelfinstallFragmentGenericCableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners must only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    private val mainViewModel: MainViewModel by sharedViewModel()

    private val analytics by getKoin().rootScope.inject<VtuInstallLogger>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VtuSelfinstallFragmentGenericCableBinding.inflate(layoutInflater, container, false)
        // Runs on each view creation, so coming back to this screen from the back stack logs the
        // page view again.
        analytics.log(
            VTUYCablePageView(mainViewModel.caIAnalyticsData)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This label goes to the analytics data, while selectedCableType below gets the separate
        // YCable constant.
        mainViewModel.updateCaIVtuCableType("Y-Cable")

        val cableData = YCableData()
        binding.cableData = cableData

        mainViewModel.selectedCableType.value = CABLE_TYPE_YCABLE
        addInstallationGuideButtonListener(cableData.installationHelpLink)
        addSkipButtonListener()

        // The action button on this screen exits the setup
        eventViewModel.onActionButtonPressed.observe(viewLifecycleOwner, Observer {
            // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
            // a recreated view does not register a second close handler.
            logEventAndClose()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the layout views so the fragment does not keep them while it sits on the back
        // stack.
        _binding = null
    }

    private fun addInstallationGuideButtonListener(helpLink: String) {
        binding.buttonInstallationGuide.setOnClickListener {
            analytics.log(
                VTUYCableReadGuide(mainViewModel.caIAnalyticsData)
            )
            openHelpCenter(helpLink)
        }
    }

    private fun addSkipButtonListener() {
        binding.buttonSkip.setOnClickListener {
            analytics.log(
                VTUYCableSkip(mainViewModel.caIAnalyticsData)
            )
            findNavController().navigate(R.id.action_fragmentYCable_to_vtuSetupFragment)
        }
    }

    internal fun logEventAndClose() {
        analytics.log(
            VTUYCableExitSetup(mainViewModel.caIAnalyticsData)
        )

        val isFailEnabled = mainViewModel.isFailEnabled

        // When true, the user stays in the flow on the exit-installation screen; when false, the
        // activity ends at once with no further screen.
        if (isFailEnabled) {
            findNavController().navigate(
                YCableFragmentDirections.actionFragmentYCableToExitInstallationFragment()
            )
        } else {
            requireActivity().finish()
        }
    }

    private fun openHelpCenter(url: String) {
        navigateToWebView(
            findNavController(),
            R.id.action_fragmentYCable_to_genericWebViewFragment,
            url
        )
    }
}
