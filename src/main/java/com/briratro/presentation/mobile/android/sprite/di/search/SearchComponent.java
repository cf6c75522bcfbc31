/*
 * Declares a child injection scope built from SearchableModule and ReplayModule that fills the
 * injected fields of four fragment types.
 */
package com.briratro.presentation.mobile.android.sprite.di.search;

import com.briratro.presentation.mobile.android.sprite.di.replay.ReplayModule;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.DriverListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.ReplayFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleDriverFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleListFragment;

import dagger.Subcomponent;

/**
 * The parent graph must supply what these modules need but do not bind themselves, such as the
 * IAnalytics used by ReplayModule's tracker.
 */
@Subcomponent(modules = {SearchableModule.class, ReplayModule.class })
public interface SearchComponent {

    void inject(VehicleListFragment fragment);

    void inject(DriverListFragment fragment);

    void inject(ReplayFragment fragment);

    void inject(VehicleDriverFragment fragment);
}
