/*
 * Static factories returning a new stateless mapper on each call, so callers need not cache
 * instances.
 */
package com.telmera.reportsmodule.mapper;

public class ModelMapper {

    public static VehicleMapper vehicleMapper() {
        return new VehicleMapper();
    }

    public static DriverMapper driverMapper() {
        return new DriverMapper();
    }

    public static GroupMapper groupMapper() {
        return new GroupMapper();
    }
}
