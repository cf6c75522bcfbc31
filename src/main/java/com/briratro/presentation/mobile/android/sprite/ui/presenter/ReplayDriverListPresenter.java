/*
 * A driver list whose click opens the replay journey list for the clicked driver. Its empty
 * injectable constructor leaves the dependencies to field injection.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.model.Driver;

import javax.inject.Inject;

public class ReplayDriverListPresenter extends DriverListPresenter {
    @Inject
    public ReplayDriverListPresenter() {

    }

    @Override
    public void driverClicked(Driver driver) {
        // pageChanger is assigned in start, so clicks are handled only after start has run.
        pageChanger.goToReplayJourneyListActivity(driver);
    }
}
