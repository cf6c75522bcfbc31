/*
 * Activity that hosts a master pane and an optional detail pane in one layout, and places
 * fragments into them by replace transactions. isTablet decides at creation whether an existing
 * detail pane is hidden. Here it returns false, so only subclasses that return true keep the pane
 * shown.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briratro.presentation.mobile.android.sprite.R;

public abstract class FmAbstractMasterActivity extends FmAbstractActivity {

    public boolean isTablet() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithSliderNav(R.layout.activity_tablet_master);

        // When isTablet is false and the layout has a detail container, that container is set
        // GONE.
        if (!isTablet() && hasDetailContainer()) {
            findViewById(R.id.fragment_detail_container).setVisibility(View.GONE);
        }
    }

    protected void addMasterFragment(FmAbstractFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the master container, so only one master
        // fragment is shown at a time.
        ft.replace(R.id.fragment_master_container, fragment);
        // commit is asynchronous, so the fragment is not yet attached when this method returns.
        ft.commit();
    }

    protected void addDetailFragment(FmAbstractFragment fragment) {
        // Checks only that the container exists. On a non-tablet it may exist but be hidden, and
        // the fragment is still added.
        if (findViewById(R.id.fragment_detail_container) == null) {
            throw new RuntimeException("Unable to add detail fragment because a device that is not a tablet");
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_detail_container, fragment);
        ft.commit();
    }

    protected final boolean hasDetailContainer() {
        return findViewById(R.id.fragment_detail_container) != null;
    }
}
