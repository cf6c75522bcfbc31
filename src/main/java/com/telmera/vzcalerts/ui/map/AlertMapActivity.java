/*
 * Hosts the alert map screen. It sets the action bar title, passes the launching intent's extras
 * to a new AlertMapFragment as its arguments, and lets that fragment handle the back key before
 * normal back navigation runs.
 */
package com.telmera.vzcalerts.ui.map;

import android.os.Bundle;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.base.FmAbstractDetailActivity;

/**
 * Activity to show Alert location in map mode
 *
 */
public class AlertMapActivity extends FmAbstractDetailActivity {

    private AlertMapFragment alertMapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle(R.string.alert_detail_map);

        alertMapFragment = new AlertMapFragment();
        // The fragment throws in onActivityCreated when its arguments are null, so the intent must
        // carry the alert extras.
        alertMapFragment.setArguments(getIntent().getExtras());
        addDetailFragment(alertMapFragment);
    }

    @Override
    public void onBackPressed() {

        // The fragment returns true when it used the press to close the map's options menu.
        if (!alertMapFragment.onBackPressed()) {
            super.onBackPressed();
        }

    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_alerts);
    }
}
