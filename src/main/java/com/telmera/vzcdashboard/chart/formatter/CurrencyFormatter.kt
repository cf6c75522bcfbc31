/*
 * Rounds and labels currency series for a chart that reads data-label and tooltip templates. The
 * title and currency are baked into the tooltip JS.
 */
package com.telmera.vzcdashboard.chart.formatter

import java.math.BigDecimal
import java.math.RoundingMode

class CurrencyFormatter(
    private val roundScale: Int = 0,
    private val currency: String,
    private val valueTitle: String
) : SeriesDataFormatter {

    override fun formatValueForSeries(value: Number) = value.toString()

    override fun formatForDataLabel() = "{y}"

    /**
     * The decimal text of data is parsed, so 2.675 at scale 2 gives 2.68. With the default scale
     * 0, 2.5 gives 3.0.
     */
    override fun roundValueForSeries(data: Number): Double =
        BigDecimal(data.toString()).setScale(roundScale, RoundingMode.HALF_UP).toDouble()

    override fun formatForTooltipHeader() = "{point.x}<br>"

    override fun formatForTooltipPoint(): String =
            "function() {" +
            "    if (this.series.name === 'serie0') " +
            "        return '$valueTitle $currency' + this.y.toString();" +
            "    else if (this.series.name === 'serie1') " +
            "        return '$valueTitle $currency' + this.y.toString();" +
            "}"
}
