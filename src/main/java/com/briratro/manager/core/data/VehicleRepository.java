package com.briratro.manager.core.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Vehicle;

import rx.Observable;

public interface VehicleRepository extends Repository<Vehicle> {

    /**
     * Returns vehicles matching the keyword within the given groups
     *
     * @param keyword          to match vehicles
     * @param accessibleGroups groups whose vehicles will be selected
     */
    Observable<Collection<Vehicle>> getByKeywordAndGroup(
            String keyword,
            Long... accessibleGroups
    );

    /**
     * Primitive id, so a null Long fails when it is unboxed at the call site.
     */
    Vehicle getVehicleById(long vehicleId);
}
