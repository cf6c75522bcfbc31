/*
 * Replay screen built on the vehicle/driver selection fragment. It reports tab switches, group
 * tree selections and taps on the search field to the replay tracker. It uses the REPLAY search
 * source and the replay page title.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import butterknife.OnTouch;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;

public class ReplayFragment extends VehicleDriverFragment {

    @Override public void onVehicleTabSelected() {
        replayTracker.onVehicleTabSelected();
    }

    @Override public void onDriverTabSelected() {
        replayTracker.onDriverTabSelected();
    }

    @Override public void onGroupTreeItemSelected() {
        replayTracker.onGroupTreeItemSelected();
    }

    @OnTouch(R.id.page_list_search_keyword)
    public boolean onSearchTouch(final View v, final MotionEvent event) {
        // Only the finger lift counts, so one tap is reported once and not also on ACTION_DOWN or
        // ACTION_MOVE.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            if(btnVehicleTab.isSelected()) {
                replayTracker.onTouchSearchVehicles();
            } else {
                replayTracker.onTouchSearchDrivers();
            }
        }
        // Returning false leaves the touch unconsumed, so the search field still handles it as
        // usual, for example by taking focus.
        return false;
    }

    @Override
    protected int getPageTitle() {
        return R.string.module_title_replay;
    }

    @Override protected SearchableModule.Source getSource() {
        return SearchableModule.Source.REPLAY;
    }
}
