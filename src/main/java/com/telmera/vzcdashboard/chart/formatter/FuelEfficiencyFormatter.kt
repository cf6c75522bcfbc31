/*
 * Formats fuel-efficiency series. Values are converted into the chosen FuelEfficiencyUnit through
 * FuelEfficiencyHelper before plotting, and the tooltip function prints the title, the point's y
 * and the unit's acronym.
 */
package com.telmera.vzcdashboard.chart.formatter

import com.telmera.vzcdashboard.chart.fuelefficiency.FuelEfficiencyHelper
import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit

internal class FuelEfficiencyFormatter(
    private val fuelEfficiencyUnit: FuelEfficiencyUnit,
    private val valueTitle: String
) :
    SeriesDataFormatter {

    override fun formatForDataLabel() = "{y}"

    override fun formatForTooltipHeader() = "{point.x}<br>"

    override fun formatForTooltipPoint(): String {
        // The acronym is looked up when the function text is built and is baked in as literal
        // text.
        val fuelUnitAcronym = FuelEfficiencyHelper.fuelUnitToFuelUnitAcronym(fuelEfficiencyUnit)
        return "function() { " +
            "        return '$valueTitle ' + this.y.toString() + ' $fuelUnitAcronym'; " +
            "}"
    }

    override fun roundValueForSeries(data: Number): Double =
        FuelEfficiencyHelper.fuelEfficiencyConvertTo(data.toDouble(), fuelEfficiencyUnit, 2)

    override fun formatValueForSeries(value: Number): String = value.toString()
}
