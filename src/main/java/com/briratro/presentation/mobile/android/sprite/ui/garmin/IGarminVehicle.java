package com.briratro.presentation.mobile.android.sprite.ui.garmin;

/**
 * The vehicle picker of send stop that AtvGarminVehicleController refreshes.
 */
public interface IGarminVehicle {
    void notifyFilterComplete();

    void resolvePositionAddressTaskComplete();

    void prepareForGetNearestVehicles();

    void getNearestVehiclesSuccess();

    void getNearestVehiclesFail();
}
