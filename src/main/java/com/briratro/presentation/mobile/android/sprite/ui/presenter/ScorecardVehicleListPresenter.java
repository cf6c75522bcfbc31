/*
 * Vehicle list presenter that sends a tapped vehicle to the scorecard screen.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.model.Vehicle;

import javax.inject.Inject;

public class ScorecardVehicleListPresenter extends VehicleListPresenter {

	@Inject
	public ScorecardVehicleListPresenter() {
	}

    /**
     * Only the click changes; everything else is inherited from VehicleListPresenter.
     */
    @Override
    public void vehicleClicked(Vehicle vehicle) {
        pageChanger.goToScorecardActivity(vehicle);
    }
}
