/*
 * Formats chart values as whole numbers and builds the tooltip formatter JavaScript in one of two
 * shapes. Without isLimit it is a single value line. With isLimit set it is a two-series layout:
 * serie0 shows the allowed amount, active days and total, and serie1 shows the excess.
 */
package com.telmera.vzcdashboard.chart.formatter

import java.math.BigDecimal
import java.math.RoundingMode

class ValueFormatter(
    private val isLimit: Boolean = false,
    private val showLimitAsAllowed: Boolean = false,
    private val suffix: String = "",
    private val titleAllowed: String = "",
    private val titleExcess: String = "",
    private val titleActiveDays: String = "",
    private val titleTotal: String = "",
    private val titleValue: String = ""
) : SeriesDataFormatter {

    override fun formatValueForSeries(value: Number): String = "$value"

    /**
     * Rounds to zero decimals with HALF_UP through the decimal text, so 2.5 becomes 3 and -2.5
     * becomes -3.
     */
    override fun roundValueForSeries(data: Number): Number =
        BigDecimal(data.toString())
            .setScale(0, RoundingMode.HALF_UP)
            .toInt()

    override fun formatForDataLabel(): String = "{y} $suffix"

    override fun formatForTooltipHeader(): String = "{point.x}<br>"

    override fun formatForTooltipPoint(): String {
        return if (isLimit) {
            // Chooses which point property the allowed line reads: limit when showLimitAsAllowed
            // is true, otherwise value.
            val limitLabel = if (showLimitAsAllowed) "parseInt(this.limit)" else "parseInt(this.value)"
            "function() { if (this.series.name === 'serie0') return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$titleAllowed ' + $limitLabel + ' $suffix' + '<br/>' +" +
                    "        '$titleActiveDays ' + this.activeDays + '<br/>'  +" +
                    "        '$titleTotal ' + this.total + ' $suffix';" +
                    "else if (this.series.name === 'serie1') return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$titleExcess ' + parseInt(this.value) + ' $suffix' + '<br/>';}"
        } else {
            "function() {     return '$titleValue ' + parseInt(this.y) + ' $suffix';}"
        }
    }
}
