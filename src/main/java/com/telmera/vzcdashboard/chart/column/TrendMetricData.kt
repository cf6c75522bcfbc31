/*
 * Carries one entity's trend date, chart-ready values and active days.
 */
package com.telmera.vzcdashboard.chart.column

import org.joda.time.DateTime

data class TrendMetricData(
    val trendDate: DateTime,
    val values: List<Double>,
    val activeDays: Int
)
