/*
 * Converts fuel-efficiency values into the chosen unit and labels the axis and tooltip with that
 * unit's acronym. The per-value text is empty, so only the JS-side axis label and tooltip carry
 * the unit.
 */
package com.telmera.vzcdashboard.chart.formatter

import android.util.SparseArray
import com.telmera.vzcdashboard.chart.column.ColumnChartFactory
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.HEADER_DATE_JS_FIELD
import com.telmera.vzcdashboard.chart.fuelefficiency.FuelEfficiencyHelper
import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit

class ColumnFuelEfficiencyFormatter(
    private val titles: SparseArray<String>,
    private val fuelEfficiencyUnit: FuelEfficiencyUnit,
) : ColumnSeriesFormatter {

    /**
     * Computed once, on first use. The unit is a val, so the acronym cannot go stale.
     */
    private val suffix: String by lazy {
        FuelEfficiencyHelper.fuelUnitToFuelUnitAcronym(fuelEfficiencyUnit)
    }

    /**
     * Both the conversion and the rounding to two decimal places happen in the helper, so the
     * return type is whatever the helper gives.
     */
    override fun roundValueForSeries(data: Double) = FuelEfficiencyHelper.fuelEfficiencyConvertTo(
        data,
        fuelEfficiencyUnit,
        decimalPlaces = 2,
    )

    override fun formatValueForSeries(value: Number) = ""

    override fun formatYAxisLabel() =
        "function() { return this.value + '<br/>' + ' $suffix'}"

    override fun formatForTooltipHeader() = "{${HEADER_DATE_JS_FIELD}}<br/>"

    override fun formatForTooltipPoint(): String = JSFunctionColumnTooltip.tooltipNoLimit(
        titles.get(ColumnChartFactory.KEY_TITLE_VALUE, ""),
        ColumnSeriesFormatter.YAXIS_JS_FIELD,
        suffix,
    )
}
