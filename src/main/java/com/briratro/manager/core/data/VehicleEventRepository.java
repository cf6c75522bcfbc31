package com.briratro.manager.core.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.VehicleEvent;

import rx.Observable;

/**
 * Its search also takes the current user's group in addition to the accessible groups.
 */
public interface VehicleEventRepository extends Repository<VehicleEvent> {

    /**
     * Returns vehicle events matching the keyword within the given groups
     *
     * @param keyword                to match vehicle events
     * @param currentLoggedGroupUuid group of the current user
     * @param accessibleGroups       groups whose vehicle events will be selected
     */
    Observable<Collection<VehicleEvent>> getByKeywordAndGroup(
            String keyword,
            Long currentLoggedGroupUuid,
            Long... accessibleGroups
    );

    /**
     * Looks up by a boxed Long, unlike the primitive ids used by the other repositories.
     */
    VehicleEvent getVehicleEventByVehicleId(Long vehicleId);

    /**
     * Same lookup, keyed by the driver id instead of the vehicle id.
     */
    VehicleEvent getVehicleEventByDriverId(Long driverId);
}
