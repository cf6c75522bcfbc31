/*
 * Base activity for a master-detail screen. It loads the master layout into the drawer-aware
 * content area and swaps fragments into the master container and, where one exists, the detail
 * container.
 */
package com.telmera.reportsmodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telmera.reportsmodule.R;

public abstract class FmAbstractMasterActivity extends FmAbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithSliderNav(R.layout.activity_tablet_master);

        // When the device is not a tablet and the layout has a detail container, that container is
        // hidden. Because isTablet returns false here, a subclass must override it to keep the
        // detail pane.
        if (!isTablet() && hasDetailContainer()) {
            View vv = findViewById(R.id.fragment_detail_container);
            vv.setVisibility(View.GONE);
        }
    }

    protected void addMasterFragment(FmAbstractFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Replace drops whatever fragment the container held, and commit applies the change later
        // rather than immediately.
        transaction.replace(R.id.fragment_master_container, fragment);
        transaction.commit();
    }

    protected void addDetailFragment(FmAbstractFragment fragment) {
        // Throws an exception when the current layout has no detail container.
        if (findViewById(R.id.fragment_detail_container) == null) {
            throw new RuntimeException("Unable to add detail fragment because a device that is not a tablet");
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_detail_container, fragment);
        transaction.commit();
    }

    /**
     * @return true if the detail container exists in the current content view, false if it does not exist
     */
    protected final boolean hasDetailContainer() {
        return (findViewById(R.id.fragment_detail_container) != null);
    }

    public boolean isTablet() {
        return false;
    }
}
