/*
 * Keeps a running sum of added numbers and a formatted text copy that is updated after each
 * addition.
 */
package com.telmera.vzcdashboard.chart.bar

import com.telmera.vzcdashboard.chart.formatter.SeriesDataFormatter

class AggregateValues(private val dataFormatter: SeriesDataFormatter?) {

    private var total = 0.0

    private var totalStr = "0.0"

    fun addValue(value: Number) {
        total += value.toDouble()
        // With no formatter, the text becomes empty.
        totalStr = dataFormatter?.formatValueForSeries(total).orEmpty()
    }
}
