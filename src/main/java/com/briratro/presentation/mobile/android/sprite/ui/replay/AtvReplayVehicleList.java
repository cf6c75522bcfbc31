/*
 * Puts a ReplayFragment into the master container and reports the replay title's position for
 * navigation.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractMasterActivity;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.ReplayFragment;

/**
 * Hosts the vehicle and driver tabs of replay; a chosen entity opens its journeys.
 */
public class AtvReplayVehicleList extends FmAbstractMasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace removes any fragment already in the container; commit runs the change
        // asynchronously, not at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_master_container, new ReplayFragment())
                .commit();
    }

    @Override
    protected int getNavigationRowIndex() {
        // Index of the replay title in getTitles(), or -1 if it is not listed.
        return getTitles().indexOf(R.string.module_title_replay);
    }
}
