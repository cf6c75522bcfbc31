/*
 * Converts local Position records into core-model VehicleEvent objects built with
 * VehicleEvent.Builder, either singly or as a Collection. A null position maps to null.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

import androidx.annotation.Nullable;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.collection.ListBasedCollection;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;

import java.util.ArrayList;
import java.util.List;

public class VehicleEventMapper {

    @Nullable
    public VehicleEvent from(Position position) {
        if (position == null) {
            return null;
        }

        // The vehicle id is given both as the builder key and through withVehicleId. The
        // position's time and vehicle event must be non-null, since both are read while building.
        VehicleEvent.Builder builder = new VehicleEvent.Builder(position.getVehicleId())
                .withDate(position.getTime().getMillis())
                .withSpeed(position.getSpeed())
                .withDirection(position.getDirection())
                .withOnSensors(position.getOnSensors())
                .withOffSensors(position.getOffSensors())
                .withEventType(position.getVehicleEvent().getValue())
                .withVehicleId(position.getVehicleId())
                .withDriverId(position.getDriverId())
                .withSpeedLimitType(position.getSpeedLimitType())
                .withViolationSpeed((float)position.getViolationSpeed())
                .withLatitude(position.getLatitude())
                .withLongitude(position.getLongitude())
                .withNearPlace(position.getNearPlace())
                .withAddress(position.getAddress())
                .withDriverName(position.getDriverDisplay());

        // A driver id of 0 means no driver, so the driver is explicitly set to null on the
        // builder.
        if (position.getDriverId() == 0) {
            builder.withDriver(null);
        }

        return builder.build();
    }

    /**
     * Never returns null: a null input gives an empty collection, and a null position gives a null
     * entry at the same index.
     */
    public Collection<VehicleEvent> fromCollection(Collection<Position> positions) {
        List<VehicleEvent> vehicleEvents = new ArrayList<>();
        if (positions != null) {
            for (int iter=0; iter<positions.size(); iter++) {
                vehicleEvents.add(from(positions.getItemAt(iter)));
            }
        }

        return new ListBasedCollection<VehicleEvent>(vehicleEvents);
    }
}
