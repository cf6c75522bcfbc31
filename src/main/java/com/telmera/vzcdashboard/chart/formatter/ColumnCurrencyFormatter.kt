/*
 * Formats column values as money. Values keep two decimals, the axis and tooltip put the currency
 * symbol in front in JavaScript, and the per-value text drops the fraction.
 */
package com.telmera.vzcdashboard.chart.formatter

import android.util.SparseArray
import com.telmera.vzcdashboard.chart.column.ColumnChartFactory
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.HEADER_DATE_JS_FIELD
import java.math.BigDecimal
import java.math.RoundingMode

class ColumnCurrencyFormatter(
    private val titles: SparseArray<String>,
    private val currencySymbol: String,
) : ColumnSeriesFormatter {

    /**
     * BigDecimal.valueOf(data) takes the decimal text of the double, so 1.005 rounds to 1.01.
     */
    override fun roundValueForSeries(data: Double): Number =
        BigDecimal.valueOf(data).setScale(2, RoundingMode.HALF_UP).toDouble()

    /**
     * toInt truncates toward zero, so 12.99 shows as "12" and -0.5 shows as "0".
     */
    override fun formatValueForSeries(value: Number) = value.toInt().toString()

    override fun formatYAxisLabel() = "function() { return '$currencySymbol' + this.value }"

    override fun formatForTooltipHeader() = "{${HEADER_DATE_JS_FIELD}}<br/>"

    override fun formatForTooltipPoint(): String = JSFunctionColumnTooltip.tooltipNoLimit(
        titles.get(ColumnChartFactory.KEY_TITLE_VALUE, "Value"),
        yValue = "'$currencySymbol' + ${ColumnSeriesFormatter.YAXIS_JS_FIELD}",
    )
}
