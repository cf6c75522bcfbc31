/*
 * Passes vehicle queries to the injected VehicleRepository: a keyword and group search returned as
 * an Observable, and a direct lookup by id.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.VehicleRepository;
import com.briratro.manager.core.model.Vehicle;

import javax.inject.Inject;

import rx.Observable;

public class GetVehiclesUseCase {

    /**
     * Filled by field injection after the empty constructor runs; calling either method before
     * that throws NullPointerException.
     */
    @Inject
    VehicleRepository vehicleRepository;

    @Inject
    public GetVehiclesUseCase() {
    }

    public Observable<Collection<Vehicle>> build(String keyword, Long... groupIds){
        return vehicleRepository.getByKeywordAndGroup(keyword, groupIds);
    }

    public Vehicle getVehicleById(long vehicleId){
        return vehicleRepository.getVehicleById(vehicleId);
    }
}
