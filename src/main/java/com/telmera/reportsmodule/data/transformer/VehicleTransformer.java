/*
 * Converts vehicles between DbVehicle and Vehicle. Reading builds the vehicle first, then converts
 * its stored event with that vehicle passed in as the event's parent, so the event points to the
 * same instance. Writing stores only the ids of the linked driver and event. Like drivers, it
 * derives sorting columns that fall back from label to number and from number to label.
 */
package com.telmera.reportsmodule.data.transformer;

import com.telmera.reportsmodule.core.model.Vehicle;
import com.telmera.reportsmodule.dao.DbVehicle;
import com.telmera.reportsmodule.utility.StringUtils;
import com.telmera.reportsmodule.utility.Validations;

public class VehicleTransformer implements ModelTransformer<Vehicle, DbVehicle> {
    private DriverTransformer driverTransformer = new DriverTransformer();
    private VehicleEventTransformer vehicleEventTransformer = new VehicleEventTransformer();

    @Override
    public Vehicle transform(DbVehicle db) {
        if (db == null) {
            return null;
        }
        Vehicle vehicle = new Vehicle.Builder(db.getId())
                .withLabel(db.getLabel())
                .withNumber(db.getNumber())
                .withGarmin(db.getGarmin())
                .withDriver(driverTransformer.transform(db.getDriver()))
                .withState(db.getState())
                .withDriverName(db.getDriverName())
                .withZaltavia(db.getZaltavia())
                .build();

        // This runs after build() so that the finished vehicle exists to be passed to the event.
        if (db.getVehicleEvent() != null) {
            vehicle.setVehicleEvent(vehicleEventTransformer.transform(db.getVehicleEvent(), vehicle));
        }

        return vehicle;
    }

    @Override
    public DbVehicle transform(Vehicle model) {
        if (Validations.isNotValid(model)) {
            return null;
        }

        DbVehicle db = new DbVehicle();
        db.setId(model.getId());
        db.setLabel(model.getLabel());
        db.setNumber(model.getNumber());
        db.setGarmin(model.hasGarmin());
        db.setState(model.getState());
        db.setDriverName(model.getDriverName());
        db.setZaltavia(model.hasZaltavia());
        // Only the driver id is written. The driver record itself is not converted or saved here.
        if (Validations.isValid(model.getDriver())) {
            db.setDriverId(model.getDriver().getId());
        }

        if (Validations.isValid(model.getVehicleEvent())) {
            db.setVehicleEventId(model.getVehicleEvent().getId());
        }

        // For example, a null label with number "KX-7" gives "KX-7" for both labelSorting and
        // numberSorting. If both are empty, neither sorting field is set.
        if (StringUtils.isEmpty(model.getLabel())) {
            if (StringUtils.isNotEmpty(model.getNumber())) {
                db.setLabelSorting(model.getNumber());
            }
        } else {
            db.setLabelSorting(model.getLabel());
        }

        if (StringUtils.isEmpty(model.getNumber())) {
            if (StringUtils.isNotEmpty(model.getLabel())) {
                db.setNumberSorting(model.getLabel());
            }
        } else {
            db.setNumberSorting(model.getNumber());
        }

        return db;
    }
}
