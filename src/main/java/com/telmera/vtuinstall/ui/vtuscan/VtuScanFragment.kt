/*
 * Reads a tracking unit's barcode from the camera, asks the scan view model to look the identifier
 * up, and routes the user from the result. Once the view is laid out, the scanner starts and the
 * observers and listeners are attached. A barcode reaches validateVtuIdentifier through the
 * processor's callback, which pauses analysis and locks the inputs before the lookup. The view
 * model's states then drive updateViewState, whose failure dialogs can restore analysis, detection
 * and inputs for another read. Camera permission requests, denials and returns from the settings
 * screen all come back here under one request code.
 */
package com.telmera.vtuinstall.ui.vtuscan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuscanBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.scan.BarcodeProcessor
import com.telmera.vtuinstall.scan.TrackingUnitScanner
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootFragment
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption
import com.telmera.vtuinstall.ui.util.DialogUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VtuScanFragment : Fragment(), VSIComponent,
    TrackingUnitScanner.CameraPermissionListener,
    TrackingUnitScanner.TextureViewProvider {

    /**
     * Scoped to the hosting activity, so the tracker stored in onVtuFound, the vehicle id sent
     * with each lookup and isNewVehicle are shared with other screens of the same activity.
     */
    private val mainViewModel: MainViewModel by sharedViewModel(
        from = { activity as ViewModelStoreOwner }
    )

    private val scanViewModel: VtuScanViewModel by viewModel()

    /**
     * First access of trackingUnitScanner builds the detector, which in turn builds this
     * processor. All three call requireContext, so the first access must happen while the fragment
     * is attached; here that is the posted block in onViewCreated.
     */
    private val barcodeProcessor: BarcodeProcessor by lazy { constructBarcodeProcessor() }
    private val barcodeDetector: BarcodeDetector by lazy { constructBarcodeDetector() }
    private val trackingUnitScanner: TrackingUnitScanner by lazy { constructTrackingUnitScanner() }

    private var _binding: VtuSelfinstallFragmentVtuscanBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView; callbacks that can outlive the view
     * use _binding?. instead.
     */
    private val binding get() = _binding!!

    /**
     * Set only by the explanation dialog's negative button. Together with shouldRequestPermission,
     * it decides whether that dialog may appear again.
     */
    private var wasPermissionDenied = false
    /**
     * Stays true unless a fragment result under REQUEST_STRING_SHOULD_REQUEST_PERMISSION overrides
     * it.
     */
    private var shouldRequestPermission = true

    enum class NavigationDirection {
        ManualInput,
        VtuSetup,
        Compatibility,
        ReplaceTrackingUnit,
        ContactUs,
        BarcodeHelp,
        Troubleshoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view. Only ContactSupport leads anywhere;
        // every other troubleshoot option is ignored here.
        TroubleshootFragment.troubleshootingResultListener(this) { event ->
            if (event == TroubleshootOption.ContactSupport) {
                navigate(NavigationDirection.ContactUs)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = VtuSelfinstallFragmentVtuscanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A bundle without the argument falls back to true in shouldRequestPermissionResult.
        setFragmentResultListener(REQUEST_STRING_SHOULD_REQUEST_PERMISSION) { requestKey, bundle ->
            shouldRequestPermissionResult(requestKey, bundle)
        }

        binding.viewModel = scanViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Posting defers the scanner start until the view is laid out, so the texture view exists.
        // If the fragment is no longer resumed by then, none of the three steps run for this view.
        view.post {
            if (isResumed) {
                trackingUnitScanner.start(viewLifecycleOwner)
                registerObservers()
                registerListeners()
            }
        }
    }

    private fun shouldRequestPermissionResult(requestKey: String, bundle: Bundle) {
        if (requestKey == REQUEST_STRING_SHOULD_REQUEST_PERMISSION) {
            shouldRequestPermission = bundle.getBoolean(
                ARGUMENT_SHOULD_REQUEST_PERMISSION,
                true,
            )
        }
    }

    /**
     * The scanner is stopped before the binding is dropped, because it reaches its texture view
     * through provideTextureView, which dereferences binding.
     */
    override fun onDestroyView() {
        trackingUnitScanner.stop()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Opening the settings screen uses the same request code, so any return from it turns
        // analysis on without checking whether the permission was granted.
        when (requestCode) {
            // Returning from the app settings screen
            PERMISSION_REQUEST_CAMERA -> trackingUnitScanner.enableAnalysis(enable = true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CAMERA -> {
                // forEachIndexed is inline, so the return leaves onRequestPermissionsResult
                // itself. For example, permissions [CAMERA] with results [DENIED] show the dialog
                // and leave analysis off, while all-granted results fall through to enable
                // analysis.
                grantResults.forEachIndexed { index, result ->
                    if (result == PackageManager.PERMISSION_DENIED && permissions[index] == Manifest.permission.CAMERA) {
                        showCameraPermissionExplanationDialog()
                        return
                    }
                }
                trackingUnitScanner.enableAnalysis(enable = true)
            }
        }
    }

    /**
     * Invoked by the scanner when it needs the camera; the answer arrives in
     * onRequestPermissionsResult.
     */
    override fun onCameraPermissionRequired() {
        this.requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA)
    }

    override fun provideTextureView(): TextureView = binding.textureViewFragmentVtuScanCamera

    private fun constructTrackingUnitScanner(): TrackingUnitScanner {
        return TrackingUnitScanner(
            textureViewProvider = this,
            cameraPermissionListener = this,
            context = requireContext(),
        ).apply {
            // Links scanner to detector; the detector passes results on to the barcode processor.
            addDetector(barcodeDetector)
        }
    }

    private fun constructBarcodeDetector(): BarcodeDetector {
        return BarcodeDetector.Builder(requireContext()).build().apply {
            setProcessor(barcodeProcessor)
        }
    }

    private fun constructBarcodeProcessor(): BarcodeProcessor {
        // Uses the fragment's lifecycleScope, not the view's, so the callback can fire after the
        // view is gone. validateVtuIdentifier guards against that case.
        return BarcodeProcessor(
            onBarcodeRetrieved = { barcode -> validateVtuIdentifier(barcode) },
            lifecycleScope = lifecycleScope,
        )
    }

    private fun registerObservers() {
        if (viewLifecycleOwner != null) {
            // Observing with the view's lifecycle detaches these observers in onDestroyView.
            // Because they are registered from the posted block, each view registers them at most
            // once.
            scanViewModel.identifyTrackingState.observe(viewLifecycleOwner) {
                updateViewState(it)
            }

            scanViewModel.onChangeTorch.observe(viewLifecycleOwner) {
                trackingUnitScanner.enableTorch(it)
            }

            scanViewModel.onNavigateToManualInput.observe(viewLifecycleOwner) {
                navigate(NavigationDirection.ManualInput)
            }

            scanViewModel.onNavigateToCompatibilityCheck.observe(viewLifecycleOwner) {
                validateNavigationToCompatibilityScreen()
            }

            scanViewModel.onNavigateToDeviceSetup.observe(viewLifecycleOwner) {
                validateNavigationToDeviceSetup()
            }
        }
    }

    private fun registerListeners() {
        binding.textViewFragmentVtuScanBarcodeHelp.setOnClickListener {
            navigate(NavigationDirection.BarcodeHelp)
        }
    }

    /**
     * Loading changes nothing. Every other state hides the detection overlay. TrackingFound only
     * stores the tracker; navigation comes separately through the onNavigateTo events.
     */
    private fun updateViewState(viewState: IdentifyTrackingDeviceViewState) {
        when (viewState) {
            IdentifyTrackingDeviceViewState.Loading -> {}

            is IdentifyTrackingDeviceViewState.TrackingFound -> {
                onVtuFound(viewState.tracker)
            }

            IdentifyTrackingDeviceViewState.TransferNotAllowed -> {
                onTransferenceDetected()
            }

            IdentifyTrackingDeviceViewState.NoConnection -> showNoConnectionDialog()

            is IdentifyTrackingDeviceViewState.Error -> {
                onVtuNotFound()
            }
        }
    }

    // OK path
    private fun onVtuFound(vtu: TrackerResponse) {
        // Inputs and analysis stay disabled here, since the flow is expected to continue through a
        // navigation event.
        mainViewModel.updateVtu(vtu)
        binding.linearLayoutFragmentVtuScanDetection.visibility = INVISIBLE
    }

    // OK path
    private fun validateNavigationToCompatibilityScreen() {
        // A new vehicle goes to the compatibility check; otherwise both this method and
        // validateNavigationToDeviceSetup send the user to replace the tracking unit.
        if (mainViewModel.isNewVehicle) {
            navigate(NavigationDirection.Compatibility)
        } else {
            navigate(NavigationDirection.ReplaceTrackingUnit)
        }
    }

    // OK path
    private fun validateNavigationToDeviceSetup() {
        if (mainViewModel.isNewVehicle) {
            navigate(NavigationDirection.VtuSetup)
        } else {
            navigate(NavigationDirection.ReplaceTrackingUnit)
        }
    }

    // NOK path
    private fun onVtuNotFound() {
        binding.linearLayoutFragmentVtuScanDetection.visibility = INVISIBLE
        // Try again restores scanning through reEnableDetection; troubleshooting opens the
        // troubleshoot screen with scanTroubleshootOption.
        TrackerDialogHelper.trackerNotFound(
            context = requireContext(),
            onTroubleshootButtonTapped = { navigate(NavigationDirection.Troubleshoot) },
            onTryAgainTapped = { reEnableDetection() },
        )
    }

    // NOK path
    private fun onTransferenceDetected() {
        binding.linearLayoutFragmentVtuScanDetection.visibility = INVISIBLE
        TrackerDialogHelper.transferenceDetected(
            context = requireContext(),
            onCallSupportTapped = { navigate(NavigationDirection.ContactUs) },
            onTryAgainTapped = { reEnableDetection() },
        )
    }

    private fun showCameraPermissionExplanationDialog() {
        // The dialog is suppressed only when both conditions hold. For example, after the user
        // chose the negative button (true) and a parent result supplied false, nothing is shown
        // and analysis remains off. On a fresh fragment, wasPermissionDenied is false, so the
        // dialog always shows.
        if (wasPermissionDenied && !shouldRequestPermission) return

        AlertDialog.Builder(requireContext(), R.style.VtuInstallTheme_Dialog_Alert)
            .setTitle(R.string.all_cameraPermissionDenied_title)
            .setMessage(R.string.all_cameraPermissionDenied_message)
            .setOnCancelListener { requireActivity().onBackPressed() }
            .setNegativeButton(R.string.vtuScan_cameraPermissionDenied_button_negative) { _, _ ->
                wasPermissionDenied = true
                navigate(NavigationDirection.ManualInput)
            }
            .setPositiveButton(R.string.all_open_settings) { _, _ -> openPermissionsSettings() }
            .create()
            .show()
    }

    private fun openPermissionsSettings() {
        // Opens this app's own details page in system settings. The result returns to
        // onActivityResult under the camera request code.
        val appPermissionsIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null),
        )
        startActivityForResult(appPermissionsIntent, PERMISSION_REQUEST_CAMERA)
    }

    private fun showNoConnectionDialog() {
        binding.linearLayoutFragmentVtuScanDetection.visibility = INVISIBLE
        // The retry callback repeats reEnableDetection's steps, using _binding?. because the
        // dialog can outlive the view.
        DialogUtil.displayNoConnectionDialog(parentFragmentManager) {
            // Re-enable the barcode detector and scanner analysis for next barcode read
            barcodeProcessor.enableDetection()
            trackingUnitScanner.enableAnalysis(enable = true)
            _binding?.textViewFragmentVtuScanManualInput?.isEnabled = true
            _binding?.switchFragmentVtuScanFlash?.isEnabled = true
        }
    }

    private fun validateVtuIdentifier(barcode: String) {
        // The processor's callback can arrive after the view is destroyed; in that case the
        // barcode is dropped. Otherwise, analysis is paused, the overlay is shown, and manual
        // input and flash are locked until a result state or dialog restores them. vehicleId is
        // null when no vehicle is loaded.
        if (view != null) {
            trackingUnitScanner.enableAnalysis(enable = false)
            binding.linearLayoutFragmentVtuScanDetection.visibility = VISIBLE
            // disable inputs
            binding.textViewFragmentVtuScanManualInput.isEnabled = false
            binding.switchFragmentVtuScanFlash.isEnabled = false

            scanViewModel.requestVtuInformation(
                identifier = barcode,
                vehicleId = mainViewModel.vehicle.value?.vehicleId,
            )
        }
    }

    /**
     * Reverses the locking done in validateVtuIdentifier. It may run after the view is gone, hence
     * the safe calls.
     */
    private fun reEnableDetection() {
        trackingUnitScanner.enableAnalysis(enable = true)
        barcodeProcessor.enableDetection()
        // Re-enable inputs for the next barcode read
        _binding?.textViewFragmentVtuScanManualInput?.isEnabled = true
        _binding?.switchFragmentVtuScanFlash?.isEnabled = true
    }

    private fun navigate(direction: NavigationDirection) {
        // The when covers every enum constant, so adding a direction fails to compile until it
        // gets a destination.
        val navDirect = when (direction) {
            NavigationDirection.ManualInput ->
                VtuScanFragmentDirections.actionVtuScanFragmentToVtuManualInputFragment()

            NavigationDirection.BarcodeHelp ->
                VtuScanFragmentDirections.actionVtuScanFragmentToVtuScanHelpFragment()
            NavigationDirection.Troubleshoot ->
                VtuScanFragmentDirections.actionFragmentVtuScanToTroubleshootFragment(scanTroubleshootOption)

            NavigationDirection.Compatibility ->
                VtuScanFragmentDirections.actionFragmentVtuScanToCompatibilityCheckFragment()

            NavigationDirection.VtuSetup ->
                VtuScanFragmentDirections.actionFragmentVtuScanToVtuSetupFragment()

            NavigationDirection.ReplaceTrackingUnit ->
                VtuScanFragmentDirections.actionFragmentVtuScanToReplaceTrackingUnit()

            NavigationDirection.ContactUs ->
                VtuScanFragmentDirections.actionFragmentVtuScanToContactUsFragment()
        }
        findNavController().navigate(navDirect)
    }

    companion object {

        /**
         * Another screen sets a fragment result under this key, carrying
         * ARGUMENT_SHOULD_REQUEST_PERMISSION as a Boolean.
         */
        const val REQUEST_STRING_SHOULD_REQUEST_PERMISSION = "SHOULD_REQUEST_PERMISSION"
        const val ARGUMENT_SHOULD_REQUEST_PERMISSION = "ARGUMENT_SHOULD_REQUEST_PERMISSION"
        /**
         * Shared by the runtime permission request and the settings launch, so both results are
         * handled under the same case.
         */
        private const val PERMISSION_REQUEST_CAMERA = 3636
    }

    /**
     * Passed to the troubleshoot screen. Choosing ContactSupport there reaches the listener
     * registered in onCreate.
     */
    private val scanTroubleshootOption: Array<TroubleshootOption> = arrayOf(
        TroubleshootOption.TryAgainNoAction,
        TroubleshootOption.TryDifferentDevice,
        TroubleshootOption.ContactSupport,
    )
}
