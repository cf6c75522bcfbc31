/*
 * Formats distance series for the chart: value templates, a JavaScript tooltip function built as
 * text, and unit conversion through Utils.Convert.toDistance with the configured DistanceUnit.
 * With isLimit set, 'serie0' points show allowed, active days and total, and 'serie1' points show
 * excess. Otherwise one titled value is shown.
 */
package com.telmera.vzcdashboard.chart.formatter

import com.telmera.vzcdashboard.chart.utils.Utils
import com.telmera.vzcdashboard.data.local.DistanceUnit

internal class DistanceTravelledFormatter(
    private val isLimit: Boolean,
    private val suffix: String = "",
    private val distanceUnit: DistanceUnit,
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
            "function() { " +
                "if (this.series.name === 'serie0') " +
                "return '<span style=\"color:' + this.series.color + '\">●</span> ' + " +
                "'$titleAllowed ' + parseInt(this.limit) + ' $suffix' + '<br/>' + " +
                "       '$titleActiveDays ' + this.activeDays + " +
                "'<br/>'  + " +
                "       '$titleTotal ' + this.total + ' $suffix'" +
                ";" +
                "else if (this.series.name === 'serie1') " +
                "return '<span style=\"color:' + this.series.color + '\">●</span> ' + " +
                "'$titleExcess ' + parseInt(this.y) + ' $suffix' + '<br/>';" +
                "}"
        } else {
            "function() { " +
                "    return '$titleValue ' + parseInt(this.y) + ' $suffix';" +
                "}"
        }

    /**
     * This method and formatValueForSeries both run the number they are given through the same
     * distance conversion. This one keeps the number, and the other returns its string form.
     */
    override fun roundValueForSeries(data: Number): Number = Utils.Convert.toDistance(data.toDouble(), distanceUnit)

    override fun formatValueForSeries(value: Number): String = Utils.Convert.toDistance(value.toDouble(), distanceUnit).toString()
}
