/*
 * Converts a core-model VehicleEvent into the app's local Position, copying location, speed,
 * sensors, ids and event kind. It returns null when the input fails the Validations check.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.manager.core.utils.Validations;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;

import org.joda.time.DateTime;

public class DeprecatedVehicleEventMapper {
    public Position from(VehicleEvent vehicleEvent) {
        if (Validations.isNotValid(vehicleEvent)) {
            return null;
        }

        Position position = new Position();

        position.setAddress(vehicleEvent.getAddressText());
        position.setDirection(vehicleEvent.getDirection());
        // Like the vehicle id below, the driver id is cast from the core type to int.
        position.setDriverId((int)vehicleEvent.getDriverId());
        // The driver name is copied only when the event carries a vehicle; otherwise it stays at
        // Position's default.
        if (vehicleEvent.getVehicle() != null) {
            position.setDriverName(vehicleEvent.getVehicle().getDriverName());
        }
        // The same event date fills lastUpdateTime as it is and time wrapped in a Joda DateTime,
        // so both fields always agree.
        position.setLastUpdateTime(vehicleEvent.getDate());
        position.setLatitude(vehicleEvent.getLatitude());
        position.setLongitude(vehicleEvent.getLongitude());
        position.setOnSensors(vehicleEvent.getOnSensors());
        position.setOffSensors(vehicleEvent.getOffSensors());
        position.setSpeed(vehicleEvent.getSpeed());
        position.setSpeedLimitType(vehicleEvent.getSpeedLimitType());
        position.setTime(new DateTime(vehicleEvent.getDate()));
        position.setVehicleId((int)vehicleEvent.getVehicleId());
        // The numeric event type code is turned into the local VehicleEvent enum through
        // fromValue.
        position.setVehicleEvent(com.briratro.presentation.mobile.android.sprite.model.local.
                VehicleEvent.fromValue(vehicleEvent.getEventType()));
        // The core speed limit is stored as the Position's violation speed.
        position.setViolationSpeed(vehicleEvent.getSpeedLimit());

        return position;
    }
}
