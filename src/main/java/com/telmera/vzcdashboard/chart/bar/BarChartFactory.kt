/*
 * Builds a Highcharts bar-chart configuration (HIOptions) for one dashboard metric. getChart
 * switches on the metric type and picks one of three bar builders: LimitBar, GeneralBar or
 * VehicleActivityBar. It hands that builder the metric data, a formatter made from localized
 * strings and the unit settings in ChartConfigDTO, a list of color strings resolved from resources
 * and the background from R.color.white, then returns the result of createChart. The private
 * helpers build new formatters and color lists on each call from the given Context, and the object
 * keeps no state of its own.
 */
package com.telmera.vzcdashboard.chart.bar

import android.content.Context

import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.telmera.vzcdashboard.R
import com.telmera.vzcdashboard.chart.ChartConfigDTO
import com.telmera.vzcdashboard.chart.DashboardHelper
import com.telmera.vzcdashboard.chart.formatter.CurrencyFormatter
import com.telmera.vzcdashboard.chart.formatter.DecimalValueFormatter
import com.telmera.vzcdashboard.chart.formatter.DistanceTravelledFormatter
import com.telmera.vzcdashboard.chart.formatter.FuelEfficiencyFormatter
import com.telmera.vzcdashboard.chart.formatter.HarshDrivingFormatter
import com.telmera.vzcdashboard.chart.formatter.HourMinutesFormatter
import com.telmera.vzcdashboard.chart.formatter.SafetyScoreFormatter
import com.telmera.vzcdashboard.chart.formatter.SeriesDataFormatter
import com.telmera.vzcdashboard.chart.formatter.SpeedFormatter
import com.telmera.vzcdashboard.chart.formatter.ValueFormatter
import com.telmera.vzcdashboard.chart.formatter.VehicleActivityFormatter
import com.telmera.vzcdashboard.chart.speedrange.HighSpeedingRange
import com.telmera.vzcdashboard.chart.speedrange.SpeedRangeStrategy
import com.telmera.vzcdashboard.chart.speedrange.SpeedingSeverityRange
import com.telmera.vzcdashboard.chart.utils.Utils
import com.telmera.vzcdashboard.data.local.DashboardMetric
import com.telmera.vzcdashboard.data.local.DashboardMetricData
import com.telmera.vzcdashboard.data.local.DistanceUnit
import com.telmera.vzcdashboard.data.local.MetricStatType
import com.telmera.vzcdashboard.data.local.MetricType
import com.telmera.vzcdashboard.data.local.SpeedUnit

/**
 * Stateless singleton. Every branch resolves its strings and colors through the Context passed to
 * getChart, so a caller with a different Context gets labels and colors from that Context's
 * resources.
 */
object BarChartFactory {
    /**
     * Count handed to getDistanceUnitAsString when the distance suffix is built. speedUnitAsString
     * passes 1.0 instead, so the two unit-label lookups receive different counts.
     */
    private const val PLURAL_DISTANCE_UNIT = 2.0

