/*
 * Hosts FragmentReplayJourneyList as the master pane and hands it the intent extras as arguments,
 * which that fragment requires and reads for its list type.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractMasterActivity;

public class AtvReplayJourneyList extends FmAbstractMasterActivity {
    private FragmentReplayJourneyList fragmentReplayJourneyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentReplayJourneyList = new FragmentReplayJourneyList();
        fragmentReplayJourneyList.setArguments(getIntent().getExtras());

        addMasterFragment(fragmentReplayJourneyList);
    }

    /**
     * Marks the replay entry in navigation by its position among the titles.
     */
    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_replay);
    }
}
