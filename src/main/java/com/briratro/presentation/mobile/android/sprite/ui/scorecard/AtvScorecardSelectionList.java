/*
 * Puts a ScorecardFragment into the master container and reports the scorecard title's position
 * for navigation.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractMasterActivity;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.ScorecardFragment;

/**
 * Hosts the vehicle and driver tabs of the scorecard; a chosen entity opens its scorecard.
 */
public class AtvScorecardSelectionList extends FmAbstractMasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace removes any fragment already in the container; commit runs the change
        // asynchronously, not at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_master_container, new ScorecardFragment())
                .commit();
    }

    @Override
    protected int getNavigationRowIndex() {
        // Index of the scorecard title in getTitles(), or -1 if it is not listed.
        return getTitles().indexOf(R.string.module_title_scorecard);
    }
}
