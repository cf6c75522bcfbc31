/*
 * Reads the locations and platform held by AuthHelper's shared user discovery controller, shows
 * the region of each matching location in a spinner, and finishes with the picked location's
 * platform and region ids as extras of the result. newIntent builds the explicit intent that
 * starts it.
 */
package com.telmera.vzcauth.regionSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.R

/**
 * Lets the user pick a region among the discovered locations of the chosen platform (all of them
 * when no platform was chosen). Returns the location's platform and region ids, or the location
 * selection error code when there is nothing to pick.
 */
class RegionSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzc_activity_region_selection)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val userDiscoveryController = AuthHelper.userDiscoveryController
        val platform = userDiscoveryController.platform
        // A null platform keeps every location. Otherwise only locations of that platform stay:
        // for example, three locations of which two are on the chosen platform leave two spinner
        // entries.
        val locations = userDiscoveryController.getLocations().filter { platform == null || it.platform == platform }
        if (locations.isEmpty()) {
            setResult(LOCATION_SELECTION_ERROR)
            // The return stops onCreate before the spinner is built, since there is nothing to
            // show; finish() returns Unit, so this only finishes and leaves.
            return finish()
        }

        val spinnerRegion = findViewById<AppCompatSpinner>(R.id.spinnerRegion)
        // The regions are listed in the same order as locations, which lets the click handler use
        // the spinner position directly as an index into locations.
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, locations.map { it.region })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerRegion.adapter = adapter

        findViewById<View>(R.id.buttonNext).setOnClickListener {
            // The list is non-empty here, since the empty case finished the activity earlier.
            val location = locations[spinnerRegion.selectedItemPosition]
            setResult(Activity.RESULT_OK, Intent()
                .putExtra(PLATFORM_ID_KEY, location.platform.id())
                .putExtra(REGION_ID_KEY, location.region.id()))
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow enabled in onCreate acts as back, which finishes without setting a
            // result, so the caller gets the default cancelled result.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val PLATFORM_ID_KEY = "platformId"
        private const val REGION_ID_KEY = "regionId"
        /**
         * A custom result code; 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        private const val LOCATION_SELECTION_ERROR = 2

        fun newIntent(context: Context) = Intent(context, RegionSelectionActivity::class.java)
    }
}
