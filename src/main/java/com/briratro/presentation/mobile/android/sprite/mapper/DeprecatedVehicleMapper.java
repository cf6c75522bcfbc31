/*
 * Converts core-model vehicles into local Vehicle objects, one at a time or as a list. A vehicle's
 * attached event is converted into a Position by the shared DeprecatedVehicleEventMapper.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

import com.briratro.manager.core.utils.Validations;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class DeprecatedVehicleMapper {
    /**
     * A single static instance is shared by every DeprecatedVehicleMapper.
     */
    static DeprecatedVehicleEventMapper vehicleEventMapper = new DeprecatedVehicleEventMapper();

    public Vehicle from(com.briratro.manager.core.model.Vehicle vehicle) {
        if (Validations.isNotValid(vehicle)) {
            return null;
        }

        Vehicle newVehicle = new Vehicle();

        newVehicle.setId((int)vehicle.getId());
        // The driver name is set only when the core vehicle has a driver that passes validation.
        if (Validations.isValid(vehicle.getDriver())) {
            newVehicle.setDriverName(vehicle.getDriver().getFullName());
        }
        newVehicle.setGarmin(vehicle.hasGarmin());
        newVehicle.setLabel(vehicle.getLabel());
        newVehicle.setVehicleNumber(vehicle.getNumber());
        newVehicle.setRowState(ObjectRowState.fromValue(vehicle.getState()));
        newVehicle.setSupportsZaltaviaLegacy(vehicle.supportsZaltaviaLegacy());
        // A Position is attached only when the core vehicle has an event. Without one, the local
        // vehicle has no Position.
        if (vehicle.getVehicleEvent() != null) {
            newVehicle.setPosition(vehicleEventMapper.from(vehicle.getVehicleEvent()));
        }

        return newVehicle;
    }

    /**
     * Returns an empty list for a null input. Elements that fail validation become null entries,
     * so the output size always equals the input size.
     */
    public List<Vehicle> fromCollection(List<com.briratro.manager.core.model.Vehicle> vehicles) {
        List<Vehicle> newVehicles = new ArrayList<>();
        if (vehicles != null) {
            for (int iter=0; iter<vehicles.size(); iter++) {
                newVehicles.add(from(vehicles.get(iter)));
            }
        }

        return newVehicles;
    }
}
