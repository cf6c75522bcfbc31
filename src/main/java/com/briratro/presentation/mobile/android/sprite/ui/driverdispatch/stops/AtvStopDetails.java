/*
 * Opens the detail screen for a driver's stops. It builds a FragmentStopDetails, passes it this
 * activity's intent extras unchanged as its arguments, and adds it as the detail pane. The
 * navigation then marks the send-stop row, as the stops list does.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractDetailActivity;

/**
 * Hosts the map of a driver's stops ("selected_driver", "stops", "isDetails").
 */
public class AtvStopDetails extends FmAbstractDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentStopDetails fragment = new FragmentStopDetails();
        fragment.setArguments(getIntent().getExtras());
        addDetailFragment(fragment);
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_send_stop);
    }
}
