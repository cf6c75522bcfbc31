/*
 * Shows the privacy policy URL from string resources in a WebView, with an Up arrow in the action
 * bar.
 */
package com.telmera.vzcauth.policy

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.telmera.vzcauth.R

/**
 * The Reveal privacy policy, opened by the login page and by the host app.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzc_activity_web_view)
        // The safe call skips the Up arrow when the theme has no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.vzc_privacy_policy)
        findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.vzc_privacy_policy_url))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts as Back and closes the page; other items get the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
