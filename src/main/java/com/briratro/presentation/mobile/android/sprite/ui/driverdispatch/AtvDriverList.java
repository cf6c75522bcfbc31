/*
 * Starts driver dispatch by placing a driver list fragment in the master container and passing it
 * this activity's intent extras.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractMasterActivity;

/**
 * Hosts the drivers and their work-order status, the first screen of driver dispatch.
 */
public class AtvDriverList extends FmAbstractMasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentDriverList fragment = new FragmentDriverList();
        // Passing the extras on lets the fragment read whatever the launcher put in the intent.
        fragment.setArguments(getIntent().getExtras());
        addMasterFragment(fragment);
    }

    @Override
    protected int getNavigationRowIndex() {
        // The drawer row to highlight is the position of the send-stop title in getTitles.
        return getTitles().indexOf(R.string.module_title_send_stop);
    }
}
