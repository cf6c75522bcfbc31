/*
 * Formats duration series held as seconds. Values reach the chart unchanged, and the tooltip
 * function shows allowed, active days and total for 'serie0' and excess for 'serie1'.
 * formatValueForSeries renders seconds through DateUtils.
 */
package com.telmera.vzcdashboard.chart.formatter

import com.telmera.vzcdashboard.chart.utils.DateUtils

internal class HourMinutesFormatter(
    private val titleAllowed: String,
    private val titleExcess: String,
    private val titleActiveDays: String,
    private val titleTotal: String,
) :
    SeriesDataFormatter {

    override fun formatForDataLabel() = "{y}"

    override fun formatForTooltipHeader() = "{point.x}<br>"

    /**
     * The total line reads the point's ready-made aggregateValues.totalStr string. Allowed and
     * excess print the point's limit and value fields as they are.
     */
    override fun formatForTooltipPoint() =
        "function() { " +
            "if (this.series.name === 'serie0') " +
            "return '<span style=\"color:' + this.series.color + '\">●</span> ' + " +
            "'$titleAllowed ' + this.limit + " +
            "'<br/>' + " +
            "       '$titleActiveDays ' + this.activeDays + " +
            "'<br/>'  + " +
            "       '$titleTotal ' + this.aggregateValues.totalStr" +
            ";" +
            "else if (this.series.name === 'serie1') " +
            "return '<span style=\"color:' + this.series.color + '\">●</span> ' + " +
            "'$titleExcess ' + this.value + '<br/>';" +
            "}"

    /**
     * toLong drops fractional seconds first, so 90.9 is formatted as 90.
     */
    override fun formatValueForSeries(value: Number): String = DateUtils.absoluteSecondsToFormattedHourMinutesString(value.toLong())

    // The raw seconds value is passed on unchanged; the hour / minutes formatting is done by the JS functions.
    override fun roundValueForSeries(data: Number) = data
}