    /**
     * Returns a ready chart configuration for the metric. The metric supplies the type and stat
     * type, data supplies the values and limit flags, and chartConfigDTO supplies the distance,
     * speed and fuel-efficiency units. Only metric types named in the branches below produce a
     * chart.
     */
    fun getChart(
        context: Context,
        metric: DashboardMetric,
        data: DashboardMetricData,
        chartConfigDTO: ChartConfigDTO
    ): HIOptions {
        // The when expression is the return value: each branch yields its builder's createChart()
        // result. Any metric type not listed falls to the else branch, which returns a default
        // HIOptions() and does not throw.
        return when (metric.metricType) {
            MetricType.START_TIME -> {
                // START_TIME and AVERAGE_SPEED pass multiplyByActiveDays = false. The duration, stop, distance and
                // violation branches leave dual at LimitBar's default.
                LimitBar(
                    data = data,
                    metricStatType = metric.statType,
                    customFormatter = hourMinutesFormatter(context),
                    seriesColor = getGreenRedLimitColorList(context),
                    chartBackground = defaultBackground(context),
                    multiplyByActiveDays = false
                ).createChart()
            }

            // These three duration metrics share one LimitBar setup with the hour-minute formatter
            // and green/red colors. Unlike START_TIME, they keep LimitBar's default for
            // multiplyByActiveDays.
            MetricType.STOP_DURATION,
            MetricType.IDLING_DURATION,
            MetricType.ENGINE_ON_OFF -> {
                LimitBar(
                    data = data,
                    metricStatType = metric.statType,
                    customFormatter = hourMinutesFormatter(context),
                    seriesColor = getGreenRedLimitColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // The formatter depends on the stat type. MetricStatType.TOTAL gets ValueFormatter,
            // and every other stat type gets DecimalValueFormatter. No suffix is passed, so the
            // default empty suffix is used.
            MetricType.NUMBER_OF_STOPS -> {
                LimitBar(
                    data = data,
                    metricStatType = metric.statType,
                    customFormatter = formatterForStatType(context, metric.statType, data),
                    seriesColor = getGreenRedLimitColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // chartConfigDTO.distanceUnitConfig() is read twice. Its localized name, looked up
            // with PLURAL_DISTANCE_UNIT, becomes the suffix, and the raw unit is passed as
            // distanceUnit. data.isUseLimit decides whether the formatter treats the values as
            // limit-based.
            MetricType.DISTANCE_TRAVELED -> {
                LimitBar(
                    data = data,
                    metricStatType = metric.statType,
                    customFormatter = DistanceTravelledFormatter(
                        isLimit = data.isUseLimit,
                        suffix = distanceUnitAsString(context, chartConfigDTO.distanceUnitConfig()),
                        distanceUnit = chartConfigDTO.distanceUnitConfig(),
                        titleAllowed = context.getString(R.string.dashboard_metric_allowed),
                        titleExcess = context.getString(R.string.dashboard_metric_excess),
                        titleActiveDays = context.getString(R.string.dashboard_metric_active_days),
                        titleTotal = context.getString(R.string.dashboard_metric_total),
                        titleValue = context.getString(R.string.dashboard_metric_value)
                    ),
                    seriesColor = getGreenRedLimitColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // Set up the same way as NUMBER_OF_STOPS: the stat type picks ValueFormatter or
            // DecimalValueFormatter, with no suffix.
            MetricType.SPEEDING_VIOLATIONS -> {
                LimitBar(
                    data = data,
                    metricStatType = metric.statType,
                    customFormatter = formatterForStatType(context, metric.statType, data),
                    seriesColor = getGreenRedLimitColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // The only stat-type formatter given a suffix, the speed unit label looked up with a
            // count of 1.0. So the same TOTAL/non-TOTAL choice applies, but the labels carry the
            // unit.
            MetricType.AVERAGE_SPEED -> {
                LimitBar(
                    data = data,
                    metricStatType = metric.statType,
                    customFormatter = formatterForStatType(
                        context,
                        metric.statType,
                        data,
                        speedUnitAsString(
                            context,
                            chartConfigDTO.speedUnitConfig()
                        )
                    ),
                    seriesColor = getGreenRedLimitColorList(context),
                    chartBackground = defaultBackground(context),
                    multiplyByActiveDays = false
                ).createChart()
            }

            // Three series colored yellow, orange and red. The speed-range strategy is built from
            // data.highSpeedRange, so the ranges shown come from the data rather than from a fixed
            // setting.
            MetricType.HIGH_SPEED -> {
                GeneralBar(
                    data = data,
                    customFormatter = speedFormatter(
                        context,
                        chartConfigDTO.speedUnitConfig(),
                        HighSpeedingRange(data.highSpeedRange)
                    ),
                    seriesSize = 3,
                    seriesColor = getYORColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // Same layout as HIGH_SPEED, but SpeedingSeverityRange is built with no arguments, so
            // nothing from data feeds the range strategy here.
            MetricType.SPEEDING_SEVERITY -> {
                GeneralBar(
                    data = data,
                    customFormatter = speedFormatter(
                        context,
                        chartConfigDTO.speedUnitConfig(),
                        SpeedingSeverityRange()
                    ),
                    seriesSize = 3,
                    seriesColor = getYORColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // Three category titles (quick start, hard braking, harsh cornering) plus a total
            // title. These match seriesSize = 3 and the three-entry yellow/orange/red list.
            MetricType.HARSH_DRIVING -> {
                GeneralBar(
                    data = data,
                    customFormatter = HarshDrivingFormatter(
                        titleQuickStart = context.getString(
                            R.string.dashboard_metric_harsh_driving_quick_start
                        ),
                        titleHardBraking = context.getString(
                            R.string.dashboard_metric_harsh_driving_hard_braking
                        ),
                        titleHarshCornering = context.getString(
                            R.string.dashboard_metric_harsh_driving_harsh_cornering
                        ),
                        titleTotal = context.getString(R.string.dashboard_metric_total)
                    ),
                    seriesSize = 3,
                    seriesColor = getYORColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // These three metrics share one single-series light-blue bar. A null currencySymbol
            // becomes an empty string through orEmpty(). CurrencyFormatter's first argument is 2
            // here, where VEHICLE_MAINTENANCE_EXPENSE passes 1.
            MetricType.WASTED_FUEL,
            MetricType.FUEL_PURCHASED,
            MetricType.PAYROLL_EXPENSE_MODELED -> {
                GeneralBar(
                    data = data,
                    customFormatter = CurrencyFormatter(
                        2,
                        data.currencySymbol.orEmpty(),
                        context.getString(R.string.dashboard_metric_value)
                    ),
                    seriesSize = 1,
                    seriesColor = arrayListOf(
                        DashboardHelper.colorResourceAsString(
                            context,
                            R.color.dashboard_light_blue
                        )
                    ),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // Identical to the currency branch above except that CurrencyFormatter's first
            // argument is 1.
            MetricType.VEHICLE_MAINTENANCE_EXPENSE -> {
                GeneralBar(
                    data = data,
                    customFormatter = CurrencyFormatter(
                        1,
                        data.currencySymbol.orEmpty(),
                        context.getString(R.string.dashboard_metric_value)
                    ),
                    seriesSize = 1,
                    seriesColor = arrayListOf(
                        DashboardHelper.colorResourceAsString(context, R.color.dashboard_light_blue)
                    ),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            // Single light-blue series. The formatter gets the user's fuel-efficiency setting from
            // chartConfigDTO and only the value title.
            MetricType.FUEL_EFFICIENCY -> {
                GeneralBar(
                    data = data,
                    customFormatter = FuelEfficiencyFormatter(
                        chartConfigDTO.fuelEfficiencyConfig(),
                        context.getString(R.string.dashboard_metric_value)
                    ),
                    seriesSize = 1,
                    seriesColor = arrayListOf(
                        DashboardHelper.colorResourceAsString(context, R.color.dashboard_light_blue)
                    ),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            MetricType.SAFETY_SCORE -> {
                // One green color for the single series. It comes from
                // R.color.dashboard_bar_green, not the dashboard_green used in the limit color
                // list.
                val colors = arrayListOf(
                    DashboardHelper.colorResourceAsString(context, R.color.dashboard_bar_green)
                )
                // SafetyScoreFormatter takes 0 as its first argument. It is given a deficit title
                // where the limit formatters use an excess title.
                GeneralBar(
                    data = data,
                    customFormatter = SafetyScoreFormatter(
                        0,
                        titleAllowed = context.getString(R.string.dashboard_metric_allowed),
                        titleDeficit = context.getString(R.string.dashboard_metric_deficit),
                        titleActiveDays = context.getString(R.string.dashboard_metric_active_days),
                        titleTotal = context.getString(R.string.dashboard_metric_total)
                    ),
                    seriesSize = 1,
                    seriesColor = colors,
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            MetricType.VEHICLE_ACTIVITY -> {
                // The only branch that uses VehicleActivityBar. Its formatter titles are stop
                // duration, travel duration, work order and total.
                VehicleActivityBar(
                    data = data,
                    customFormatter = vehicleActivityFormatter(context),
                    seriesSize = 4,
                    seriesColor = getBYRColorList(context),
                    chartBackground = defaultBackground(context)
                ).createChart()
            }

            else -> HIOptions()
        }
    }

    /**
     * Arguments are positional, in the order allowed, excess, active days, total. Unlike the value
     * formatters, this one gets no value title.
     */
    private fun hourMinutesFormatter(context: Context) = HourMinutesFormatter(
        context.getString(R.string.dashboard_metric_allowed),
        context.getString(R.string.dashboard_metric_excess),
        context.getString(R.string.dashboard_metric_active_days),
        context.getString(R.string.dashboard_metric_total)
    )

    /**
     * Shared by NUMBER_OF_STOPS, SPEEDING_VIOLATIONS and AVERAGE_SPEED. Both formatter choices get
     * the same flags and titles, with showLimitAsAllowed fixed at true. The suffix defaults to ""
     * for callers that show no unit.
     */
    private fun formatterForStatType(
        context: Context,
        metricStatType: MetricStatType,
        data: DashboardMetricData,
        suffix: String = ""
    ): SeriesDataFormatter =
        if (metricStatType == MetricStatType.TOTAL) {
            // Chosen only when the stat type is exactly TOTAL.
            ValueFormatter(
                isLimit = data.isUseLimit,
                showLimitAsAllowed = true,
                suffix = suffix,
                titleAllowed = context.getString(R.string.dashboard_metric_allowed),
                titleExcess = context.getString(R.string.dashboard_metric_excess),
                titleActiveDays = context.getString(R.string.dashboard_metric_active_days),
                titleTotal = context.getString(R.string.dashboard_metric_total),
                titleValue = context.getString(R.string.dashboard_metric_value)
            )
        } else {
            // Chosen for every stat type other than TOTAL.
            DecimalValueFormatter(
                isLimit = data.isUseLimit,
                showLimitAsAllowed = true,
                suffix = suffix,
                titleAllowed = context.getString(R.string.dashboard_metric_allowed),
                titleExcess = context.getString(R.string.dashboard_metric_excess),
                titleActiveDays = context.getString(R.string.dashboard_metric_active_days),
                titleTotal = context.getString(R.string.dashboard_metric_total),
                titleValue = context.getString(R.string.dashboard_metric_value)
            )
        }

    /**
     * Always asks for the speed unit label with a count of 1.0. It is used both for the
     * AVERAGE_SPEED suffix and inside speedFormatter.
     */
    private fun speedUnitAsString(context: Context, speedUnitUserConfig: SpeedUnit): String =
        Utils.L10N.getSpeedUnitAsString(context, speedUnitUserConfig, 1.0)

    /**
     * Always asks for the distance unit label with PLURAL_DISTANCE_UNIT as the count.
     */
    private fun distanceUnitAsString(context: Context, distanceUnit: DistanceUnit): String =
        Utils.L10N.getDistanceUnitAsString(context, distanceUnit, PLURAL_DISTANCE_UNIT)

    /**
     * Positional titles in the order stop duration, travel duration, work order, total.
     */
    private fun vehicleActivityFormatter(context: Context) = VehicleActivityFormatter(
        context.getString(R.string.dashboard_metric_vehicle_activity_stop_duration),
        context.getString(R.string.dashboard_metric_vehicle_activity_travel_duration),
        context.getString(R.string.dashboard_metric_vehicle_activity_work_order),
        context.getString(R.string.dashboard_metric_total)
    )

    /**
     * SpeedFormatter receives the localized unit label as its suffix and also the raw SpeedUnit,
     * alongside whichever range strategy the caller built.
     */
    private fun speedFormatter(
        context: Context,
        speedUnitUserConfig: SpeedUnit,
        speedRangeStrategy: SpeedRangeStrategy
    ) = SpeedFormatter(
        suffix = speedUnitAsString(context, speedUnitUserConfig),
        speedUnitUserConfig = speedUnitUserConfig,
        speedRangeStrategy = speedRangeStrategy
    )

    /**
     * Three colors in the order yellow, orange, red, matching the seriesSize = 3 branches that use
     * this list.
     */
    private fun getYORColorList(context: Context) = arrayListOf(
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_yellow),
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_orange),
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_red)
    )

    /**
     * Two colors, green then red, used by every LimitBar branch.
     */
    private fun getGreenRedLimitColorList(context: Context) = arrayListOf(
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_green),
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_red)
    )

    /**
     * Light blue, yellow, red, in that order. Only the VEHICLE_ACTIVITY branch uses this list.
     */
    private fun getBYRColorList(context: Context) = arrayListOf(
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_light_blue),
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_yellow),
        DashboardHelper.colorResourceAsString(context, R.color.dashboard_red)
    )

    /**
     * Every branch passes this one background, the color string resolved from R.color.white.
     */
    private fun defaultBackground(context: Context): String =
        DashboardHelper.colorResourceAsString(context, R.color.white)
}
