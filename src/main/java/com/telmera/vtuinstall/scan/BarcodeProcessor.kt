/*
 * Gates barcode reports with one volatile flag. receiveDetections clears the flag on the first
 * non-empty result and posts the first barcode's raw value to the main dispatcher in the given
 * scope. enableDetection sets the flag again for the next read.
 */
package com.telmera.vtuinstall.scan

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports the first barcode read, on the main thread, then stays quiet until enableDetection.
 */
class BarcodeProcessor(
    private val onBarcodeRetrieved: (String) -> Unit,
    private val lifecycleScope: CoroutineScope
) : Detector.Processor<Barcode> {

    /**
     * Volatile because it is written by whichever thread delivers detections and by whichever
     * thread calls enableDetection.
     */
    @Volatile
    private var detectionEnabled = true

    fun enableDetection() {
        detectionEnabled = true
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val barcodes = detections.detectedItems
        if (!detectionEnabled || barcodes.size() == 0) return
        // Cleared before posting, so detections arriving before the posted callback runs are
        // dropped.
        detectionEnabled = false
        val value = barcodes.valueAt(0).rawValue
        // The value is read before the launch, so the callback receives this reading even if later
        // frames differ.
        lifecycleScope.launch(Dispatchers.Main) { onBarcodeRetrieved(value) }
    }

    override fun release() = Unit
}
