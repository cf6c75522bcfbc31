/*
 * Contract for a chart that overlays group-average values as a line and one entity's values as
 * columns over dates, with colors and metric formatting.
 */
package com.telmera.vzcdashboard.chart.linecolumn

import com.telmera.vzcdashboard.data.local.MetricType
import java.util.Date

interface LineColumnChart {

    fun updateLineData(groupAverageValues: Map<Date, Double>)

    fun updateColumnData(currentEntityValue: Map<Date, Double>)

    fun setLineDataColor(color: Int)

    fun setColumnDataColor(color: Int)

    fun setMetricType(type: MetricType)
}
