/*
 * Static factories for the mapper classes, each call returning a new instance. The plain mappers
 * turn local models into core models. The Deprecated ones turn core models into local models.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

public class ModelMapper {
    //region Driver
    public static DriverMapper driverMapper() {
        return new DriverMapper();
    }
    /**
     * Maps the other way from driverMapper, core Driver to local Driver.
     */
    public static DeprecatedDriverMapper aDeprecatedDriverMapper() {
        return new DeprecatedDriverMapper();
    }
    //endregion

    //region Group
    public static GroupMapper groupMapper() {
        // There is only a local-to-core group mapper; no reverse one is offered.
        return new GroupMapper();

    }
    //endregion

    //region Vehicle
    public static VehicleMapper vehicleMapper() { return new VehicleMapper(); }
    /**
     * Returns the core-to-local vehicle mapper, which also maps each vehicle's attached event.
     */
    public static DeprecatedVehicleMapper aDeprecatedVehicle() {
        return new DeprecatedVehicleMapper();
    }
    //endregion

    //region Vehicle Event (Position)
    public static VehicleEventMapper vehicleEventMapper() {
        return new VehicleEventMapper();
    }
    /**
     * Maps core VehicleEvent to local Position, the reverse of vehicleEventMapper.
     */
    public static DeprecatedVehicleEventMapper aDeprecatedVehicleEventMapper() {
        return new DeprecatedVehicleEventMapper();
    }
    //endregion
}
