/*
 * Copies a core VehicleEvent into a local Position. Location, motion, sensor and speed data are
 * carried field by field, the event type goes through the local VehicleEvent.fromValue, and the
 * driver and vehicle ids are narrowed to int with a cast.
 */
package com.telmera.reportsmodule.mapper;

import com.telmera.reportsmodule.core.model.VehicleEvent;
import com.telmera.reportsmodule.model.local.Position;
import com.telmera.reportsmodule.utility.Validations;

import org.joda.time.DateTime;

public class DeprecatedVehicleEventMapper {

    public Position from(VehicleEvent vehicleEvent) {
        // Events that fail Validations.isNotValid give null rather than a Position.
        if (Validations.isNotValid(vehicleEvent)) return null;

        Position result = new Position();
        result.setAddress(vehicleEvent.getAddressText());
        result.setDirection(vehicleEvent.getDirection());
        result.setDriverId((int) vehicleEvent.getDriverId());
        // The driver name comes from the nested vehicle rather than the event itself, and stays
        // unset when no vehicle is attached.
        if (vehicleEvent.getVehicle() != null) {
            result.setDriverName(vehicleEvent.getVehicle().getDriverName());
        }
        // The same event date is stored here as-is and again below wrapped in a Joda DateTime for
        // the time field.
        result.setLastUpdateTime(vehicleEvent.getDate());
        result.setLatitude(vehicleEvent.getLatitude());
        result.setLongitude(vehicleEvent.getLongitude());
        result.setOnSensors(vehicleEvent.getOnSensors());
        result.setOffSensors(vehicleEvent.getOffSensors());
        result.setSpeed(vehicleEvent.getSpeed());
        result.setSpeedLimitType(vehicleEvent.getSpeedLimitType());
        result.setTime(new DateTime(vehicleEvent.getDate()));
        result.setVehicleId((int) vehicleEvent.getVehicleId());
        result.setVehicleEvent(com.telmera.reportsmodule.model.local.VehicleEvent.fromValue(vehicleEvent.getEventType()));
        // The event's speed limit is what ends up as the violation speed.
        result.setViolationSpeed(vehicleEvent.getSpeedLimit());

        return result;
    }
}
