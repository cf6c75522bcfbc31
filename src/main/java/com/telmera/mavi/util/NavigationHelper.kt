/*
 * Builds a view intent for the Google Play URI made from a Mavi response link and starts it from
 * the given context, showing a long toast with the store-unavailable string if starting throws.
 */
package com.telmera.mavi.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.telmera.mavi.client.Utils
import com.telmera.mavi.network.MaviResponse

import telmera.com.mavi.R

object NavigationHelper {

    @JvmStatic
    fun goToGooglePlay(context: Context, maviResponse: MaviResponse) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(Utils.buildGooglePlayUri(maviResponse.link))
            // NEW_TASK lets a context that is not an activity start the intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also { intent ->
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    context.getString(R.string.store_unavailable),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }
}
