/*
 * Converts between Base64 text and bytes, and turns bitmaps into JPEG bytes or Base64 text.
 * bitmapToBase64 chains JPEG compression with encoding.
 */
package com.telmera.vtuinstall.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageUtil {

    private const val QUALITY = 80

    fun base64ToByteArray(base64: String): ByteArray {
        return Base64.decode(base64, Base64.DEFAULT)
    }

    fun byteArrayToBase64(byteArray: ByteArray): String {
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    fun bitmapToBase64(bitmap: Bitmap): String {
        return byteArrayToBase64(bitmapToByteArray(bitmap))
    }

    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // JPEG at quality 80 of 100 is lossy, so decoding the result does not restore the exact
        // pixels.
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)
        return stream.toByteArray()
    }
}
