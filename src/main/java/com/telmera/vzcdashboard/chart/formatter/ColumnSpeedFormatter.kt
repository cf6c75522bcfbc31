/*
 * Formats speed columns. Values round to whole numbers, the per-value text is empty, and the axis
 * and tooltip append the suffix given at construction. In both tooltip branches the value
 * expression is this.yRounded, and there is no showLimitAsAllowed choice.
 */
package com.telmera.vzcdashboard.chart.formatter

import android.util.SparseArray
import com.telmera.vzcdashboard.chart.column.ColumnChartFactory
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.HEADER_DATE_JS_FIELD
import java.math.BigDecimal
import java.math.RoundingMode

class ColumnSpeedFormatter(
    private val isLimit: Boolean,
    private val titles: SparseArray<String>,
    private val suffix: String = "",
) : ColumnSeriesFormatter {

    /**
     * The return type is inferred as Double. 59.5 rounds HALF_UP to 60.0.
     */
    override fun roundValueForSeries(data: Double) =
        BigDecimal(data).setScale(0, RoundingMode.HALF_UP).toDouble()

    override fun formatValueForSeries(value: Number) = ""

    override fun formatYAxisLabel() =
        "function() { return this.value + '<br/>' + ' $suffix'}"

    override fun formatForTooltipHeader() = "{${HEADER_DATE_JS_FIELD}}<br/>"

    override fun formatForTooltipPoint(): String {
        return if (isLimit) {
            // Passed positionally after the three titles and followed by suffix, unlike the named
            // limit and yValue arguments in the other limit formatters.
            val limitField = ColumnSeriesFormatter.YAXIS_JS_FIELD
            JSFunctionColumnTooltip.tooltipWithLimit(
                titles[ColumnChartFactory.KEY_TITLE_ALLOWED, ""],
                titles[ColumnChartFactory.KEY_TITLE_EXCESS, ""],
                titles[ColumnChartFactory.KEY_TITLE_ACTIVE_DAYS, ""],
                limitField,
                suffix,
            )
        } else {
            JSFunctionColumnTooltip.tooltipNoLimit(
                titles[ColumnChartFactory.KEY_TITLE_VALUE, ""],
                ColumnSeriesFormatter.YAXIS_JS_FIELD,
                suffix,
            )
        }
    }
}
