/*
 * Holds the state and one-shot events behind the vehicle photo screen. Data binding calls the
 * public methods from the layout. The fragment observes the events and feeds captured bitmaps back
 * in through updateVehiclePhoto. The flash mode is kept as one of the ImageCapture constants and
 * starts at FLASH_MODE_OFF.
 */
package com.telmera.vtuinstall.ui.photo

import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telmera.vtuinstall.ui.util.LiveEvent

class VehiclePhotoViewModel : ViewModel() {
    private val _vehiclePhoto = MutableLiveData<Bitmap>()
    private val _onCaptureImage = LiveEvent<Any>()
    private val _onConfirmImage = LiveEvent<Bitmap>()
    private val _onCloseClicked = LiveEvent<Any>()
    private val _flashMode = MutableLiveData(ImageCapture.FLASH_MODE_OFF)

    val vehiclePhoto: LiveData<Bitmap>
        get() = _vehiclePhoto

    val onCaptureImage: LiveData<Any>
        get() = _onCaptureImage

    val onConfirmImage: LiveData<Bitmap>
        get() = _onConfirmImage

    val onCloseClicked: LiveData<Any>
        get() = _onCloseClicked

    val flashMode: LiveData<Int>
        get() = _flashMode

    fun captureImage() {
        _onCaptureImage.call()
    }

    fun recapturePhoto() {
        // Clearing the photo to null puts the screen back into capture mode for a new shot.
        _vehiclePhoto.value = null
    }

    fun confirmImage() {
        // Publishes whatever photo is current at that moment.
        _onConfirmImage.value = vehiclePhoto.value
    }

    fun closeClicked() {
        _onCloseClicked.call()
    }

    fun flashClicked() {
        // Cycles OFF → ON → AUTO → OFF. The else branch also maps any unexpected value to ON.
        _flashMode.value?.let { flashMode ->
            _flashMode.value = when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
                ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_OFF
                else -> ImageCapture.FLASH_MODE_ON
            }
        }
    }

    fun updateVehiclePhoto(bitmap: Bitmap) {
        // Setting value directly requires the main thread, which the fragment's capture callback
        // provides.
        _vehiclePhoto.value = bitmap
    }
}
