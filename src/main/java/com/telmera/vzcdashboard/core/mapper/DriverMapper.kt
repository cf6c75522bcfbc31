/*
 * Copies a stored driver row's id, name and number into a Driver model one-to-one, with no
 * conversion.
 */
package com.telmera.vzcdashboard.core.mapper

import com.telmera.vzcdashboard.core.local.data.DriverDB
import com.telmera.vzcdashboard.core.local.data.model.Driver

class DriverMapper : Mapper<DriverDB, Driver> {
    override fun map(input: DriverDB) = with(input) {
        Driver(
            id = id,
            driverName = driverName,
            driverNumber = driverNumber
        )
    }
}
