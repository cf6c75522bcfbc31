/*
 * Driver list presenter that sends a tapped driver to the scorecard screen.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.model.Driver;

import javax.inject.Inject;

public class ScorecardDriverListPresenter extends DriverListPresenter {

	@Inject
	public ScorecardDriverListPresenter() {
	}

    /**
     * Only the click changes; everything else is inherited from DriverListPresenter.
     */
    @Override
    public void driverClicked(Driver driver) {
        pageChanger.goToScorecardActivity(driver);
    }

}
