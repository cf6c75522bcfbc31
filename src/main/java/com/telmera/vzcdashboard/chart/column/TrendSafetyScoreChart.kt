/*
 * Builds a single-series Highcharts column chart of a score per entity, colored by a limit zone.
 * createChart parses each entity's date into an x-axis label and records the entity's first value,
 * unchanged, as y, with the gap to the limit as yRounded. When a limit is used, a zone recolors
 * the columns below the limit. The axes, plot options and series are then registered through
 * BaseTrendChart helpers.
 */
package com.telmera.vzcdashboard.chart.column

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIZones
import com.telmera.vzcdashboard.chart.DashboardHelper
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter
import com.telmera.vzcdashboard.chart.utils.DateUtils
import com.telmera.vzcdashboard.data.local.DashboardMetricData

class TrendSafetyScoreChart(
    private val data: DashboardMetricData,
    private val mapSeriesColor: Map<Int, String>,
    backgroundChart: String,
    private val customFormatter: ColumnSeriesFormatter? = null,
    private val xAxisDateFormat: String,
    private val options: HIOptions = HIOptions()
) : BaseTrendChart(options, customFormatter, backgroundChart) {

    override fun createChart(): HIOptions {
        initializeSeries(data.isUseLimit, data.limit)

        val listEntity = data.entities
        listEntity.forEachIndexed { index, metric ->
            val date = DateUtils.parseDateTime(metric.trendTime, xAxisDateFormat)
            xAxisCategories.add(DashboardHelper.extractDayMonth(date))

            // Only the first entity value is charted, so each entity needs at least one.
            val value = metric.entityValues[0]
            val yValueFormatted = customFormatter?.formatValueForSeries(value).orEmpty()
            val activeDays = metric.activeDays
            val limit = data.limit
            val limitFormatted = customFormatter?.formatValueForSeries(limit).orEmpty()
            // Here yRounded carries the shortfall below the limit, not a rounded value.
            val yRounded = calculateDeficit(limit, value)

            val columnData = ColumnData(
                x = index,
                y = value,
                date = date,
                activeDays = activeDays,
                yRounded = yRounded,
                yValueFormatted = yValueFormatted,
                limit = limitFormatted
            )
            allSeries[0].data.add(columnData)
        }

        addYAxis(0)
        addXAxis(xAxisCategories)
        configPlotOptions(allSeries)
        addSeries(allSeries)
        return options
    }

    /**
     * Subtracts the formatter-rounded value from the limit and clamps at zero: a limit of 80 with
     * a value rounded to 72 gives 8, and a value of 90 gives 0. Without a formatter y is 0.0, so
     * the result is the limit itself when it is positive.
     */
    private fun calculateDeficit(limit: Double, value: Double): Double {
        val roundedValue = customFormatter?.roundValueForSeries(value)
        val y = if (customFormatter != null && roundedValue != null) roundedValue.toDouble() else 0.0
        val yLimit = limit - y
        return if (yLimit > 0) yLimit else 0.0
    }

    private fun initializeSeries(isUseLimit: Boolean, limitValue: Double) {
        allSeries += HIColumn().apply {
            color = HIColor.initWithHexValue(mapSeriesColor[INDEX_VALUE_COLUMN])
            setData(ArrayList())
            // A Highcharts zone applies to points below its value, so with a limit those columns
            // take the limit color and the rest keep the series color; without a limit the zone
            // gets no value or color.
            zones = arrayListOf(
                HIZones().apply {
                    if (isUseLimit) {
                        value = limitValue
                        color = HIColor.initWithHexValue(mapSeriesColor[INDEX_LIMIT_COLUMN])
                    }
                }
            )
        }
    }

    companion object {
        /**
         * These are color keys in mapSeriesColor; only one series is created.
         */
        const val INDEX_VALUE_COLUMN = 0
        const val INDEX_LIMIT_COLUMN = 1
    }
}
