/*
 * Bundles the period and display fields that launchReports saves; the NAME and LABEL defaults
 * match its fallbacks.
 */
package com.telmera.reportsmodule.feature.access

import com.telmera.reportsmodule.deftypes.DriverFieldDisplay
import com.telmera.reportsmodule.deftypes.PeriodTypes
import com.telmera.reportsmodule.deftypes.VehicleFieldDisplay
import java.io.Serializable

data class ReportModuleParameters(
    val reportPeriod: PeriodTypes,
    val fieldDisplayDriver: DriverFieldDisplay = DriverFieldDisplay.NAME,
    val fieldDisplayVehicle: VehicleFieldDisplay = VehicleFieldDisplay.LABEL,
) : Serializable
