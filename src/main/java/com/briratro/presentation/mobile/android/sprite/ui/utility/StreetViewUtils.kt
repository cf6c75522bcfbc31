package com.briratro.presentation.mobile.android.sprite.ui.utility

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.briratro.presentation.mobile.android.sprite.R

object StreetViewUtils {
    /**
     * Starts Street View at the specified location and heading.
     *
     * @param context The Android Context running this method.
     * @param latitude The latitude to show in Street View.
     * @param longitude The longitude to show in Street View.
     * @param heading The camera heading in degrees.
     */
    @JvmStatic
    fun openStreetView(context: Context, latitude: Double, longitude: Double, heading: Int) {
        // Any failure, such as no app handling the streetview scheme, shows a toast instead of
        // crashing.
        try {
            val uri = buildStreetViewUri(latitude, longitude, heading)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: Exception) {
            val message = context.getString(R.string.map_street_view_not_found)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

    }

    private fun buildStreetViewUri(latitude: Double, longitude: Double, heading: Int): String {
        // For example, 40.7, -74.0 and heading 90 give
        // "google.streetview:cbll=40.7,-74.0&cbp=1,90".
        return "google.streetview:cbll=$latitude,$longitude&cbp=1,$heading"
    }
}
