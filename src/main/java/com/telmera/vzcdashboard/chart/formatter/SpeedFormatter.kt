/*
 * Builds the formatting for a chart of three speed-range series. Values are rounded to two
 * decimals, and data labels show the raw y value. The tooltip point formatter is returned as
 * JavaScript source, with labels taken from the speed range strategy for the user's speed unit.
 */
package com.telmera.vzcdashboard.chart.formatter

import com.telmera.vzcdashboard.chart.speedrange.SpeedRangeStrategy
import com.telmera.vzcdashboard.data.local.SpeedUnit
import java.math.BigDecimal
import java.math.RoundingMode

class SpeedFormatter(
    private val suffix: String,
    private val speedUnitUserConfig: SpeedUnit,
    private val speedRangeStrategy: SpeedRangeStrategy
) : SeriesDataFormatter {

    override fun formatValueForSeries(value: Number): String = ""

    /**
     * The number is rounded through its decimal text, so 12.345 becomes 12.35 with HALF_UP.
     */
    override fun roundValueForSeries(data: Number): Double =
        BigDecimal(data.toString())
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()

    override fun formatForDataLabel(): String = "{y}"

    override fun formatForTooltipHeader(): String = "{point.x}<br>"

    /**
     * Each of the three bucket labels is matched to the series named serie0, serie1 or serie2,
     * then written with the suffix into single-quoted JavaScript strings.
     */
    override fun formatForTooltipPoint(): String {
        val serie0 = speedRangeStrategy.speedRangeBucket1(speedUnitUserConfig)
        val serie1 = speedRangeStrategy.speedRangeBucket2(speedUnitUserConfig)
        val serie2 = speedRangeStrategy.speedRangeBucket3(speedUnitUserConfig)

        return " function() {     if (this.series.name === 'serie0') {         return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$serie0 $suffix' + ': ' + this.y.toString() + '<br/>';" +
                "    } else if (this.series.name === 'serie1') {         return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$serie1 $suffix' + ': ' + this.y.toString() + '<br/>';" +
                "    } else if (this.series.name === 'serie2') {         return '<span style=\"color:' + this.series.color + '\">\u25CF</span> ' + '$serie2 $suffix' + ': ' + this.y.toString() + '<br/>';" +
                "    } }"
    }
}
