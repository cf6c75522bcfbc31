/*
 * Formats stop, travel, work and total activity series whose values are in seconds. Values are
 * turned into hour-and-minute text through DateUtils and are not rounded. The tooltip JavaScript
 * picks a title by series name.
 */
package com.telmera.vzcdashboard.chart.formatter

import com.telmera.vzcdashboard.chart.utils.DateUtils

class VehicleActivityFormatter(
    private val titleStop: String,
    private val titleTravel: String,
    private val titleWork: String,
    private val titleTotal: String
) : SeriesDataFormatter {

    override fun formatValueForSeries(value: Number): String {
        // toLong drops any fraction, so 90.9 seconds is formatted as 90.
        return DateUtils.absoluteSecondsToFormattedHourMinutesString(value.toLong())
    }

    override fun roundValueForSeries(data: Number): Number = data

    override fun formatForDataLabel(): String = "{y}"

    override fun formatForTooltipHeader(): String = "{point.x}<br>"

    /**
     * The total series line has no colored marker or line break, unlike the stop, travel and work
     * lines.
     */
    override fun formatForTooltipPoint(): String =
        " function() {     if (this.series.name === 'stop') {         return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$titleStop: ' + this.value + '<br>';" +
                "    } else if (this.series.name === 'travel') {         return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$titleTravel: ' + this.value + '<br>';" +
                "    } else if (this.series.name === 'work') {         return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$titleWork: ' + this.value+ '<br>';" +
                "    } else if (this.series.name === 'total') {         return '$titleTotal ' + this.value;" +
                "    } }"
}
