/*
 * Turns the device torch on or off through CameraManager, using the first camera id found at
 * construction. Failures in either step are passed to the optional logger instead of being thrown.
 */
package com.telmera.vtuinstall.util

import android.content.Context
import android.hardware.camera2.CameraManager
import com.telmera.vtuinstall.logger.FlashlightUtilInteraction
import com.telmera.vtuinstall.logger.VtuInstallLogger

class FlashlightUtil(context: Context, private val analytics: VtuInstallLogger? = null) {

    private val cameraManager: CameraManager? =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
    private var cameraId: String? = null

    init {
        try {
            cameraId = cameraManager?.cameraIdList?.let {
                // An empty id list stores "-1", and setTorchMode is later called with that id.
                if (it.isEmpty()) "-1" else it[0].toString()
            }
        } catch (exception: Exception) {
            analytics?.log(FlashlightUtilInteraction(exception.message))
        }
    }

    fun switchFlashlight(isOn: Boolean) {
        try {
            // If the id lookup failed, cameraId is null and !! throws NullPointerException, which
            // the catch below logs.
            cameraManager?.setTorchMode(cameraId!!, isOn)
        } catch (exception: Exception) {
            analytics?.log(FlashlightUtilInteraction(exception.message))
        }
    }
}
