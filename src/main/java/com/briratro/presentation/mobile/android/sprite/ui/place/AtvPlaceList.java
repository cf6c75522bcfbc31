/*
 * Adds a FragmentPlaceList as the master fragment and reports the places title's position for
 * navigation.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractMasterActivity;

/**
 * Hosts the list of stored places.
 */
public class AtvPlaceList extends FmAbstractMasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addMasterFragment(new FragmentPlaceList());
    }

    @Override
    protected int getNavigationRowIndex() {
        // Index of the places title in getTitles(), or -1 if it is not listed.
        return getTitles().indexOf(R.string.module_title_places);
    }
}
