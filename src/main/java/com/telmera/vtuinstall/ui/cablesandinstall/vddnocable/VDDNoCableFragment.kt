/*
 * Runs the no-cable install step: it plays a looping tutorial video and reacts to events from the
 * bound view model by switching the flashlight, opening help pages in a web view, or moving on to
 * setup. When the view is created, it records the no-cable choice in the main view model shared
 * with the activity, logs a page view, wires the observers and starts the video. The action button
 * logs an exit, then either navigates to the exit screen or finishes the activity, depending on
 * the main view model's fail flag.
 */
package com.telmera.vtuinstall.ui.cablesandinstall.vddnocable

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVddNoCableBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUNoCableExitSetup
import com.telmera.vtuinstall.logger.VTUNoCableFlashlight
import com.telmera.vtuinstall.logger.VTUPluginDevicePageView
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.cablesandinstall.CableFragment
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.util.FlashlightUtil
import com.telmera.vtuinstall.util.ui.webview.navigateToWebView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.inject

class VDDNoCableFragment : CableFragment(), VSIComponent {

    private val analytics by inject<VtuInstallLogger>()

    private val mainViewModel: MainViewModel by sharedViewModel()

    private var _binding: VtuSelfinstallFragmentVddNoCableBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val vddNoCableViewModel: VDDNoCableViewModel by viewModel()

    /**
     * Created on the first flashlight event and reused afterwards, so the context is only
     * requested once the fragment is attached.
     */
    private var flashlightUtil: FlashlightUtil? = null

    companion object {
        private const val ANDROID_RESOURCE = "android.resource://"
        private const val CABLE_TYPE_NONE = "None"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = VtuSelfinstallFragmentVddNoCableBinding.inflate(
            inflater,
            container,
            false
        )

        // Gives the layout's binding variable the view model scoped to this fragment.
        binding.viewModel = vddNoCableViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the choice twice on the shared view model: one label goes to the update call,
        // and the "None" constant is written into selectedCableType.
        mainViewModel.updateCaIVtuCableType("NoCable")
        mainViewModel.selectedCableType.value = CABLE_TYPE_NONE

        logPageView()
        setupObservers()
        setupVideoView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep a reference to the destroyed view
        // hierarchy.
        _binding = null
    }

    private fun logPageView() {
        analytics.log(VTUPluginDevicePageView(mainViewModel.caIAnalyticsData))
    }

    private fun setupObservers() {
        // Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and is added again on each onViewCreated.
        eventViewModel.onActionButtonPressed.observe(viewLifecycleOwner, Observer {
            // Posting defers the exit until the current dispatch has finished; if the fragment has
            // no view, nothing is posted and the press is ignored.
            view?.post { logEventAndClose() }
        })

        vddNoCableViewModel.flashlightOn.observe(viewLifecycleOwner, Observer { turnOn ->
            logFlashlightEvent()
            turnFlash(turnOn)
        })

        vddNoCableViewModel.findODBHelpLink.observe(viewLifecycleOwner, Observer { url ->
            openHelpCenter(url)
        })

        vddNoCableViewModel.beepHelpLink.observe(viewLifecycleOwner, Observer { url ->
            openHelpCenter(url)
        })

        vddNoCableViewModel.nextButton.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(R.id.action_fragmentVddNoCable_to_vtuSetupFragment)
        })
    }

    private fun setupVideoView() {
        // Builds an android.resource URI from the app's package name and the raw resource id, so
        // the clip plays from the app's own resources.
        binding.videoNoCable.setVideoURI(
            Uri.parse(
                ANDROID_RESOURCE + requireActivity().packageName + "/" + R.raw.pnpinstallv3
            )
        )
        // Looping is set in the prepared callback because the media player is only handed over
        // once preparation completes.
        binding.videoNoCable.setOnPreparedListener { it.isLooping = true }
        binding.videoNoCable.requestFocus()
        binding.videoNoCable.start()
    }

    private fun turnFlash(turnOn: Boolean) {
        if(flashlightUtil == null){
            val context = requireContext()
            flashlightUtil = FlashlightUtil(context, analytics)
        }
        flashlightUtil?.switchFlashlight(turnOn)
    }

    private fun logFlashlightEvent() {
        analytics.log(VTUNoCableFlashlight(mainViewModel.caIAnalyticsData))
    }

    /**
     * Logs the exit first, then opens the exit-installation screen when isFailEnabled is true, or
     * otherwise finishes the whole activity.
     */
    fun logEventAndClose() {
        logExitInteraction()
        if (mainViewModel.isFailEnabled) {
            findNavController()
                .navigate(VDDNoCableFragmentDirections.actionVddNoCableFragmentToExitInstallationFragment())
        } else {
            requireActivity().finish()
        }
    }

    private fun logExitInteraction() {
        analytics.log(VTUNoCableExitSetup(mainViewModel.caIAnalyticsData))
    }

    private fun openHelpCenter(url: String) {
        navigateToWebView(findNavController(), R.id.action_vddNoCableFragment_to_genericWebViewFragment, url)
    }

}
