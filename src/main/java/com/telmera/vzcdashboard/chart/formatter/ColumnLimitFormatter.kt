/*
 * Formats plain count columns. Values round to whole numbers, the per-value text is the integer,
 * and the axis shows the raw label value. Unlike the time formatters, the tooltip reads
 * this.yRounded directly instead of a formatted field. The no-limit title falls back to Value when
 * its key is missing.
 */
package com.telmera.vzcdashboard.chart.formatter

import android.util.SparseArray
import com.telmera.vzcdashboard.chart.column.ColumnChartFactory
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.HEADER_DATE_JS_FIELD
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.LIMIT_JS_FIELD
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.YAXIS_JS_FIELD
import java.math.BigDecimal
import java.math.RoundingMode

class ColumnLimitFormatter(
    private val isLimit: Boolean,
    private val titles: SparseArray<String>,
    private val showLimitAsAllowed: Boolean = false,
) : ColumnSeriesFormatter {

    override fun roundValueForSeries(data: Double): Number =
        BigDecimal(data).setScale(0, RoundingMode.HALF_UP).toDouble()

    /**
     * toInt truncates, so 7.9 shows as "7".
     */
    override fun formatValueForSeries(value: Number) = value.toInt().toString()

    override fun formatYAxisLabel() = "function() { return this.value }"

    override fun formatForTooltipHeader() = "{${HEADER_DATE_JS_FIELD}}<br/>"

    override fun formatForTooltipPoint(): String {
        return if (isLimit) {
            // With showLimitAsAllowed, the limit slot reads this.limit. Otherwise it repeats the
            // point's this.yRounded.
            val limitValue = if (showLimitAsAllowed) LIMIT_JS_FIELD else YAXIS_JS_FIELD
            JSFunctionColumnTooltip.tooltipWithLimit(
                titles[ColumnChartFactory.KEY_TITLE_ALLOWED, ""],
                titles[ColumnChartFactory.KEY_TITLE_EXCESS, ""],
                titles[ColumnChartFactory.KEY_TITLE_ACTIVE_DAYS, ""],
                limit = limitValue,
                yValue = YAXIS_JS_FIELD,
            )
        } else {
            JSFunctionColumnTooltip.tooltipNoLimit(
                titles[ColumnChartFactory.KEY_TITLE_VALUE, "Value"],
                yValue = YAXIS_JS_FIELD,
            )
        }
    }
}
