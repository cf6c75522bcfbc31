/*
 * Converts a core Vehicle into the local Vehicle model and hands its latest event to
 * DeprecatedVehicleEventMapper, so the result carries a Position. Ids narrow to int and the
 * numeric state becomes an ObjectRowState.
 */
package com.telmera.reportsmodule.mapper;

import com.telmera.reportsmodule.model.ObjectRowState;
import com.telmera.reportsmodule.model.local.Vehicle;
import com.telmera.reportsmodule.utility.Validations;

public class DeprecatedVehicleMapper {

    /**
     * The event mapper has no fields, so one instance serves every call.
     */
    private DeprecatedVehicleEventMapper vehicleEventMapper = new DeprecatedVehicleEventMapper();

    public Vehicle from(com.telmera.reportsmodule.core.model.Vehicle vehicle) {
        if (Validations.isNotValid(vehicle)) return null;

        Vehicle result = new Vehicle();
        result.setId((int) vehicle.getId());
        // The driver name is copied only when the driver passes Validations.isValid; otherwise it
        // stays unset.
        if (Validations.isValid(vehicle.getDriver())) {
            result.setDriverName(vehicle.getDriver().getFullName());
        }
        result.setGarmin(vehicle.hasGarmin());
        result.setLabel(vehicle.getLabel());
        result.setVehicleNumber(vehicle.getNumber());
        result.setRowState(ObjectRowState.fromValue(vehicle.getState().intValue()));
        result.setZaltavia(vehicle.hasZaltavia());
        // The position can still end up null when the event fails the event mapper's own validity
        // check.
        if (vehicle.getVehicleEvent() != null) {
            result.setPosition(vehicleEventMapper.from(vehicle.getVehicleEvent()));
        }

        return result;
    }
}
