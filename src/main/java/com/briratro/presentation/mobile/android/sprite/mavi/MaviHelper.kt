/*
 * Opens the Google Play listing for a Mavi response link from an activity, and turns the selected
 * server index in app preferences into a Mavi environment name.
 */
package com.briratro.presentation.mobile.android.sprite.mavi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences
import com.telmera.mavi.client.Utils
import com.telmera.mavi.network.MaviResponse

object MaviHelper {

    @JvmStatic
    fun startGooglePlay(activity: Activity, maviResponse: MaviResponse?) {
        // A null response starts nothing.
        maviResponse?.let {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(Utils.buildGooglePlayUri(it.link))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                activity.startActivity(intent)
            }
        }
    }

    @JvmStatic
    fun getMaviEnvironment(context: Context): String? = when (AppPreferences.get().getSelectedServerIndexPreference()) {
        // Index 0 gives EU_LIVE; every other index, such as 1 or 7, gives US_LIVE.
        0 -> "EU_LIVE"
        1 -> "US_LIVE"
        2 -> "US_LIVE"
        else -> "US_LIVE"
    }
}
