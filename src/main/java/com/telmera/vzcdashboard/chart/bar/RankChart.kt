/*
 * Declares the steps a chart builder takes to fill a Highcharts HIOptions (styling, axes, series,
 * tooltip and plot options), with createChart returning the finished options.
 */
package com.telmera.vzcdashboard.chart.bar

import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries

interface RankChart {
    fun title(shouldDisplay: Boolean)
    fun hideCredits()
    fun hideExporting()
    fun hideLegends()
    fun addChart(
        bgColor: String,
        height: Int
    )

    fun addXAxis(xAxis: ArrayList<String>)
    fun addYAxis(maxYValue: Number)
    fun addSeries(data: ArrayList<HISeries>)
    fun enableTooltip()
    fun configPlotOptions(series: ArrayList<HISeries>)
    fun createChart(): HIOptions
}
