/*
 * Titles the action bar with the places module and adds a FragmentPlaceDetail, giving it the
 * launching intent's extras as its arguments.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractDetailActivity;

/**
 * Hosts the details and metric of the place chosen in the place list.
 */
public class AtvPlaceDetail extends FmAbstractDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when the activity has no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.module_title_places);
        }

        FragmentPlaceDetail fragmentPlaceDetail = new FragmentPlaceDetail();
        // When the intent carries no extras, the fragment's arguments are null.
        fragmentPlaceDetail.setArguments(getIntent().getExtras());
        addDetailFragment(fragmentPlaceDetail);
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_places);
    }
}
