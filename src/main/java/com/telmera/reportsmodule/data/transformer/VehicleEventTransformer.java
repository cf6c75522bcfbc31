/*
 * Converts vehicle events between DbVehicleEvent and VehicleEvent, and hands linked vehicles and
 * drivers to the shared vehicle and driver transformers. On reading, a caller-supplied vehicle is
 * attached in preference to the one stored on the record. On writing, only ids of the linked
 * address, vehicle and driver are stored. These ids override the plain id fields copied earlier.
 */
package com.telmera.reportsmodule.data.transformer;

import android.util.Log;

import com.telmera.reportsmodule.core.model.Vehicle;
import com.telmera.reportsmodule.core.model.VehicleEvent;
import com.telmera.reportsmodule.dao.DbVehicleEvent;
import com.telmera.reportsmodule.utility.Validations;

public class VehicleEventTransformer implements ModelTransformer<VehicleEvent, DbVehicleEvent> {
    private static final String TAG = "VehicleEventTransformer";

    /**
     * Static, so one pair of transformers is shared by all instances. This also keeps construction
     * finite, because every VehicleTransformer creates its own VehicleEventTransformer.
     */
    private static VehicleTransformer vehicleTransformer = new VehicleTransformer();
    private static DriverTransformer driverTransformer = new DriverTransformer();

    /**
     * When a vehicle is passed in, it is attached as it is instead of converting db.getVehicle()
     * again. VehicleTransformer uses this to link an event to the vehicle object it is building.
     */
    public VehicleEvent transform(DbVehicleEvent db, Vehicle vehicle) {
        if (db == null) {
            return null;
        }
        VehicleEvent model = new VehicleEvent(db.getId());
        model.setDate(db.getDate());
        model.setSpeed(db.getSpeed());
        model.setDirection(db.getDirection());
        model.setOnSensors(db.getOnSensors());
        model.setOffSensors(db.getOffSensors());
        model.setEventType(db.getEventType());
        model.setEventType(db.getEventType());
        model.setSpeedLimit(db.getSpeedLimit());
        model.setVehicleId(db.getVehicleId());
        // A null driver id is skipped, so the model keeps its default driverId.
        if (db.getDriverId() != null) {
            model.setDriverId(db.getDriverId());
        }
        model.setLatitude(db.getLatitude());
        model.setLongitude(db.getLongitude());
        model.setNearPlace(db.getNearPlace());
        model.setAddressText(db.getAddressText());
        model.setDriverName(db.getDriverName());

        if (vehicle != null) {
            model.setVehicle(vehicle);
        } else if (db.getVehicle() != null) {
            model.setVehicle(vehicleTransformer.transform(db.getVehicle()));
        }

        Log.d(TAG, "transform: id " + model.getDriverId());

        if (db.getDriver() != null) {
            model.setDriver(driverTransformer.transform(db.getDriver()));
            Log.d(TAG, "transform: " + model.getDriver().getFullName());
        } else {
            Log.d(TAG, "transform: no driver");
        }

        return model;
    }

    @Override
    public VehicleEvent transform(DbVehicleEvent db) {
        // Passing null means the vehicle, if any, comes from the stored record.
        return transform(db, null);
    }

    @Override
    public DbVehicleEvent transform(VehicleEvent model) {
        if (Validations.isNotValid(model)) {
            return null;
        }

        DbVehicleEvent db = new DbVehicleEvent();
        db.setId(model.getId());
        db.setDate(model.getDate());
        db.setSpeed(model.getSpeed());
        db.setDirection(model.getDirection());
        db.setOnSensors(model.getOnSensors());
        db.setOffSensors(model.getOffSensors());
        db.setEventType(model.getEventType());
        db.setSpeedLimit(model.getSpeedLimit());
        db.setVehicleId(model.getVehicleId());
        db.setDriverId(model.getDriverId());
        db.setLatitude(model.getLatitude());
        db.setLongitude(model.getLongitude());
        db.setNearPlace(model.getNearPlace());
        db.setAddressText(model.getAddressText());
        db.setDriverName(model.getDriverName());

        // These checks run after the plain id copies above, so a valid attached object wins. For
        // example, vehicleId 5 with an attached vehicle of id 7 is stored as 7.
        if (Validations.isValid(model.getAddress())) {
            // The address is saved only by id, and only when it passes validation. Otherwise
            // addressId keeps its default.
            db.setAddressId(model.getAddress().getId());
        }
        if (Validations.isValid(model.getVehicle())) {
            db.setVehicleId(model.getVehicle().getId());
        }
        if (Validations.isValid(model.getDriver())) {
            db.setDriverId(model.getDriver().getId());
        }

        return db;
    }
}
