/*
 * Converts local Vehicle objects into core-model Vehicle objects built with Vehicle.Builder,
 * either singly or as a Collection.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

import androidx.annotation.Nullable;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.collection.ListBasedCollection;
import com.briratro.manager.core.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleMapper {

    @Nullable
    public Vehicle from(com.briratro.presentation.mobile.android.sprite.model.local.Vehicle localVehicle) {
        if (localVehicle == null) {
            return null;
        }

        // Only label, number, state, driver name and the two feature flags are copied. The local
        // Position and the Garmin flag are not carried into the core vehicle. The row state must
        // be non-null.
        Vehicle.Builder builder = new Vehicle.Builder(localVehicle.getId())
                .withLabel(localVehicle.getLabel())
                .withNumber(localVehicle.getVehicleNumber())
                .withState(localVehicle.getRowState().getObjectRowState())
                .withDriverName(localVehicle.getDriverName())
                .withZaltaviaLegacy(localVehicle.supportsZaltaviaLegacy())
                .withZaltaviaNewBiz(localVehicle.supportsZaltaviaNewBiz());

        return builder.build();
    }

    /**
     * A null input gives an empty collection. A null element gives a null entry, so output indexes
     * match input indexes.
     */
    public Collection<Vehicle> fromCollection(Collection<com.briratro.presentation.mobile.android.sprite.model.local.Vehicle> vehicles) {
        List<Vehicle> newVehicles = new ArrayList<>();
        if (vehicles != null) {
            for (int iter=0; iter<vehicles.size(); iter++) {
                newVehicles.add(from(vehicles.getItemAt(iter)));
            }
        }

        return new ListBasedCollection<>(newVehicles);
    }
}
