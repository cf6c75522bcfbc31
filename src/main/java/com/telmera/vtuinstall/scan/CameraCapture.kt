/*
 * Drives the platform camera for still pictures. start checks the camera permission and ties stop
 * to the owner's ON_DESTROY. It opens the camera at once if the texture is ready; otherwise it
 * registers itself as the texture listener so onSurfaceTextureAvailable opens it later. stop,
 * setFlashMode and takePicture share the camera field and do nothing while it is null, and
 * destroying the texture also stops the camera.
 */
package com.telmera.vtuinstall.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.TextureView
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/**
 * Shows the back camera's preview on the provided TextureView and takes still pictures with the
 * chosen ImageCapture flash mode. Without the camera permission it asks the listener.
 */
@Suppress("DEPRECATION")
class CameraCapture(
    private val cameraPermissionListener: CameraPermissionListener,
    private val textureViewProvider: TextureViewProvider,
    private val context: Context
) : TextureView.SurfaceTextureListener {

    interface CameraPermissionListener {
        fun onCameraPermissionRequired()
    }

    interface TextureViewProvider {
        fun provideTextureView(): TextureView
    }

    private var camera: Camera? = null
    /**
     * Kept so the texture-listener path, which opens the camera later, can still run the callback
     * given to start.
     */
    private var onStarted: () -> Unit = {}

    fun start(lifecycleOwner: LifecycleOwner, onStarted: () -> Unit = {}) {
        // Without the permission, nothing is observed or opened, and onStarted is neither stored
        // nor run.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionListener.onCameraPermissionRequired()
            return
        }
        this.onStarted = onStarted
        // Each permitted start adds another observer. Each one calls stop on destroy, and stop
        // only resets the field when the camera is already null.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
        val textureView = textureViewProvider.provideTextureView()
        val surface = textureView.surfaceTexture
        // The null check on surfaceTexture guards the open call. Otherwise opening waits for
        // onSurfaceTextureAvailable.
        if (textureView.isAvailable && surface != null) openCamera(surface) else textureView.surfaceTextureListener = this
    }

    fun stop() {
        camera?.apply {
            // Preview stops before release, and the field is cleared so later setFlashMode and
            // takePicture calls do nothing.
            stopPreview()
            release()
        }
        camera = null
    }

    fun setFlashMode(flashMode: Int) {
        camera?.let { camera ->
            camera.parameters = camera.parameters.apply {
                // FLASH_MODE_ON and FLASH_MODE_AUTO carry over to the camera's strings; any other
                // value, FLASH_MODE_OFF included, turns the flash off. The parameters are read,
                // changed and written back, so this applies only while the camera is open.
                this.flashMode = when (flashMode) {
                    ImageCapture.FLASH_MODE_ON -> Camera.Parameters.FLASH_MODE_ON
                    ImageCapture.FLASH_MODE_AUTO -> Camera.Parameters.FLASH_MODE_AUTO
                    else -> Camera.Parameters.FLASH_MODE_OFF
                }
            }
        }
    }

    fun takePicture(executor: Executor, onPictureTaken: (Bitmap) -> Unit) {
        // The third callback receives the JPEG bytes. Preview is restarted because taking a
        // picture stops it, and the decoded bitmap is delivered through the given executor.
        camera?.takePicture(null, null) { data, camera ->
            val picture = BitmapFactory.decodeByteArray(data, 0, data.size)
            camera.startPreview()
            executor.execute { onPictureTaken(picture) }
        }
    }

    private fun openCamera(surface: SurfaceTexture) {
        // Camera.open() with no id opens the first back-facing camera. onStarted runs whether or
        // not a camera was returned.
        camera = Camera.open()?.apply {
            setPreviewTexture(surface)
            startPreview()
        }
        onStarted()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera(surface)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    /**
     * Returning true tells the TextureView it may release the surface texture, now that the camera
     * is stopped.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stop()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
