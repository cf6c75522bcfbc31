package com.telmera.vtuinstall.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Custom WebViewClient that forces MAILTO intents into mail apps
 */
class VtuWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the string "null", which never matches, so it falls through to
        // the default handling.
        return if (request?.url.toString().startsWith(EMAIL_PATTERN) && view != null) {
            val intent = Intent(Intent.ACTION_VIEW, request?.url)
            // Returning true stops the WebView from loading the mailto URL itself.
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles mailto links; there is nothing to open.
            }
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {
        const val EMAIL_PATTERN = "mailto:"
    }
}
