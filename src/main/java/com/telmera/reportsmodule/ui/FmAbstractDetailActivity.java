package com.telmera.reportsmodule.ui;

import android.os.Bundle;

import com.telmera.reportsmodule.R;

/**
 * Phone host for a single detail fragment: the detail pane of the master/detail screens, shown on
 * its own.
 */
public abstract class FmAbstractDetailActivity extends FmAbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithSliderNav(R.layout.activity_tablet_detail);
    }

    protected void addDetailFragment(FmAbstractFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_detail_container, fragment)
                .commit();
    }
}
