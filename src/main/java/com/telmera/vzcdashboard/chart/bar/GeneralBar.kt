package com.telmera.vzcdashboard.chart.bar

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.telmera.vzcdashboard.chart.formatter.SeriesDataFormatter
import com.telmera.vzcdashboard.data.local.DashboardMetricData

/**
 * Each entity needs at least seriesSize values, and seriesColor needs at least seriesSize colours.
 * The limit is applied only through a colour zone.
 */
class GeneralBar(
    private val data: DashboardMetricData,
    private val customFormatter: SeriesDataFormatter? = null,
    private val seriesSize: Int,
    private val seriesColor: ArrayList<String>,
    chartBackground: String,
    private val options: HIOptions = HIOptions()
) : BaseRankChart(options, customFormatter, chartBackground) {

    override fun createChart(): HIOptions {
        // Initialize List of Series
        initializeAllSeries(
            allSeries,
            seriesSize
        )

        // This is the tallest stacked bar. For example, values 3.0 and 4.5 stack to 7.5.
        var maxYValue = 0.0 // Store max y value, used as y axis max
        data.entities.forEachIndexed { entityIndex, entityData ->
            // Holds summation of all series values for an entity
            // Use for determine max y value of Bar chart
            var maxYForEntity = 0.0

            // Initialize data point and configure to each series
            for (seriesIndex in 0 until seriesSize) {
                val entityValue = entityData.entityValues[seriesIndex]
                val value = customFormatter?.roundValueForSeries(entityValue) ?: entityValue
                val barData = BarData(
                    entityIndex,
                    value,
                    value.toString(),
                    activeDays = entityData.activeDays,
                    data.limit.toString()
                )

                // Inside apply, data is the series' own list rather than the metric data, because
                // the lambda receiver wins.
                allSeries[seriesIndex].apply {
                    name = "serie$seriesIndex"
                    (data as ArrayList).add(barData)
                    color = HIColor.initWithHexValue(seriesColor[seriesIndex])
                    // Series 0 gets the highest index (seriesSize) and the last series gets 1.
                    index = seriesSize - seriesIndex
                }

                maxYForEntity += value.toDouble()
            }
            xAxisCategories.add(entityData.entityDisplay)

            if (maxYForEntity > maxYValue) maxYValue = maxYForEntity
        }

        // X, Y axis
        addXAxis(xAxisCategories)
        addYAxis(maxYValue)

        // Data series
        addSeries(allSeries)

        // PlotOptions
        configPlotOptions(allSeries)

        // Apply colour for bar if use limit
        applyLimitRuleIfNeed(data, "FF3D32")

        // Must follow addXAxis, because the scroll height is counted from the categories.
        enableScroll()

        return options
    }
}
