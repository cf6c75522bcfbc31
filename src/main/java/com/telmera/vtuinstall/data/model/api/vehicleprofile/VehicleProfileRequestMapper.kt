/*
 * Copies a Vehicle's descriptive fields into a profile request body one by one, renaming reg to
 * registrationNumber and changing no value.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.telmera.vtuinstall.data.model.api.Vehicle

object VehicleProfileRequestMapper {

    fun from(vehicle: Vehicle): VehicleProfile.Request = VehicleProfile.Request(
        label = vehicle.label,
        registrationNumber = vehicle.reg,
        vin = vehicle.vin,
        make = vehicle.make,
        model = vehicle.model,
        year = vehicle.year,
        cableType = vehicle.cableType
    )
}
