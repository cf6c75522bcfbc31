/*
 * One bar point: category index, numeric height, display text, active days, limit text and
 * optional aggregate values.
 */
package com.telmera.vzcdashboard.chart.bar

data class BarData(val x: Int,
                   val y: Number,
                   val value: String,
                   val activeDays: Int = 0,
                   val limit: String = "0.0",
                   val aggregateValues: AggregateValues? = null)
