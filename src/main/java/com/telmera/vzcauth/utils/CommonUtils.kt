/*
 * Converts density-independent units to pixels, builds and splits HTTP Basic credential strings,
 * and turns bitmaps into Base64 PNG text and back. Both credential decoders strip everything up to
 * the first space, Base64-decode the rest and cut it at the first occurrence of the separator, so
 * the separator given to a decoder must match the one used by encode.
 */
package com.telmera.vzcauth.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64

import androidx.core.content.ContextCompat

import java.io.ByteArrayOutputStream

internal object CommonUtils {

    /**
     * Adding 0.5 lets a caller that truncates the result to Int get the nearest pixel: density 2.0
     * and 10 dp give 20.5, which truncates to 20.
     */
    fun convertDpToPx(context: Context, dp: Int): Float {
        val scale: Float = context.resources.displayMetrics.density
        return dp * scale + 0.5f
    }

    /**
     * NO_WRAP keeps the Base64 text on one line; "a", ":" and "b" become "Basic " followed by the
     * Base64 of "a:b".
     */
    fun encode(email: String, password: String, separator: String): String {
        val credentialsString =
            "$email$separator$password"
        return "Basic ${
            Base64.encodeToString(credentialsString.toByteArray(), Base64.NO_WRAP)}"
    }

    /**
     * Everything before the first separator is returned; if the separator is absent, indexOf gives
     * -1 and substring throws.
     */
    fun decodeToUsername(encodedString: String, separator: String): String {
        val string = String(Base64.decode(encodedString.removeBasicPrefix().toByteArray(), Base64.NO_WRAP))
        return string.substring(0, string.indexOf(separator)) }

    /**
     * The text after the first separator is returned whole, so a password may itself contain the
     * separator.
     */
    fun decodeToPassword(encodedString: String, separator: String) =
        String(
            Base64.decode(
                encodedString.removeBasicPrefix().toByteArray(),
                Base64.NO_WRAP
            )
        )
            .substring(String(
                Base64.decode(encodedString.removeBasicPrefix().toByteArray(), Base64.NO_WRAP))
                .indexOf(separator) + separator.length)

    /**
     * PNG is lossless, so the quality value 100 has no effect, and Base64.DEFAULT inserts line
     * breaks into long output.
     */
    fun encodeToBase64(image: Bitmap): String  {
        var compressImage = image
        var imageEncoded: String
        val baos = ByteArrayOutputStream()
        compressImage.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val b = baos.toByteArray()
        imageEncoded = Base64.encodeToString(b, Base64.DEFAULT)
        return imageEncoded
    }

    fun decodeBase64(base64: String): Bitmap {
        // Flag 0 is Base64.DEFAULT, which also accepts the line breaks written by encodeToBase64.
        val decodedByte: ByteArray = Base64.decode(base64, 0)
        return BitmapFactory.decodeStream(decodedByte.inputStream())
    }

    fun getBitmap(context: Context, id: Int) : Bitmap {
        // Throws ClassCastException when the resource is not a BitmapDrawable, such as a vector
        // drawable.
        val drawable = ContextCompat.getDrawable(context, id) as BitmapDrawable
        return drawable.bitmap
    }

    /**
     * Text with no space keeps its whole value, because indexOf gives -1 and the start becomes 0.
     */
    private fun String.removeBasicPrefix() = substring(indexOf(" ") + 1)

}
