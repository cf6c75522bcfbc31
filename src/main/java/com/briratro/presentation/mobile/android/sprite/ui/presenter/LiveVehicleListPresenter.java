/*
 * Gives the live vehicle list screen its vehicles, drivers and their latest events. Lookups by id
 * call the use cases directly. List queries return cached Observables that the caller subscribes
 * to and owns. The presenter tracks no subscription, and its empty stop skips the base
 * unsubscribe. saveState and restoreState keep nothing.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import android.os.Bundle;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Driver;
import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.usecase.GetVehicleEventsUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.ui.view.VehicleEventListView;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;

import javax.inject.Inject;

import rx.Observable;

public class LiveVehicleListPresenter extends Presenter<VehicleEventListView> {
    private GetVehiclesUseCase getVehiclesUseCase;
    private GetDriversUseCase getDriversUseCase;
    private GetVehicleEventsUseCase getVehicleEventsUseCase;
    /**
     * The vault passed to the constructor is held in this private field, separate from the
     * inherited vault field that Presenter gets through injection.
     */
    private ObservablesVault vault;

    @Inject
    public LiveVehicleListPresenter(GetVehiclesUseCase getVehiclesUseCase,
                                    GetDriversUseCase getDriversUseCase,
                                    GetVehicleEventsUseCase getVehicleEventsUseCase,
                                    ObservablesVault vault) {
        this.getVehiclesUseCase = getVehiclesUseCase;
        this.getDriversUseCase = getDriversUseCase;
        this.getVehicleEventsUseCase = getVehicleEventsUseCase;
        this.vault = vault;
    }

    public VehicleEvent getVehicleEventByDriverId(Long driverId) {
        return getVehicleEventsUseCase.getVehicleEventByDriverId(driverId);
    }

    public VehicleEvent getVehicleEventByVehicleId(Long vehicleId) {
        return getVehicleEventsUseCase.getVehicleEventByVehicleId(vehicleId);
    }

    /**
     * Each call builds a new query. cache() lets every subscriber to the returned Observable share
     * one run of it and its results.
     */
    public Observable<Collection<Vehicle>> getVehiclesObservable(String pattern, Long[] groupIds) {
        return getVehiclesUseCase.build(pattern, groupIds).cache();
    }

    public Observable<Collection<Driver>> getDriversObservable(String pattern, Long[] groupIds) {
        return getDriversUseCase.build(pattern, groupIds).cache();
    }

    public Driver getDriverById(long entityId) {
        return getDriversUseCase.getDriverById(entityId);
    }

    public Vehicle getVehicleById(long entityId) {
        return getVehiclesUseCase.getVehicleById(entityId);
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void stop() {

    }
}
