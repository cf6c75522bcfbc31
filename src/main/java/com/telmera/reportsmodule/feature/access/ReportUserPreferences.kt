/*
 * Host-supplied report period and display fields, which launchReports reads through the instance
 * registered with init.
 */
package com.telmera.reportsmodule.feature.access

import com.telmera.reportsmodule.deftypes.DriverFieldDisplay
import com.telmera.reportsmodule.deftypes.PeriodTypes
import com.telmera.reportsmodule.deftypes.VehicleFieldDisplay

interface ReportUserPreferences {
    val reportPeriod: PeriodTypes
    val fieldDisplayDriver: DriverFieldDisplay
    val fieldDisplayVehicle: VehicleFieldDisplay
}
