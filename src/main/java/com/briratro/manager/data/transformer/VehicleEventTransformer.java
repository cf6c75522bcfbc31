/*
 * Converts vehicle events between DbVehicleEvent rows and VehicleEvent models. Reading a row
 * copies the scalar fields and then attaches a Vehicle and a Driver: the vehicle is either a
 * caller-supplied owner or a fresh transform of the row's vehicle. VehicleTransformer passes the
 * vehicle it is building as that owner. Writing a row stores only the ids of the linked address,
 * vehicle and driver, not the objects themselves.
 */
package com.briratro.manager.data.transformer;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.manager.core.utils.Validations;
import com.briratro.managerapp.dao.DbVehicleEvent;

public class VehicleEventTransformer implements ModelTransformer<VehicleEvent, DbVehicleEvent> {
    @SuppressWarnings("unused")
    private static final String TAG = "VehicleEventTransformer";
    /**
     * Static, so one vehicle and one driver transformer are shared by every instance of this
     * class.
     */
    private static VehicleTransformer vehicleTransformer = new VehicleTransformer();
    private static DriverTransformer driverTransformer = new DriverTransformer();

    /**
     * Transform method dealing with Vehicle self referencing events.
     * If an owner is given it is used as the event's vehicle; otherwise the
     * stored vehicle is transformed.
     */
    public VehicleEvent transform(DbVehicleEvent dbModel, Vehicle owner) {
        if (dbModel == null) return null;
        VehicleEvent model = new VehicleEvent(dbModel.getId());
        model.setDate(dbModel.getDate());
        model.setSpeed(dbModel.getSpeed());
        model.setDirection(dbModel.getDirection());
        model.setOnSensors(dbModel.getOnSensors());
        model.setOffSensors(dbModel.getOffSensors());
        model.setEventType(dbModel.getEventType());
        model.setEventType(dbModel.getEventType());
        model.setSpeedLimit(dbModel.getSpeedLimit());
        model.setVehicleId(dbModel.getVehicleId());
        model.setLatitude(dbModel.getLatitude());
        model.setLongitude(dbModel.getLongitude());
        model.setNearPlace(dbModel.getNearPlace());
        model.setAddressText(dbModel.getAddressText());
        model.setDriverName(dbModel.getDriverName());

        // Passing an owner makes the event point back to the very Vehicle object that holds it.
        // Otherwise a second Vehicle copy would be built from the row, and that copy would itself
        // rebuild the event.
        if (owner != null) {
            model.setVehicle(owner);
        } else if (dbModel.getVehicle() != null) {
            // Without an owner and with no linked vehicle row, the event's vehicle stays unset.
            model.setVehicle(vehicleTransformer.transform(dbModel.getVehicle()));
        }

        if (dbModel.getDriver() != null) {
            model.setDriver(driverTransformer.transform(dbModel.getDriver()));
        }

        return model;
    }

    @Override
    public VehicleEvent transform(DbVehicleEvent dbModel) {
        // The interface method always builds the vehicle from the row, because it passes no owner.
        return transform(dbModel, null);
    }

    @Override
    public DbVehicleEvent transform(VehicleEvent model) {
        // A rejected model gives null and no row is built.
        if (Validations.isNotValid(model)) return null;

        DbVehicleEvent dbModel = new DbVehicleEvent();
        dbModel.setId(model.getId());
        dbModel.setDate(model.getDate());
        dbModel.setSpeed(model.getSpeed());
        dbModel.setDirection(model.getDirection());
        dbModel.setOnSensors(model.getOnSensors());
        dbModel.setOffSensors(model.getOffSensors());
        dbModel.setEventType(model.getEventType());
        dbModel.setSpeedLimit(model.getSpeedLimit());
        // This plain id can be replaced below. With vehicleId 5 and an attached valid vehicle of
        // id 7, the row stores 7; the driver id works the same way.
        dbModel.setVehicleId(model.getVehicleId());
        dbModel.setDriverId(model.getDriverId());
        dbModel.setLatitude(model.getLatitude());
        dbModel.setLongitude(model.getLongitude());
        dbModel.setNearPlace(model.getNearPlace());
        dbModel.setAddressText(model.getAddressText());
        dbModel.setDriverName(model.getDriverName());

        // Only the address id is written; the Address fields themselves are not copied into this
        // row.
        if (Validations.isValid(model.getAddress())) {
            dbModel.setAddressId(model.getAddress().getId());
        }
        if (Validations.isValid(model.getVehicle())) {
            dbModel.setVehicleId(model.getVehicle().getId());
        }
        if (Validations.isValid(model.getDriver())) {
            dbModel.setDriverId(model.getDriver().getId());
        }
        return dbModel;
    }
}
