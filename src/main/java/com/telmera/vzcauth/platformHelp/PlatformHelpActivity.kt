/*
 * Shows the platform help screen and forwards taps on each platform's image or title to a
 * PlatformHelpPresenter. The View contract's one method, finishWithResultOk, is the presenter's
 * way to return a chosen platform id to the calling screen as an OK result extra and close this
 * screen.
 */
package com.telmera.vzcauth.platformHelp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telmera.vzcauth.R

class PlatformHelpActivity : AppCompatActivity(), PlatformHelpContract.View {

	companion object {
			/**
			 * This key must match the one PlatformSelectionActivity reads, or the caller falls
			 * back to its default id.
			 */
			private const val PLATFORM_ID_KEY = "platformId"

			fun newIntent(context: Context): Intent {
				return Intent(context, PlatformHelpActivity::class.java)
			}
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.vzc_activity_platform_help)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// Only the click-listener closures below hold the presenter; no field keeps it.
		val presenter = PlatformHelpPresenter(this)

		findViewById<View>(R.id.imageViewReveal).setOnClickListener {
			presenter.revealPlatformClicked()
		}
		findViewById<View>(R.id.textViewTitleReveal).setOnClickListener {
			presenter.revealPlatformClicked()
		}
		findViewById<View>(R.id.imageViewFleet).setOnClickListener {
			presenter.fleetPlatformClicked()
		}
		findViewById<View>(R.id.textViewTitleFleet).setOnClickListener {
			presenter.fleetPlatformClicked()
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The Up arrow goes through the Back path, so no platform id is set as a result.
		return if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	override fun finishWithResultOk(platformId: Int) {
		val intent = Intent()
		intent.putExtra(PLATFORM_ID_KEY, platformId)
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

}
