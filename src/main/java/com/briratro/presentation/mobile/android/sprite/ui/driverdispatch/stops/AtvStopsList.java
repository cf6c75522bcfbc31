/*
 * Opens a driver's work orders as the master pane. It builds a FragmentStopsList, hands it this
 * activity's intent extras unchanged as its arguments, and lets the navigation mark the same
 * send-stop row that the stop detail screen marks.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractMasterActivity;

/**
 * Hosts the work orders of the driver passed as "selected_driver".
 */
public class AtvStopsList extends FmAbstractMasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentStopsList fragment = new FragmentStopsList();
        fragment.setArguments(getIntent().getExtras());
        addMasterFragment(fragment);
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_send_stop);
    }
}
