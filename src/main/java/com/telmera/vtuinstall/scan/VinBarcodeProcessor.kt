package com.telmera.vtuinstall.scan

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

/**
 * Hands on each barcode that reads as a VIN (17 letters and digits, without I, O or Q) while
 * enabled.
 */
class VinBarcodeProcessor(private val onVinDetected: (String) -> Unit) : Detector.Processor<Barcode> {

    @Volatile
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        if (!enabled) return
        val barcodes = detections.detectedItems
        for (i in 0 until barcodes.size()) {
            val value = barcodes.valueAt(i).rawValue.trim().uppercase()
            if (VIN_PATTERN.matches(value)) {
                onVinDetected(value)
                return
            }
        }
    }

    override fun release() = Unit

    companion object {
        private val VIN_PATTERN = Regex("^[A-HJ-NPR-Z0-9]{17}$")
    }
}
