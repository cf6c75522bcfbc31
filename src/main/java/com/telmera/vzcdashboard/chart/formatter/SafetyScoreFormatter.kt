/*
 * Formats safety-score series. Values are rounded to whole numbers by default, and the tooltip
 * lists the allowed limit, deficit, active days and total for every point.
 */
package com.telmera.vzcdashboard.chart.formatter

import java.math.BigDecimal
import java.math.RoundingMode

internal class SafetyScoreFormatter(
    private val roundScale: Int = 0,
    private val titleAllowed: String,
    private val titleDeficit: String,
    private val titleActiveDays: String,
    private val titleTotal: String,
) :
    SeriesDataFormatter {

    override fun formatForDataLabel() = "{y}"

    override fun formatForTooltipHeader() = "{point.x}<br>"

    override fun formatForTooltipPoint() =
        " function() { " +
            " var deficit = this.limit - this.y; " +
            "    return '$titleAllowed ' + parseInt(this.limit) + " +
            "'<br>' + " +
            "           '$titleDeficit ' + (deficit > 0 ? deficit : 0) + '<br>' + " +
            "           '$titleActiveDays ' + this.activeDays + " +
            "'<br>' + " +
            "           '$titleTotal ' + this.total;" +
            "}"

    /**
     * With roundScale 0, 79.5 rounds HALF_UP to 80 before toInt. With a larger scale, toInt still
     * drops the decimals.
     */
    override fun roundValueForSeries(data: Number): Number =
        BigDecimal(data.toString()).setScale(roundScale, RoundingMode.HALF_UP).toInt()

    override fun formatValueForSeries(value: Number): String = value.toString()
}
