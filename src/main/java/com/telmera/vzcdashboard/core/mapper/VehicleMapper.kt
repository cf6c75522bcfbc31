/*
 * Copies a stored vehicle row's id, label, driver name and vehicle number into a Vehicle model
 * field for field, with no conversion.
 */
package com.telmera.vzcdashboard.core.mapper

import com.telmera.vzcdashboard.core.local.data.VehicleDB
import com.telmera.vzcdashboard.core.local.data.model.Vehicle

class VehicleMapper : Mapper<VehicleDB, Vehicle> {
    override fun map(input: VehicleDB) = with(input) {
        Vehicle(
            id = id,
            label = label,
            driverName = driverName,
            vehicleNumber = vehicleNumber
        )
    }
}
