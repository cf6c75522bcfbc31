package com.briratro.presentation.mobile.android.sprite.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Shell for a screen that shows one detail fragment, with the navigation drawer of every screen.
 */
public abstract class FmAbstractDetailActivity extends FmAbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithSliderNav(R.layout.activity_tablet_detail);
    }

    protected void addDetailFragment(FmAbstractFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_detail_container, fragment);
        ft.commit();
    }
}
