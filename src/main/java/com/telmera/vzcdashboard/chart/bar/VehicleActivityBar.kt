/*
 * Turns each entity's activity seconds into four stacked bar series (travel, stop without work
 * orders, work orders, and a zero-height total carrying a label), adding one category per entity.
 * The largest travel-plus-stop sum then sets the y axis before axes, series and plot options go
 * into the shared options.
 */
package com.telmera.vzcdashboard.chart.bar

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.telmera.vzcdashboard.chart.formatter.SeriesDataFormatter
import com.telmera.vzcdashboard.chart.utils.DateUtils
import com.telmera.vzcdashboard.data.local.DashboardMetricData

class VehicleActivityBar(
    private val data: DashboardMetricData,
    customFormatter: SeriesDataFormatter? = null,
    private val seriesSize: Int,
    private val seriesColor: ArrayList<String>,
    chartBackground: String,
    private val options: HIOptions = HIOptions(),
) : BaseRankChart(options, customFormatter, chartBackground) {

    override fun createChart(): HIOptions {
        // allSeries is indexed 0 to 3 below, so it needs at least four entries after this call.
        initializeAllSeries(allSeries, seriesSize)

        var seriesMaxValue = 0

        for (index in data.entities.indices) {

            // Each entity must hold at least three Double values in the order travel, stop, work
            // order seconds, or the index or cast fails.
            val travelTime =
                data.entities[index].entityValues[0] as Double

            val stopTime =
                data.entities[index].entityValues[1] as Double

            val workOrderTime =
                data.entities[index].entityValues[2] as Double

            val activeTime = travelTime + stopTime
            // Work order time is taken out of stop time so the two stacked segments add back to
            // the stop total, e.g. stop 3600 and work 1200 give a 2400 segment.
            val stopTimeMinusWorkOrder = stopTime - workOrderTime

            val converteredActiveTime = activeTime.toLong()

            val stopHrMin = DateUtils.absoluteSecondsToFormattedHourMinutesString(stopTimeMinusWorkOrder.toLong())

            val travelHrMin = DateUtils.absoluteSecondsToFormattedHourMinutesString(travelTime.toLong())

            val workOrderHrMin = DateUtils.absoluteSecondsToFormattedHourMinutesString(workOrderTime.toLong())

            val entityDisplayToUse = data.entities[index].entityDisplay

            val activeTimeHrMin = DateUtils.absoluteSecondsToFormattedHourMinutesString(converteredActiveTime)

            val travelTimeBarData = BarData(index, travelTime, travelHrMin)

            val stopTimeBarData = BarData(index, stopTimeMinusWorkOrder, stopHrMin)

            val workOrderTimeBarData = BarData(index, workOrderTime, workOrderHrMin)

            // Height 0.0 adds nothing to the stack; the point only carries the active time label,
            // e.g. 1800 travel plus 3600 stop gives the label for 5400 seconds.
            val activeTimeBarData = BarData(index, 0.0, activeTimeHrMin)

            allSeries[0].name = "stop"
            allSeries[0].data.add(stopTimeBarData)
            allSeries[0].color = HIColor.initWithHexValue(seriesColor[1])
            allSeries[0].visible = true

            allSeries[1].name = "travel"
            allSeries[1].data.add(travelTimeBarData)
            allSeries[1].color = HIColor.initWithHexValue(seriesColor[0])
            allSeries[1].visible = true

            allSeries[2].name = "work"
            allSeries[2].data.add(workOrderTimeBarData)
            allSeries[2].color = HIColor.initWithHexValue(seriesColor[2])
            // Reset on every pass, so after the loop this follows the last entity's work order
            // time.
            allSeries[2].visible = workOrderTime > 0.0

            allSeries[3].name = "total"
            allSeries[3].data.add(activeTimeBarData)
            allSeries[3].visible = true

            // The tallest stacked bar is travel plus stop time
            val activeSeconds = travelTime.toInt() + stopTime.toInt()

            xAxisCategories.add(entityDisplayToUse)

            // Each part is truncated before adding, e.g. 1800.7 and 3600.4 give 5400.
            if (activeSeconds > seriesMaxValue) {
                seriesMaxValue = activeSeconds
            }
        }

        addXAxis(xAxisCategories)
        addYAxis(seriesMaxValue)
        addSeries(allSeries)
        configPlotOptions(allSeries)
        enableScroll()

        return options
    }
}
