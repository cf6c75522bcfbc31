/*
 * Hosts a FragmentPlaceMap as the detail content, passing it the launching intent's extras as its
 * arguments and titling the action bar for the place map.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractDetailActivity;

public class AtvPlaceMap extends FmAbstractDetailActivity {

    private FragmentPlaceMap fragmentPlaceMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.place_detail_map);
        }

        fragmentPlaceMap = new FragmentPlaceMap();
        fragmentPlaceMap.setArguments(getIntent().getExtras());

        addDetailFragment(fragmentPlaceMap);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; the activity handles it only when the fragment
        // returns false.
        if(!fragmentPlaceMap.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getNavigationRowIndex() {
        // Position of the places module title in the navigation titles; indexOf gives -1 if that
        // title is absent.
        return getTitles().indexOf(R.string.module_title_places);
    }
}
