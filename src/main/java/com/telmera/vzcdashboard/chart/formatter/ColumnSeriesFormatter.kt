/*
 * Contract for column formatters: round a value, make its text, and supply JS snippets for the
 * axis labels, tooltip header and tooltip point.
 */
package com.telmera.vzcdashboard.chart.formatter

interface ColumnSeriesFormatter {
    fun roundValueForSeries(data: Double): Number
    fun formatValueForSeries(value: Number): String
    fun formatYAxisLabel(): String
    fun formatForTooltipHeader(): String
    fun formatForTooltipPoint(): String

    companion object {
        /**
         * Read inside braces in header templates.
         */
        const val HEADER_DATE_JS_FIELD = "point.point.date"
        const val YAXIS_JS_FIELD = "this.yRounded"
        const val YAXIS_JS_FIELD_FORMATTED = "this.yValueFormatted"
        const val YAXIS_LABEL_JS_FIELD = "this.value"
        const val LIMIT_JS_FIELD = "this.limit"
    }
}
