package com.telmera.vzcdashboard.chart.bar

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.telmera.vzcdashboard.chart.formatter.SeriesDataFormatter
import com.telmera.vzcdashboard.data.local.DashboardMetricData
import com.telmera.vzcdashboard.data.local.MetricStatType

/**
 * Series 0 holds the value up to the limit, and series 1 holds the excess when a limit is used.
 * Without a limit only entityValues[0] is charted. seriesColor needs one colour per series.
 */
class LimitBar(
    private val data: DashboardMetricData,
    private val metricStatType: MetricStatType,
    private val customFormatter: SeriesDataFormatter? = null,
    private val seriesColor: ArrayList<String>,
    chartBackground: String,
    private val multiplyByActiveDays: Boolean = true,
    private val options: HIOptions = HIOptions()
) : BaseRankChart(options, customFormatter, chartBackground) {

    companion object {
        const val DEFAULT_SERIES_SIZE = 1
        const val SERIES_SIZE_WITH_LIMIT = 2
    }

    override fun createChart(): HIOptions {
        // If use limit, each entity will contain 2 value,
        // first value is value that lesser than limit
        // second value is exceed value, if exist
        // e.g. listOf(30.0) or listOf(120.0, 30.0)
        val seriesSize: Int =
            if (data.isUseLimit) {
                // Changes each entity's values in place, so the same metric data must be split
                // only once. A second pass would add another excess entry.
                data.entities.forEachIndexed { entityIndex, dashboardEntityData ->
                    val entityValues = dashboardEntityData.entityValues
                    val value = entityValues[0]

                    val limit = calculateLimit(data.limit, entityIndex) // Choose limit (per day /or total as range)
                    // For example, with a limit of 100.0, a value of 130.0 becomes 100.0 plus 30.0
                    // excess, and 80.0 becomes 80.0 plus 0.0.
                    val limitRes = value.let { if (it > limit && it != 0.0) it.minus(limit) else 0.0 } // Calculate exceed limit
                    entityValues[0] = value.let { if (it > limit && it != 0.0) limit else it } // Update up-top limit for series 0

                    // entityValues must be a mutable list for this append.
                    dashboardEntityData.entityValues.add(limitRes) // Add exceed limit to series 1
                }
                SERIES_SIZE_WITH_LIMIT
            } else  DEFAULT_SERIES_SIZE

        // Initialize List of Series
        initializeAllSeries(
            allSeries,
            seriesSize
        )

        var maxYValue = 0 // Store max y value, used as y axis max

        data.entities.forEachIndexed { entityIndex, entityData ->
            // Holds summation of all series values for an entity
            // Use for determine max y value of Bar chart
            var maxYForEntity = 0

            // Create Formatter for aggregate values
            val aggregateValues = AggregateValues(dataFormatter = customFormatter)

            // Initialize data point and configure to each series
            for (seriesIndex in 0 until seriesSize) {
                val entityValue = entityData.entityValues[seriesIndex]
                val value = customFormatter?.roundValueForSeries(entityValue) ?: entityValue
                val formattedValue = (customFormatter?.formatValueForSeries(value.toDouble()) ?: value).toString()
                // This is the same per-entity limit used for the split above, so the shown limit
                // matches the bar's cut point.
                val limit = calculateLimit(data.limit, entityIndex)
                val formattedLimit = (customFormatter?.formatValueForSeries(limit) ?: limit).toString()
                // One AggregateValues instance is shared by every point of this entity. By the end
                // of the loop it holds all of the entity's series values.
                aggregateValues.addValue(value)
                val barData = BarData(
                    entityIndex,
                    value,
                    formattedValue,
                    activeDays = entityData.activeDays,
                    formattedLimit,
                    aggregateValues
                )

                allSeries[seriesIndex].apply {
                    name = "serie$seriesIndex"
                    (data as ArrayList<BarData>).add(barData)
                    color = HIColor.initWithHexValue(seriesColor[seriesIndex])
                    index = seriesSize - seriesIndex
                }

                maxYForEntity += value.toInt()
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

        enableScroll()

        return options
    }

    /**
     * With TOTAL and multiplyByActiveDays, a daily limit of 8.0 over 5 active days gives 40.0.
     * With 0 active days the limit is 0.0, so every positive value counts entirely as excess.
     */
    private fun calculateLimit(limit: Double, entityIndex: Int) =
        if (metricStatType == MetricStatType.TOTAL && multiplyByActiveDays) {
            /** if use total value, it mean each chart will have different limit satisfy by active days **/
            limit * data.entities[entityIndex].activeDays
        } else {
            /** if use average value, it mean each chart will have same limit **/
            limit
        }
}
