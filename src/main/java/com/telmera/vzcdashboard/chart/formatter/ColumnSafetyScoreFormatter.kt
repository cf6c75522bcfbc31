/*
 * Formats safety-score columns as whole numbers and chooses between two kinds of tooltip. With
 * isLimit, the tooltip comes from tooltipZones, which gets only the allowed, deficit and
 * active-day titles and no value field, so the value it shows is decided inside that helper.
 * Otherwise a single Value line reads this.yRounded.
 */
package com.telmera.vzcdashboard.chart.formatter

import android.util.SparseArray
import com.telmera.vzcdashboard.chart.column.ColumnChartFactory
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.HEADER_DATE_JS_FIELD
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter.Companion.YAXIS_JS_FIELD
import java.math.BigDecimal
import java.math.RoundingMode

class ColumnSafetyScoreFormatter(
    private val isLimit: Boolean,
    private val titles: SparseArray<String>,
) : ColumnSeriesFormatter {

    /**
     * Rounds HALF_UP at scale 0, so 84.5 becomes 85.0.
     */
    override fun roundValueForSeries(data: Double): Number =
        BigDecimal(data).setScale(0, RoundingMode.HALF_UP).toDouble()

    override fun formatValueForSeries(value: Number) = value.toInt().toString()

    override fun formatYAxisLabel() = "function() { return this.value }"

    override fun formatForTooltipHeader() = "{${HEADER_DATE_JS_FIELD}}<br/>"

    override fun formatForTooltipPoint(): String {
        return if (isLimit) {
            // Missing titles become empty strings through the SparseArray default.
            JSFunctionColumnTooltip.tooltipZones(
                titles[ColumnChartFactory.KEY_TITLE_ALLOWED, ""],
                titles[ColumnChartFactory.KEY_TITLE_DEFICIT, ""],
                titles[ColumnChartFactory.KEY_TITLE_ACTIVE_DAYS, ""],
            )
        } else {
            JSFunctionColumnTooltip.tooltipNoLimit(
                titles[ColumnChartFactory.KEY_TITLE_VALUE, "Value"],
                yValue = YAXIS_JS_FIELD,
            )
        }
    }
}
