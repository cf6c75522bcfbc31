/*
 * Hosts the scorecard screen. It creates a FragmentScorecard, passes it the launching intent's
 * extras as its arguments and adds it as the detail fragment.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractDetailActivity;

/**
 * Activity for the Scorecard module
 *
 */
public class AtvScorecard extends FmAbstractDetailActivity {

    /**
     * Callers can set this key on the launching intent, and it reaches the fragment through the
     * forwarded extras.
     */
    public static final String FROM_LIVE_MAP = "from_live_map";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentScorecard fragmentScorecard = new FragmentScorecard();
        fragmentScorecard.setArguments(getIntent().getExtras());
        addDetailFragment(fragmentScorecard);
    }

    @Override
    protected int getNavigationRowIndex() {
        // The navigation row is the position of the scorecard title within getTitles().
        return getTitles().indexOf(R.string.module_title_scorecard);
    }
}
