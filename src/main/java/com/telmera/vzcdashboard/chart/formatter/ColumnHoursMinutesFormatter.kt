/*
 * Handles columns measured in seconds. It rounds them to whole seconds and shows them as hours and
 * minutes, both in the per-value text and, through the JS helper, on the axis. The tooltip either
 * lists a single value or, when isLimit is set, shows allowed, excess and active-day lines built
 * by tooltipWithLimit. Both tooltip forms read the page-side formatted value field instead of the
 * raw rounded one.
 */
package com.telmera.vzcdashboard.chart.formatter

import android.util.SparseArray
import com.telmera.vzcdashboard.chart.column.ColumnChartFactory
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.HEADER_DATE_JS_FIELD
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.LIMIT_JS_FIELD
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.YAXIS_JS_FIELD_FORMATTED
import com.telmera.vzcdashboard.chart.utils.DateUtils
import java.math.BigDecimal
import java.math.RoundingMode

class ColumnHoursMinutesFormatter(
    private val isLimit: Boolean,
    private val titles: SparseArray<String>,
    private val showLimitAsAllowed: Boolean = false
): ColumnSeriesFormatter {

    /**
     * 1799.5 rounds HALF_UP to 1800.0. Ties on the exact binary value go away from zero, so -0.5
     * gives -1.0.
     */
    override fun roundValueForSeries(data: Double): Number =
        BigDecimal(data).setScale(0, RoundingMode.HALF_UP).toDouble()

    /**
     * toLong truncates any fraction before the seconds are formatted.
     */
    override fun formatValueForSeries(value: Number) =
        DateUtils.absoluteSecondsToFormattedHourMinutesString(value.toLong())

    override fun formatYAxisLabel() = JSFunctionDateTimeHelper.formatSecondsInHoursAndMinutes()

    override fun formatForTooltipHeader() = "{${HEADER_DATE_JS_FIELD}}<br/>"

    override fun formatForTooltipPoint(): String {
        return if (isLimit) {
            val limitValue = if (showLimitAsAllowed) {
                LIMIT_JS_FIELD
            } else {
                YAXIS_JS_FIELD_FORMATTED
            }
            JSFunctionColumnTooltip.tooltipWithLimit(
                titles[ColumnChartFactory.KEY_TITLE_ALLOWED, ""],
                titles[ColumnChartFactory.KEY_TITLE_EXCESS, ""],
                titles[ColumnChartFactory.KEY_TITLE_ACTIVE_DAYS, ""],
                limit = limitValue,
                yValue = YAXIS_JS_FIELD_FORMATTED,
            )
        } else {
            JSFunctionColumnTooltip.tooltipNoLimit(
                titles[ColumnChartFactory.KEY_TITLE_VALUE, ""],
                yValue = YAXIS_JS_FIELD_FORMATTED
            )
        }
    }

}
