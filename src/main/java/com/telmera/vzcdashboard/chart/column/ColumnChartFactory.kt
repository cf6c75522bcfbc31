/*
 * Picks the trend chart and value formatter for a dashboard metric and returns its built
 * Highcharts options. Colors and background come from Android resources; the metric type then
 * chooses a formatter together with a flag passed as multiplyByActiveDays. Safety score returns
 * early with its own chart class, and every other type builds a TrendColumnChart, with any type
 * not listed falling back to a limit formatter.
 */
package com.telmera.vzcdashboard.chart.column

import android.content.Context
import android.util.SparseArray
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.telmera.vzcdashboard.R
import com.telmera.vzcdashboard.chart.ChartConfigDTO
import com.telmera.vzcdashboard.chart.DashboardHelper
import com.telmera.vzcdashboard.chart.formatter.Column24HoursFormatter
import com.telmera.vzcdashboard.chart.formatter.ColumnCurrencyFormatter
import com.telmera.vzcdashboard.chart.formatter.ColumnFuelEfficiencyFormatter
import com.telmera.vzcdashboard.chart.formatter.ColumnHoursMinutesFormatter
import com.telmera.vzcdashboard.chart.formatter.ColumnLimitFormatter
import com.telmera.vzcdashboard.chart.formatter.ColumnSafetyScoreFormatter
import com.telmera.vzcdashboard.chart.formatter.ColumnSpeedFormatter
import com.telmera.vzcdashboard.chart.utils.Utils
import com.telmera.vzcdashboard.data.local.DashboardMetric
import com.telmera.vzcdashboard.data.local.DashboardMetricData
import com.telmera.vzcdashboard.data.local.MetricType.*
import com.telmera.vzcdashboard.data.local.SpeedUnit

object ColumnChartFactory {

    /**
     * These keys index both the titles array and the color map; the color map below uses only the
     * allowed and excess keys.
     */
    const val KEY_TITLE_ALLOWED = 0
    const val KEY_TITLE_EXCESS = 1
    const val KEY_TITLE_ACTIVE_DAYS = 2
    const val KEY_TITLE_VALUE = 3
    const val KEY_TITLE_DEFICIT = 4

    fun getChart(
        context: Context,
        metric: DashboardMetric,
        data: DashboardMetricData,
        speedUnitUserConfig: SpeedUnit,
        currencySymbol: String,
        titles: SparseArray<String>,
        chartConfigDTO: ChartConfigDTO
    ): HIOptions {
        val colorList = getYellowAndRedColorMap(context)
        val defaultBackground = defaultBackground(context)
        // The when yields the pair (isSigned, formatter), destructured here; the SAFETY_SCORE
        // branch returns from getChart instead of producing a pair.
        val (isSigned, formatter) = when (metric.metricType) {
            SAFETY_SCORE ->
                return TrendSafetyScoreChart(
                    data = data,
                    mapSeriesColor = colorList,
                    backgroundChart = defaultBackground,
                    customFormatter = ColumnSafetyScoreFormatter(data.isUseLimit, titles),
                    xAxisDateFormat = chartConfigDTO.dateFormat()
                ).createChart()

            SPEEDING_VIOLATIONS -> {
                // First is named and second positional, which Kotlin accepts because the named
                // argument stays in its own position.
                Pair(first = true, ColumnLimitFormatter(data.isUseLimit, titles, showLimitAsAllowed = true))
            }

            AVERAGE_SPEED -> {
                Pair(
                    first = false,
                    ColumnSpeedFormatter(data.isUseLimit, titles, speedUnitAsString(context, speedUnitUserConfig))
                )
            }

            START_TIME -> {
                Pair(first = false, Column24HoursFormatter(data.isUseLimit, titles, showLimitAsAllowed = true))
            }

            // Both duration metrics share one hours-and-minutes formatter and leave the flag
            // false.
            STOP_DURATION, IDLING_DURATION -> {
                Pair(first = false, ColumnHoursMinutesFormatter(data.isUseLimit, titles))
            }

            DISTANCE_TRAVELED -> {
                Pair(
                    first = true,
                    ColumnSpeedFormatter(data.isUseLimit, titles, speedUnitAsString(context, speedUnitUserConfig))
                )
            }

            // These three currency metrics use the symbol the caller passes, and the formatter
            // gets no limit setting.
            FUEL_PURCHASED, PAYROLL_EXPENSE_MODELED, WASTED_FUEL -> {
                Pair(first = false, ColumnCurrencyFormatter(titles, currencySymbol))
            }

            VEHICLE_ACTIVITY -> {
                Pair(first = true, ColumnHoursMinutesFormatter(data.isUseLimit, titles))
            }

            ENGINE_ON_OFF -> {
                Pair(first = true, ColumnHoursMinutesFormatter(data.isUseLimit, titles, showLimitAsAllowed = true))
            }

            FUEL_EFFICIENCY -> {
                Pair(
                    first = true,
                    ColumnFuelEfficiencyFormatter(titles, chartConfigDTO.fuelEfficiencyConfig())
                )
            }
            else -> {
                // Any metric type without its own branch lands here, with the flag set and
                // showLimitAsAllowed not given.
                Pair(first = true, ColumnLimitFormatter(data.isUseLimit, titles))
            }
        }

        // isSigned reaches the chart as multiplyByActiveDays.
        return TrendColumnChart(
            data = data,
            statType = metric.statType,
            multiplyByActiveDays = isSigned,
            mapSeriesColor = colorList,
            backgroundChart = defaultBackground,
            customFormatter = formatter,
            xAxisDateFormat = chartConfigDTO.dateFormat()
        ).createChart()
    }

    /**
     * The unit string is requested for a value of 1.0.
     */
    private fun speedUnitAsString(context: Context, speedUnitUserConfig: SpeedUnit): String =
        Utils.L10N.getSpeedUnitAsString(context, speedUnitUserConfig, 1.0)

    private fun getYellowAndRedColorMap(context: Context): Map<Int, String> {
        return mapOf(
            KEY_TITLE_ALLOWED to DashboardHelper.colorResourceAsString(context, R.color.dashboard_column_allowed),
            KEY_TITLE_EXCESS to DashboardHelper.colorResourceAsString(context, R.color.dashboard_red)
        )
    }

    /**
     * White background from resources, shared by every chart this factory builds.
     */
    private fun defaultBackground(context: Context): String {
        return DashboardHelper.colorResourceAsString(context, R.color.white)
    }
}
