/*
 * Shows a live camera preview for photographing the vehicle and returns the chosen photo to the
 * shared setup flow. The lazily built CameraCapture gets its preview surface and permission
 * requests back through this fragment. Once the camera has started, the view-model observers are
 * wired up. Capture, flash, close and confirm actions in the layout reach the fragment as
 * view-model events. A captured bitmap is shown, kept in the photo view model, and handed to the
 * setup view model only on confirmation. If camera permission is refused, a dialog offers app
 * settings, and the fragment retries the camera on return.
 */
package com.telmera.vtuinstall.ui.photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVehiclePhotoBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.scan.CameraCapture
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel
import com.telmera.vtuinstall.util.mainThreadExecutor
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself to CameraCapture as both the permission listener and the TextureView provider.
 */
class VehiclePhotoFragment : Fragment(), VSIComponent,
    CameraCapture.CameraPermissionListener,
    CameraCapture.TextureViewProvider {
    private lateinit var binding: VtuSelfinstallFragmentVehiclePhotoBinding
    private val vtuSetupViewModel: VtuSetupViewModel by sharedViewModel()
    private val vehiclePhotoViewModel: VehiclePhotoViewModel by viewModel()

    /**
     * Built lazily on first use inside view.post, so requireContext is called only once the
     * fragment is attached.
     */
    private val cameraCapture by lazy { constructTrackingUnitScanner() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its already built cameraCapture, across configuration
        // changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VtuSelfinstallFragmentVehiclePhotoBinding.inflate(
            inflater,
            container, false
        )
        binding.viewModel = vehiclePhotoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the camera start until after the current layout pass, so the TextureView
        // from provideTextureView is in place.
        view.post {
            cameraCapture.start(viewLifecycleOwner, ::initObservers)
        }
    }

    override fun onDestroyView() {
        // Stopped before super so the camera is released while the binding and its TextureView are
        // still valid.
        cameraCapture.stop()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen launched by openPermissionsSettings reuses this request code and
        // gives no useful result, so the start is retried whatever resultCode is.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            cameraCapture.start(viewLifecycleOwner)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A denied CAMERA entry shows the explanation dialog and skips the start; for example,
            // permissions [CAMERA] with grantResults [DENIED] leads to the dialog. An empty
            // grantResults, as from an interrupted request, falls through to start.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED &&
                    permissions[i] == Manifest.permission.CAMERA
                ) {
                    showCameraPermissionExplanationDialog()
                    return
                }
            }
            cameraCapture.start(viewLifecycleOwner)
        }
    }

    override fun provideTextureView(): TextureView {
        // Reads the lateinit binding, so it must only be called after onCreateView.
        return binding.textureViewFragmentVehiclePhotoCamera
    }

    override fun onCameraPermissionRequired() {
        // The answer arrives in onRequestPermissionsResult under the same request code.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun initObservers() {
        vehiclePhotoViewModel.onCloseClicked.observe(viewLifecycleOwner, Observer {
            navigateBack()
        })
        vehiclePhotoViewModel.flashMode.observe(viewLifecycleOwner, this::changeFlash)
        vehiclePhotoViewModel.onCaptureImage.observe(viewLifecycleOwner, Observer {
            // The main-thread executor lets the callback touch views and set LiveData values,
            // which must happen on the main thread.
            cameraCapture.takePicture(mainThreadExecutor) { picture ->
                binding.imageViewFragmentVehiclePhotoPicture.setImageBitmap(picture)
                vehiclePhotoViewModel.updateVehiclePhoto(picture)
            }
        })
        vehiclePhotoViewModel.onConfirmImage.observe(viewLifecycleOwner, this::confirmVehiclePhoto)
    }

    private fun confirmVehiclePhoto(bitmap: Bitmap) {
        // The shared, activity-scoped view model keeps the photo after this fragment is popped.
        vtuSetupViewModel.updateVehiclePhoto(bitmap)
        navigateBack()
    }

    private fun changeFlash(flashMode: Int) {
        cameraCapture.setFlashMode(flashMode)
    }

    private fun showCameraPermissionExplanationDialog() {
        // Cancelling with back or an outside tap goes through the activity's back handling. The
        // negative button pops this screen, and the positive button opens app settings.
        AlertDialog.Builder(requireContext(), R.style.VtuInstallTheme_Dialog_Alert)
            .setTitle(R.string.all_cameraPermissionDenied_title)
            .setMessage(R.string.all_cameraPermissionDenied_message)
            .setOnCancelListener {
                requireActivity().onBackPressed()
            }
            .setNegativeButton(R.string.vehiclePhoto_cameraPermissionDenied_button_negative) { _, _ ->
                navigateBack()
            }
            .setPositiveButton(R.string.all_open_settings) { _, _ ->
                openPermissionsSettings()
            }
            .create().show()
    }

    private fun openPermissionsSettings() {
        // A "package" URI with this app's name opens this app's own details page in settings.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = uri
        // Uses the permission request code so that onActivityResult retries the camera on return.
        startActivityForResult(intent, PERMISSION_REQUEST_CODE)
    }

    private fun navigateBack(): Boolean {
        // Returns false when there is nothing to pop.
        return findNavController().popBackStack()
    }

    private fun constructTrackingUnitScanner(): CameraCapture {
        // The application context is passed so the camera object does not hold the Activity.
        return CameraCapture(this, this, requireContext().applicationContext)
    }

    companion object {
        /**
         * Shared by the runtime permission request and the settings launch.
         */
        private const val PERMISSION_REQUEST_CODE = 3636
    }
}
