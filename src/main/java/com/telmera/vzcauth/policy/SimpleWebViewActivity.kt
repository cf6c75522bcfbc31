/*
 * Callers build the intent through newIntent, which stores a WebPageOption as a serializable
 * extra. onCreate reads that extra back and uses the option's string resources for the title and
 * the URL the WebView loads. The Up arrow works as Back.
 */
package com.telmera.vzcauth.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.telmera.vzcauth.R

/**
 * Shows one of the library's web pages, chosen by the WebPageOption extra.
 */
class SimpleWebViewActivity : AppCompatActivity() {

    /**
     * Each option pairs the string resources for the page title and the page URL.
     */
    enum class WebPageOption(val titleRes: Int, val urlRes: Int) {
        FLEET_PRIVACY_POLICY(R.string.vzc_privacy_policy, R.string.vzc_fleet_privacy_policy_url),
        TERMS_AND_CONDITIONS(R.string.vzc_terms_and_conditions, R.string.vzc_terms_and_conditions_url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzc_activity_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The extra must be present, as newIntent ensures; without it this cast throws and
        // onCreate fails.
        val option = intent.getSerializableExtra(WEB_PAGE_OPTION_KEY) as WebPageOption
        title = getString(option.titleRes)
        findViewById<WebView>(R.id.webView).loadUrl(getString(option.urlRes))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The Up arrow behaves like Back and closes the page.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val WEB_PAGE_OPTION_KEY = "webPageOption"

        /**
         * Enums are Serializable, so the option travels directly as the extra.
         */
        fun newIntent(context: Context, option: WebPageOption): Intent =
            Intent(context, SimpleWebViewActivity::class.java).putExtra(WEB_PAGE_OPTION_KEY, option)
    }
}
