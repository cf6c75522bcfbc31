/*
 * Hosts the platform picker: a spinner of VZCPlatform values, a Next button and a help link, each
 * forwarded to a PlatformSelectionPresenter that stores the choice on the shared user discovery
 * controller. It starts the help and region screens for results, which return through
 * onActivityResult and either feed the presenter or become this screen's own result. It finishes
 * with RESULT_OK plus extras, or with the custom error code.
 */
package com.telmera.vzcauth.platformSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.app.ActivityOptions
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.R
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.platformHelp.PlatformHelpActivity
import com.telmera.vzcauth.regionSelection.RegionSelectionActivity

class PlatformSelectionActivity : AppCompatActivity(), PlatformSelectionContract.View {

	companion object {
			/**
			 * These request codes tell onActivityResult which child screen a result came from.
			 */
			private const val PLATFORM_HELP_REQUEST_CODE = 5
			private const val REGION_SELECTION_REQUEST_CODE = 11

			private const val PLATFORM_ID_KEY = "platformId"
			private const val REGION_ID_KEY = "regionId"
			/**
			 * Used when the help result lacks the id extra; the presenter maps it to spinner row
			 * 0.
			 */
			private const val DEFAULT_PLATFORM_ID = 1
			/**
			 * Custom result code that finishWithResultError sends and that is also matched in the
			 * region screen's result.
			 */
			private const val LOCATION_SELECTION_ERROR = 2

			fun newIntent(context: Context): Intent {
				return Intent(context, PlatformSelectionActivity::class.java)
			}
	}

	private lateinit var presenter: PlatformSelectionContract.Presenter
	private lateinit var spinnerAccountType: AppCompatSpinner

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.vzc_activity_platform_selection)
		spinnerAccountType = findViewById(R.id.spinnerAccountType)

		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// Assigned before created(), whose callback installs a spinner listener that calls this
		// presenter.
		presenter = PlatformSelectionPresenter(this, AuthHelper.userDiscoveryController)
		presenter.created()

		findViewById<View>(R.id.buttonNext).setOnClickListener {
			presenter.nextButtonClicked()
		}

		findViewById<View>(R.id.textViewNotSure).setOnClickListener {
			presenter.findOutMoreClicked()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only an OK help result carrying data changes the selection; cancelling the help screen
		// leaves the spinner unchanged.
		if (requestCode == PLATFORM_HELP_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
			val platformId = data.getIntExtra(PLATFORM_ID_KEY, DEFAULT_PLATFORM_ID)
			presenter.onActivityResult(platformId)
		} else if (requestCode == REGION_SELECTION_REQUEST_CODE) {
			when (resultCode) {
				// A successful region result is passed through unchanged as this screen's result,
				// so the caller sees whatever extras the region screen set. Any other result code,
				// such as a cancel, keeps this screen open.
				Activity.RESULT_OK -> if (data != null) finishWithResultOk(data) else finishWithResultError()
				LOCATION_SELECTION_ERROR -> finishWithResultError()
			}
		}
	}

	override fun initializePlatforms(platforms: Array<VZCPlatform>) {
		val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, platforms)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		spinnerAccountType.adapter = adapter
		spinnerAccountType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
				// Positions index the same array given to the adapter, so the presenter receives
				// the platform shown in that row.
				presenter.platformSelected(platforms[position])
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {
				// Do nothing
			}
		}
	}

	override fun openFindOutMore() {
		val intent = PlatformHelpActivity.newIntent(this)
		val options = ActivityOptions.makeSceneTransitionAnimation(this)
		startActivityForResult(intent, PLATFORM_HELP_REQUEST_CODE, options.toBundle())
	}

	override fun selectPlatform(index: Int) {
		// If the position changes, the listener set in initializePlatforms reports the new
		// platform to the presenter.
		spinnerAccountType.setSelection(index)
	}

	override fun openRegionSelection() {
		startActivityForResult(RegionSelectionActivity.newIntent(this), REGION_SELECTION_REQUEST_CODE)
	}

	override fun finishWithResultOk(platformId: Int, regionId: Int) {
		val intent = Intent()
		intent.putExtra(PLATFORM_ID_KEY, platformId)
		intent.putExtra(REGION_ID_KEY, regionId)
		finishWithResultOk(intent)
	}

	private fun finishWithResultOk(intent: Intent) {
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	override fun finishWithResultError() {
		setResult(LOCATION_SELECTION_ERROR)
		finish()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

}
