package com.briratro.presentation.mobile.android.sprite.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Shell of a detail screen on a phone: the drawer around one detail fragment
 * (activity_tablet_detail).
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
