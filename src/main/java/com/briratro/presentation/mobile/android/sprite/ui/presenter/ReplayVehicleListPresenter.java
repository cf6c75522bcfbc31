/*
 * Vehicle list presenter whose only change is where a tapped vehicle leads.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.model.Vehicle;

import javax.inject.Inject;

public class ReplayVehicleListPresenter extends VehicleListPresenter {

    @Inject
    public ReplayVehicleListPresenter() {
    }

    /**
     * Opens the replay journey list for that vehicle.
     */
    @Override
    public void vehicleClicked(Vehicle vehicle) {
        pageChanger.goToReplayJourneyListActivity(vehicle);
    }
}
