/*
 * Builds a Highcharts column chart of a metric's trend, with one column per entity, optionally
 * split against a limit. Entity values first pass through limit processing, which turns each value
 * into an above-limit part and a within-limit part. createChart then parses each date into an
 * x-axis label and pushes one ColumnData per series per entity. The series are created before they
 * are filled, so their order must match the value indices. The axes, plot options and series are
 * then registered through BaseTrendChart helpers before options is returned.
 */
package com.telmera.vzcdashboard.chart.column

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.telmera.vzcdashboard.chart.DashboardHelper
import com.telmera.vzcdashboard.chart.formatter.ColumnSeriesFormatter
import com.telmera.vzcdashboard.chart.utils.DateUtils
import com.telmera.vzcdashboard.data.local.DashboardMetricData
import com.telmera.vzcdashboard.data.local.MetricStatType

class TrendColumnChart(
    private val data: DashboardMetricData,
    private val statType: MetricStatType,
    private val multiplyByActiveDays: Boolean,
    private val mapSeriesColor: Map<Int, String>,
    backgroundChart: String,
    private val customFormatter: ColumnSeriesFormatter? = null,
    private val xAxisDateFormat: String,
    private val options: HIOptions = HIOptions()
) : BaseTrendChart(options, customFormatter, backgroundChart) {

    override fun createChart(): HIOptions {
        // hasLimit mirrors data.isUseLimit; when it is true, each values list holds pairs of
        // above-limit and within-limit entries.
        val (hasLimit, values) = processEntityValuesWithLimitIfNeeds()
        val seriesSize = if (hasLimit) WITH_LIMIT_SIZE else NON_LIMIT_SIZE
        initializeSeries(seriesSize)
        values.forEachIndexed { index, metricData ->
            val date = DateUtils.parseDateTime(metricData.trendDate, xAxisDateFormat)
            xAxisCategories.add(DashboardHelper.extractDayMonth(date))

            // Only the first seriesSize entries are read, so with a limit only the pair from an
            // entity's first value is charted; every list must hold at least seriesSize entries.
            repeat(seriesSize) { seriesIndex ->
                val value = metricData.values[seriesIndex]
                // Without a customFormatter, transformed is null and both y and yRounded fall back
                // to 0.0.
                val transformed = customFormatter?.roundValueForSeries(value)
                val yFormatted = customFormatter?.formatValueForSeries(value).orEmpty()
                val activeDays = metricData.activeDays
                // The limit is recomputed per entity because it may scale with that entity's
                // active days; here it only feeds the formatted tooltip text.
                val yLimit = calculateLimit(data.limit, activeDays)
                val limitFormatted = customFormatter?.formatValueForSeries(yLimit).orEmpty()
                val columnData = ColumnData(
                    x = index,
                    y = transformed ?: 0.0,
                    date = date,
                    activeDays = activeDays,
                    yRounded = transformed ?: 0.0,
                    yValueFormatted = yFormatted,
                    limit = limitFormatted
                )
                // seriesIndex ties value position to series: with a limit, index 0 (the
                // above-limit part) goes to the series named columnLimit and index 1 goes to
                // columnValue.
                allSeries[seriesIndex].data.add(columnData)
            }
        }

        addYAxis(0)
        addXAxis(xAxisCategories)
        configPlotOptions(allSeries)
        addSeries(allSeries)
        return options
    }

    private fun initializeSeries(seriesSize: Int) {
        // With a limit, the columnLimit series is added first so it sits at index 0, matching the
        // above-limit entry; the columnValue series always follows.
        if (seriesSize > NON_LIMIT_SIZE) {
            allSeries += HIColumn().apply {
                name = COLUMN_LIMIT
                setData(ArrayList())
                color = HIColor.initWithHexValue(mapSeriesColor[INDEX_LIMIT_COLUMN])
            }
        }

        allSeries += HIColumn().apply {
            name = COLUMN_VALUE
            setData(ArrayList())
            color = HIColor.initWithHexValue(mapSeriesColor[INDEX_VALUE_COLUMN])
        }
    }

    /**
     * Converts every entity into TrendMetricData, splitting its values against the limit when one
     * is enabled, and reports whether the limit is in use.
     */
    private fun processEntityValuesWithLimitIfNeeds(): Pair<Boolean, List<TrendMetricData>> {
        var hasLimit = false

        val listTrendMetricData = data.entities.map { metric ->
            val time = metric.trendTime
            val processedValues = processDataValues(metric.entityValues, metric.activeDays)
            TrendMetricData(time, processedValues, metric.activeDays)
        }

        if (data.isUseLimit) {
            hasLimit = true
        }

        return Pair(hasLimit, listTrendMetricData)
    }

    private fun processDataValues(
        values: List<Double>,
        activeDays: Int
    ): List<Double> {
        val transformedValues = mutableListOf<Double>()

        if (data.isUseLimit) {
            val yLimit = data.limit
            values.forEach { value ->
                val adjustedLimit = calculateLimit(yLimit, activeDays)

                // Example: limit 10 for a TOTAL stat with multiplyByActiveDays and 3 active days
                // gives 30; a value of 45 yields [15, 30], 20 yields [0, 20] and 0 yields [0, 0].
                if (value > adjustedLimit && value != 0.0) {
                    transformedValues.add(value - adjustedLimit)
                    transformedValues.add(adjustedLimit)
                } else {
                    transformedValues.add(0.0)
                    transformedValues.add(value)
                }
            }
        }

        // Without a limit nothing is added, so the original list is returned unchanged; an empty
        // input is likewise returned as is.
        return transformedValues.ifEmpty { values }
    }

    /**
     * Scales the limit by active days only for TOTAL stats with multiplyByActiveDays set; for
     * example, a limit of 10 over 3 days becomes 30, and otherwise it stays 10.
     */
    private fun calculateLimit(yLimit: Double, activeDays: Int): Double =
        if (statType == MetricStatType.TOTAL && multiplyByActiveDays) {
            yLimit * activeDays
        } else yLimit

    companion object {
        private const val NON_LIMIT_SIZE = 1
        private const val WITH_LIMIT_SIZE = 2

        /**
         * These are keys into mapSeriesColor, not series positions: the value color is key 0 and
         * the limit color is key 1.
         */
        const val INDEX_LIMIT_COLUMN = 1
        const val INDEX_VALUE_COLUMN = 0

        const val COLUMN_LIMIT = "columnLimit"
        const val COLUMN_VALUE = "columnValue"
    }
}
