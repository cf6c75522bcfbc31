/*
 * Contract for a chart that draws a line series and a column series over dates: it takes a metric
 * type, date-keyed values for each series and a color for each series.
 */
package com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.linecolumn

import com.briratro.presentation.mobile.android.sprite.model.local.MetricType
import java.util.Date

interface LineColumnChart {
    fun setMetricType(type: MetricType)
    fun updateLineData(groupAverageValues: MutableMap<Date, Double>)
    fun updateColumnData(currentEntityValue: MutableMap<Date, Double>)
    fun setLineDataColor(color: Int)
    fun setColumnDataColor(color: Int)
}
