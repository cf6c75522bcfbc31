/*
 * Builds core Vehicle objects from local Vehicle models, one at a time or over a whole collection,
 * copying label, number, state, driver name and the zaltavia flag.
 */
package com.telmera.reportsmodule.mapper;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.collection.ListBasedCollection;
import com.telmera.reportsmodule.core.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleMapper {

    public Vehicle from(com.telmera.reportsmodule.model.local.Vehicle vehicle) {
        // A null vehicle gives null.
        if (vehicle == null) return null;

        // getRowState() must be non-null; the enum is stored as its raw flag, so RowStateActive
        // becomes 1.
        return new Vehicle.Builder(vehicle.getId())
                .withLabel(vehicle.getLabel())
                .withNumber(vehicle.getVehicleNumber())
                .withState(vehicle.getRowState().getObjectRowState())
                .withDriverName(vehicle.getDriverName())
                .withZaltavia(vehicle.hasZaltavia())
                .build();
    }

    public Collection<Vehicle> fromCollection(Collection<com.telmera.reportsmodule.model.local.Vehicle> vehicles) {
        List<Vehicle> result = new ArrayList<>();

        // A null collection gives an empty result; null items become null entries, keeping
        // positions aligned with the input.
        if (vehicles != null) {
            for (int i = 0; i < vehicles.size(); i++) {
                Vehicle vehicle = this.from(vehicles.getItemAt(i));
                result.add(vehicle);
            }
        }

        return new ListBasedCollection<>(result);
    }
}
