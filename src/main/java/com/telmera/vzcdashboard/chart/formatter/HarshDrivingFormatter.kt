/*
 * Formats a three-series harsh-driving chart. Each series name, 'serie0' to 'serie2', maps to its
 * own title in the JavaScript tooltip, and values are rounded HALF_UP to two decimals.
 */
package com.telmera.vzcdashboard.chart.formatter

import java.math.BigDecimal
import java.math.RoundingMode

internal class HarshDrivingFormatter(
    private val titleQuickStart: String,
    private val titleHardBraking: String,
    private val titleHarshCornering: String,
    private val titleTotal: String
) :
    SeriesDataFormatter {
    override fun formatValueForSeries(value: Number): String {
        return value.toString()
    }
    override fun formatForDataLabel() = "{y}"

    override fun formatForTooltipHeader() = "{point.x}<br>"

    /**
     * Only the 'serie0' branch adds the total line, taken from the point's total field. The other
     * two branches show just their own y value.
     */
    override fun formatForTooltipPoint() =
        " function() { " +
            "    if (this.series.name === 'serie0') { " +
            "        return '<span style=\"color:' + this.series.color + '\">●</span> ' + '$titleQuickStart: '" +
            " + this.y.toString() + '<br>' + " +
            "        '$titleTotal<br>'  + " +
            "        this.total + '<br>'; " +
            "   } else if (this.series.name === 'serie1') { " +
            "        return '<span style=\"color:' + this.series.color + '\">●</span> ' + '$titleHardBraking: '" +
            " + this.y.toString() + '<br>'; " +
            "   } else if (this.series.name === 'serie2') { " +
            "        return '<span style=\"color:' + this.series.color + '\">●</span> ' + '$titleHarshCornering: '" +
            " + this.y.toString()+ '<br>'; " +
            "   } " +
            "}"

    /**
     * The scale is fixed at 2 here, unlike DecimalValueFormatter. Because rounding works on the
     * decimal string, 2.345 becomes 2.35.
     */
    override fun roundValueForSeries(data: Number): Double =
        BigDecimal(data.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
}
