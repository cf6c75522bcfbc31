/*
 * Converts between DbVehicle rows and Vehicle models. Reading a row also converts its driver and,
 * when present, its current event, which gets this same Vehicle as its owner so the two refer to
 * each other. Writing a row stores the ids of the driver and event rather than the objects, and
 * fills label and number sort columns, each falling back to the other field when blank.
 */
package com.briratro.manager.data.transformer;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.utils.StringUtils;
import com.briratro.manager.core.utils.Validations;
import com.briratro.managerapp.dao.DbVehicle;

public class VehicleTransformer implements ModelTransformer<Vehicle, DbVehicle> {
    /**
     * Each VehicleTransformer holds its own driver and event transformers.
     */
    private DriverTransformer driverTransformer = new DriverTransformer();
    private VehicleEventTransformer vehicleEventTransformer = new VehicleEventTransformer();

    @Override
    public Vehicle transform(DbVehicle dbModel) {
        if (dbModel == null) return null;
        // DriverTransformer returns null for a null row, so a vehicle with no driver row is built
        // with a null driver.
        Vehicle model = new Vehicle.Builder(dbModel.getId())
                .withLabel(dbModel.getLabel())
                .withNumber(dbModel.getNumber())
                .withGarmin(dbModel.getGarmin())
                .withDriver(driverTransformer.transform(dbModel.getDriver()))
                .withState(dbModel.getState())
                .withDriverName(dbModel.getDriverName())
                .withZaltaviaLegacy(dbModel.supportsZaltaviaLegacy())
                .withZaltaviaNewBiz(dbModel.supportsZaltaviaNewBiz())
                .build();

        // Passes the half-finished model as the owner, so the event links back to this vehicle
        // instead of transforming the vehicle row again.
        if (dbModel.getVehicleEvent() != null) {
            model.setVehicleEvent(vehicleEventTransformer.transform(dbModel.getVehicleEvent(), model));
        }

        return model;
    }

    @Override
    public DbVehicle transform(Vehicle model) {
        if (Validations.isNotValid(model)) return null;
        DbVehicle dbModel = new DbVehicle();
        dbModel.setId(model.getId());
        dbModel.setLabel(model.getLabel());
        dbModel.setNumber(model.getNumber());
        dbModel.setGarmin(model.hasGarmin());
        dbModel.setState(model.getState());
        dbModel.setDriverName(model.getDriverName());
        dbModel.setSupportsZaltaviaLegacy(model.supportsZaltaviaLegacy());
        dbModel.setSupportsZaltaviaNewBiz(model.supportsZaltaviaNewBiz());

        // Invalid or absent drivers and events leave their id columns unset rather than clearing
        // them to a value.
        if (Validations.isValid(model.getDriver())) {
            dbModel.setDriverId(model.getDriver().getId());
        }
        if (Validations.isValid(model.getVehicleEvent())) {
            dbModel.setVehicleEventId(model.getVehicleEvent().getId());
        }

        // set sorting fields
        if (StringUtils.isBlank(model.getLabel())){
            // Label sorting falls back to the number. For example, a blank label with number
            // "AB-12" stores "AB-12"; if both are blank, the column stays unset.
            if (StringUtils.isNotBlank(model.getNumber())){
                dbModel.setLabelSorting(model.getNumber());
            }
        } else {
            dbModel.setLabelSorting(model.getLabel());
        }

        // Number sorting falls back to the label, so label "Van 3" with a blank number stores "Van
        // 3". These two columns are the keys chosen by the repository's sorting option.
        if (StringUtils.isBlank(model.getNumber())){
            if (StringUtils.isNotBlank(model.getLabel())){
                dbModel.setNumberSorting(model.getLabel());
            }
        } else {
            dbModel.setNumberSorting(model.getNumber());
        }

        return dbModel;
    }
}
