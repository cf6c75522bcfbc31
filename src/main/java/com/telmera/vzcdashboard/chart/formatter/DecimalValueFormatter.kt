/*
 * Supplies chart formatting for plain decimal series: data-label and tooltip-header templates, a
 * JavaScript tooltip function built as source text, and value rounding to roundScale places. With
 * isLimit set, the tooltip shows allowed, active days and total for 'serie0' points and excess for
 * 'serie1' points. Otherwise it prints one titled y value.
 */
package com.telmera.vzcdashboard.chart.formatter

import java.math.BigDecimal
import java.math.RoundingMode

internal class DecimalValueFormatter(
    private val roundScale: Int = 2,
    private val isLimit: Boolean = false,
    private val showLimitAsAllowed: Boolean = false,
    private val suffix: String = "",
    private val titleAllowed: String = "",
    private val titleExcess: String = "",
    private val titleActiveDays: String = "",
    private val titleTotal: String = "",
    private val titleValue: String = ""
) :
    SeriesDataFormatter {

    override fun formatForDataLabel() = "{y} $suffix"

    override fun formatForTooltipHeader() = "{point.x}<br>"

    override fun formatForTooltipPoint() =
        if (isLimit) {
            // showLimitAsAllowed makes the allowed line read the point's limit field instead of
            // its value. The chosen field name is spliced in unquoted, so it runs as a JavaScript
            // expression.
            val limitField = if (showLimitAsAllowed) "this.limit" else "this.value"
            "function() { " +
                "if (this.series.name === 'serie0') " +
                "return '<span style=\"color:' + this.series.color + '\">●</span> ' + " +
                "'${titleAllowed} ' + $limitField + '$suffix' + '<br/>' + " +
                "       '${titleActiveDays} ' + this.activeDays + " +
                "'<br/>'  + " +
                "       '${titleTotal} ' + this.total" +
                ";" +
                "else if (this.series.name === 'serie1') " +
                "return '<span style=\"color:' + this.series.color + '\">●</span> ' + " +
                "'$titleExcess ' + this.value + '$suffix' + '<br/>';" +
                "}"
        } else {
            "function() { " +
                "    return '$titleValue ' + this.y.toString() + '$suffix';" +
                "}"
        }

    /**
     * The BigDecimal is built from the decimal string, so at the default scale 2 the value 1.005
     * rounds HALF_UP to 1.01 rather than drifting through binary floating point.
     */
    override fun roundValueForSeries(data: Number): Double =
        BigDecimal(data.toString()).setScale(roundScale, RoundingMode.HALF_UP).toDouble()

    override fun formatValueForSeries(value: Number): String = value.toString()
}
