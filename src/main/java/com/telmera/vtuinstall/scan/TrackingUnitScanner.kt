/*
 * Streams preview frames from the platform camera into Play services vision detectors. start
 * checks the camera permission and ties stop to the owner's ON_DESTROY. It opens the camera now or
 * when the texture becomes available. openCamera registers this object as the preview callback, so
 * each frame reaches onPreviewFrame, which wraps it as an NV21 Frame and passes it to every added
 * detector unless analysis is off. stop detaches the callback before releasing the camera.
 */
package com.telmera.vtuinstall.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.nio.ByteBuffer

/**
 * Shows the back camera's preview on the provided TextureView and hands each preview frame to the
 * added detectors while analysis is enabled. Without the camera permission it asks the listener.
 */
@Suppress("DEPRECATION")
class TrackingUnitScanner(
    private val textureViewProvider: TextureViewProvider,
    private val cameraPermissionListener: CameraPermissionListener,
    private val context: Context
) : TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    interface CameraPermissionListener {
        fun onCameraPermissionRequired()
    }

    interface TextureViewProvider {
        fun provideTextureView(): TextureView
    }

    /**
     * Nothing here removes detectors; each frame goes to all of them in insertion order, whether
     * they were added before or after start.
     */
    private val detectors = mutableListOf<Detector<*>>()
    private var camera: Camera? = null
    /**
     * Volatile because enableAnalysis may run on a different thread from the one delivering
     * preview frames.
     */
    @Volatile
    private var analysisEnabled = true

    fun addDetector(detector: Detector<*>) {
        detectors.add(detector)
    }

    fun start(lifecycleOwner: LifecycleOwner) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionListener.onCameraPermissionRequired()
            return
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
        val textureView = textureViewProvider.provideTextureView()
        val surface = textureView.surfaceTexture
        if (textureView.isAvailable && surface != null) openCamera(surface) else textureView.surfaceTextureListener = this
    }

    fun stop() {
        camera?.apply {
            // Detaching the callback first stops frames from being handed to the detectors during
            // shutdown.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    /**
     * Only gates onPreviewFrame; the preview keeps running while analysis is off.
     */
    fun enableAnalysis(enable: Boolean) {
        analysisEnabled = enable
    }

    fun enableTorch(enable: Boolean) {
        camera?.let { camera ->
            camera.parameters = camera.parameters.apply {
                // Torch mode keeps the flash lit continuously. Writing the parameters back applies
                // it, and nothing happens before the camera is open.
                flashMode = if (enable) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            }
        }
    }

    private fun openCamera(surface: SurfaceTexture) {
        camera = Camera.open()?.apply {
            setPreviewTexture(surface)
            // From here until stop detaches it, this object receives every preview frame.
            setPreviewCallback(this@TrackingUnitScanner)
            startPreview()
        }
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        // Frames are skipped before any work, so disabled analysis costs only this check.
        if (!analysisEnabled) return
        // The frame size comes from the current preview size. No preview format is set, so the
        // camera's default NV21 is what the frame is declared as.
        val size = camera.parameters.previewSize
        // ByteBuffer.wrap shares the callback's array instead of copying it.
        val frame = Frame.Builder()
            .setImageData(ByteBuffer.wrap(data), size.width, size.height, ImageFormat.NV21)
            .build()
        // Each detector receives the same Frame in turn.
        detectors.forEach { it.receiveFrame(frame) }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera(surface)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stop()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
