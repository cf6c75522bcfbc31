/*
 * Contract each chart formatter implements: display templates, a tooltip function as text, and
 * per-value rounding and formatting.
 */
package com.telmera.vzcdashboard.chart.formatter

interface SeriesDataFormatter {

    fun formatForDataLabel(): String

    fun formatForTooltipHeader(): String

    fun formatForTooltipPoint(): String

    fun roundValueForSeries(data: Number): Number

    fun formatValueForSeries(value: Number): String
}
