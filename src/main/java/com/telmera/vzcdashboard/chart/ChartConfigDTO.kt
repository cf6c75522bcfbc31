/*
 * Holds optional chart settings for speed, fuel efficiency, distance and date format, and turns
 * each null into a fixed default when read.
 */
package com.telmera.vzcdashboard.chart

import com.telmera.vzcdashboard.data.local.DistanceUnit
import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit
import com.telmera.vzcdashboard.data.local.SpeedUnit

class ChartConfigDTO(
    private val speedUnit: SpeedUnit?,
    private val fuelEfficiencyUnit: FuelEfficiencyUnit?,
    private val distanceUnit: DistanceUnit?,
    private val dateFormat: String? = null
) {
    fun speedUnitConfig(): SpeedUnit = speedUnit ?: SpeedUnit.MILES
    fun fuelEfficiencyConfig(): FuelEfficiencyUnit = fuelEfficiencyUnit ?: FuelEfficiencyUnit.MILES_PER_GALLON_US
    fun distanceUnitConfig(): DistanceUnit = distanceUnit ?: DistanceUnit.MILES
    /**
     * The fallback pattern is ten characters long, so its output has the shape that
     * DashboardHelper.extractDayMonth accepts and cuts to "MM/dd".
     */
    fun dateFormat(): String = dateFormat ?: "MM/dd/yyyy"
}
