/*
 * Scans a vehicle's VIN from a camera barcode in a full-screen dialog. A scanner is built lazily
 * and wraps a barcode detector whose processor reports each VIN to onVinDetected. The scanner asks
 * for camera permission through the listener callbacks, and analysis is turned back on after the
 * permission result or after returning from the settings screen. Actions from the shared view
 * model handle cancel, torch and manual entry. A detected VIN is shown for three seconds, then
 * posted to the shared view model before the dialog closes.
 */
package com.telmera.vtuinstall.ui.vinscan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVinScanBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUInstallScanVinClose
import com.telmera.vtuinstall.logger.VTUInstallScanVinFlashlightOn
import com.telmera.vtuinstall.logger.VTUInstallScanVinManualInput
import com.telmera.vtuinstall.logger.VTUInstallScanVinPageview
import com.telmera.vtuinstall.logger.VTUInstallVinScannedLog
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.scan.TrackingUnitScanner
import com.telmera.vtuinstall.scan.VinBarcodeProcessor
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.vinscan.VinScanViewModel.IntentAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.inject

class VinScanFragment : DialogFragment(),
    VSIComponent,
    TrackingUnitScanner.CameraPermissionListener,
    TrackingUnitScanner.TextureViewProvider {

  val logger: VtuInstallLogger by inject()

  internal val vinScanViewModel: VinScanViewModel by sharedViewModel()
  internal val mainViewModel: MainViewModel by sharedViewModel()
  internal val analytics: VtuInstallLogger by inject()

  /**
   * These three lazy values build one another in this order: the scanner needs the detector, and
   * the detector needs the processor. All of them call requireContext(), so the first access, made
   * from the posted block in onViewCreated, must happen while the fragment is attached.
   */
  private val barcodeProcessor: VinBarcodeProcessor by lazy {
    buildBarcodeProcessor()
  }

  private val barcodeDetector: BarcodeDetector by lazy {
    buildBarcodeDetector()
  }

  internal val trackingUnitScanner: TrackingUnitScanner by lazy {
    buildScanner()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    setStyle(STYLE_NORMAL, R.style.VtuInstallTheme_FullScreenDialog)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Logged each time the view is created, so a recreated view logs another page view.
    analytics.log(VTUInstallScanVinPageview(data = mainViewModel.caIAnalyticsData))

    return VtuSelfinstallFragmentVinScanBinding.inflate(inflater, container, false)
      .apply {
        viewModel = vinScanViewModel
      }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs the scanner start and the observer setup on a later turn of the main loop, after
    // onViewCreated has returned and the view is attached, so provideTextureView can find the
    // preview.
    view.post {
      trackingUnitScanner.start(viewLifecycleOwner)

      // The observer is tied to the view lifecycle and ends with the view. Null actions are
      // ignored.
      vinScanViewModel.intentAction.observe(viewLifecycleOwner) { action ->
        if (action != null) {
          when (action) {
            IntentAction.CANCEL -> {
              analytics.log(VTUInstallScanVinClose(data = mainViewModel.caIAnalyticsData))
              navigateUp()
            }
            IntentAction.SET_TORCH_ON -> {
              analytics.log(
                VTUInstallScanVinFlashlightOn(data = mainViewModel.caIAnalyticsData)
              )
              trackingUnitScanner.enableTorch(true)
            }
            IntentAction.SET_TORCH_OFF -> trackingUnitScanner.enableTorch(false)
            IntentAction.MANUAL_ENTRY -> {
              analytics.log(
                VTUInstallScanVinManualInput(data = mainViewModel.caIAnalyticsData)
              )
              navigateToManualEntry()
            }
            else -> Unit
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    // The scanner is stopped before super, while the view and its texture view still exist.
    trackingUnitScanner.stop()
    super.onDestroyView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the return from the settings screen opened by openPermissionsSettings uses this code.
    // Analysis is re-enabled whatever resultCode is.
    if (requestCode == PERMISSION_REQUEST_CODE) {
      trackingUnitScanner.enableAnalysis(enable = true)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    if (requestCode == PERMISSION_REQUEST_CODE) {
      // If any CAMERA entry is denied, the explanation dialog is shown and the method returns with
      // analysis still off. An empty result array falls through and enables analysis.
      grantResults.forEachIndexed { index, result ->
        if (result == PackageManager.PERMISSION_DENIED &&
          permissions[index] == Manifest.permission.CAMERA
        ) {
          showCameraPermissionExplanationDialog()
          return
        }
      }
      trackingUnitScanner.enableAnalysis(enable = true)
    }
  }

  override fun onCameraPermissionRequired() {
    requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
  }

  override fun provideTextureView(): TextureView =
    requireView().findViewById(R.id.textureView_camera_preview)

  private fun showCameraPermissionExplanationDialog() {
    // Cancelling goes back through the activity, the negative button leaves the scanner, and the
    // positive button opens settings.
    AlertDialog.Builder(requireContext(), R.style.VtuInstallTheme_Dialog_Alert)
      .setTitle(R.string.all_cameraPermissionDenied_title)
      .setMessage(R.string.all_cameraPermissionDenied_message)
      .setOnCancelListener { requireActivity().onBackPressed() }
      .setNegativeButton(R.string.vtuScan_cameraPermissionDenied_button_negative) { _, _ ->
        navigateUp()
      }
      .setPositiveButton(R.string.all_open_settings) { _, _ ->
        openPermissionsSettings()
      }
      .create()
      .show()
  }

  private fun openPermissionsSettings() {
    // Builds the URI "package:<packageName>" so the settings intent opens this app's details page.
    val uri: Uri = Uri.fromParts(
      "package",
      requireActivity().packageName, null
    )
    startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
      data = uri
    }, PERMISSION_REQUEST_CODE)
  }

  private fun onVinDetected(vin: String) {
    // runBlocking blocks the calling thread until the delay has passed. It returns at once if the
    // view is already gone.
    runBlocking(Dispatchers.Main) {
      if (view == null) return@runBlocking

      logger.log(VTUInstallVinScannedLog())

      // Detection is switched off before the delay, so later barcodes cannot start this sequence
      // again while the VIN is shown.
      barcodeProcessor.setEnabled(false)
      trackingUnitScanner.enableAnalysis(false)

      requireView().apply {
        findViewById<LinearLayout>(R.id.linearLayout_detection).visibility = View.VISIBLE
        findViewById<TextView>(R.id.textView_detection).text = vin
      }
      delay(DETECTION_DELAY)
      // Checked again because the view may have been destroyed during the three-second wait.
      if (view == null) return@runBlocking
      // postValue hands the VIN to the shared view model asynchronously, for observers after this
      // dialog closes.
      vinScanViewModel.submittedVin.postValue(vin)
      navigateUp()
    }
  }

  internal fun navigateUp() =
    findNavController().navigateUp()

  internal fun navigateToManualEntry() =
    findNavController().navigate(R.id.action_VinScanFragment_to_VinManualInputFragment)

  private fun buildBarcodeDetector(): BarcodeDetector =
    BarcodeDetector.Builder(requireContext()).build().apply {
      setProcessor(barcodeProcessor)
    }

  private fun buildBarcodeProcessor(): VinBarcodeProcessor =
    VinBarcodeProcessor {
      onVinDetected(it)
    }

  private fun buildScanner(): TrackingUnitScanner =
    TrackingUnitScanner(
      textureViewProvider = this,
      cameraPermissionListener = this,
      context = requireContext()
    ).apply {
      addDetector(barcodeDetector)
    }

  companion object {
    /**
     * 3,000 ms, the time the detected VIN stays on screen.
     */
    private const val DETECTION_DELAY = 3_000L
    /**
     * The same code is used for the permission request and for the settings activity result.
     */
    private const val PERMISSION_REQUEST_CODE = 3636

    fun newInstance() = VinScanFragment()
  }
}
