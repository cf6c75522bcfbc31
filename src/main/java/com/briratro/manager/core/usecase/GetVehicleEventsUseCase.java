/*
 * Forwards vehicle event queries to VehicleEventRepository: a paged keyword and group search
 * returned as an Observable, and single-event lookups by vehicle id or driver id. The repository
 * arrives through the constructor, so unlike the field-injected use cases it is set before any
 * method can run.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.data.VehicleEventRepository;
import com.briratro.manager.core.data.VehicleRepository;
import com.briratro.manager.core.model.VehicleEvent;

import javax.inject.Inject;

import rx.Observable;

public class GetVehicleEventsUseCase {

    private final VehicleEventRepository vehicleEventRepository;

    @Inject
    public GetVehicleEventsUseCase(VehicleEventRepository vehicleEventRepository,
                                   DriverRepository driverRepository,
                                   VehicleRepository vehicleRepository) {
        this.vehicleEventRepository = vehicleEventRepository;
    }

    /**
     * Page size and group ids reach the repository unchanged. When no group ids are given,
     * groupIds is an empty array, not null.
     */
    public Observable<Collection<VehicleEvent>> build(String keyword, Long eventsPageSize, Long... groupIds){
        return vehicleEventRepository.getByKeywordAndGroup(keyword, eventsPageSize, groupIds);
    }

    public VehicleEvent getVehicleEventByVehicleId(Long vehicleId) {
        return vehicleEventRepository.getVehicleEventByVehicleId(vehicleId);
    }

    public VehicleEvent getVehicleEventByDriverId(Long driverId) {
        return vehicleEventRepository.getVehicleEventByDriverId(driverId);
    }
}
