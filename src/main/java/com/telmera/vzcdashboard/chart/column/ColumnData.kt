/*
 * Holds one column point with its position, value, date and preformatted tooltip texts.
 */
package com.telmera.vzcdashboard.chart.column

data class ColumnData(
    private val x: Int,
    private val y: Number,
    private val date: String,
    private val activeDays: Int,
    private val yRounded: Number,
    private val yValueFormatted: String = "",
    private val limit: String = ""
)
