/*
 * Turns dashboard enum values into localized labels, drawable ids and string resource ids. It also
 * decides whether a trend chart qualifies as a trend line for the chosen date range, converts
 * between dp and pixels, formats UTC timestamps, and builds fixed bucket labels for speeding
 * severity and high speed charts. The object holds no state, so its methods can be called in any
 * order. Only the label and conversion methods read from a Context. Every mapping ends in a
 * fallback branch, so an unlisted enum value never throws; each method has its own fallback value.
 */
package com.telmera.vzcdashboard.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import com.telmera.vzcdashboard.R
import com.telmera.vzcdashboard.chart.utils.DateUtils
import com.telmera.vzcdashboard.chart.utils.Utils.L10N
import com.telmera.vzcdashboard.data.local.ChartScope
import com.telmera.vzcdashboard.data.local.ChartType
import com.telmera.vzcdashboard.data.local.Dashboard
import com.telmera.vzcdashboard.data.local.DashboardMetric
import com.telmera.vzcdashboard.data.local.EntityType
import com.telmera.vzcdashboard.data.local.FuzzyDate
import com.telmera.vzcdashboard.data.local.MetricStatType
import com.telmera.vzcdashboard.data.local.MetricType
import com.telmera.vzcdashboard.data.local.SpeedUnit
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object Utils {
    @SuppressLint("Resources.StringResources")
    fun fuzzyDateToString(context: Context, fuzz: FuzzyDate): String {
        return when (fuzz) {
            FuzzyDate.TODAY -> context.getString(R.string.fuzzy_date_today)
            FuzzyDate.YESTERDAY -> context.getString(R.string.fuzzy_date_yesterday)
            FuzzyDate.THIS_WEEK -> context.getString(R.string.fuzzy_date_this_week)
            FuzzyDate.LAST_WEEK -> context.getString(R.string.fuzzy_date_last_week)
            FuzzyDate.LAST_SEVEN_DAYS -> context.getString(R.string.fuzzy_date_last_seven_days)
            FuzzyDate.LAST_WORK_WEEK -> context.getString(R.string.fuzzy_date_last_work_week)
            FuzzyDate.TWO_WEEKS_AGO -> context.getString(R.string.fuzzy_date_two_weeks_ago)
            FuzzyDate.THREE_WEEKS_AGO -> context.getString(R.string.fuzzy_date_three_weeks_ago)
            FuzzyDate.FOUR_WEEKS_AGO -> context.getString(R.string.fuzzy_date_four_weeks_ago)
            FuzzyDate.THIS_MONTH -> context.getString(R.string.fuzzy_date_this_month)
            FuzzyDate.LAST_MONTH -> context.getString(R.string.fuzzy_date_last_month)
            FuzzyDate.LAST_30_DAYS -> context.getString(R.string.fuzzy_date_last_30_days)
            FuzzyDate.TWO_MONTHS_AGO -> context.getString(R.string.fuzzy_date_two_months_ago)
            FuzzyDate.LAST_THREE_MONTHS -> context.getString(R.string.fuzzy_date_last_three_months)
            FuzzyDate.LAST_90_DAYS -> context.getString(R.string.fuzzy_date_last_90_days)
            FuzzyDate.THIS_QUARTER -> context.getString(R.string.fuzzy_date_this_quarter)
            FuzzyDate.LAST_QUARTER -> context.getString(R.string.fuzzy_date_last_quarter)
            FuzzyDate.Q1 -> context.getString(R.string.fuzzy_date_q1)
            FuzzyDate.Q2 -> context.getString(R.string.fuzzy_date_q2)
            FuzzyDate.Q3 -> context.getString(R.string.fuzzy_date_q3)
            FuzzyDate.Q4 -> context.getString(R.string.fuzzy_date_q4)
            FuzzyDate.TWO_QUARTERS_AGO -> context.getString(R.string.fuzzy_date_two_quarters_ago)
            FuzzyDate.THIS_YEAR -> context.getString(R.string.fuzzy_date_this_year)
            FuzzyDate.LAST_12_MONTHS -> context.getString(R.string.fuzzy_date_last_12_months)
            FuzzyDate.DAWN_OF_TIME -> context.getString(R.string.fuzzy_date_dawn_of_time)
            else -> " "
        }
    }

    @SuppressLint("Resources.StringResources")
    fun statTypeToString(context: Context, statType: MetricStatType): String {
        return when (statType) {
            MetricStatType.AVERAGE_PER_DAY -> context.getString(R.string.scorecard_average_per_day)
            MetricStatType.AVERAGE_PER_GROUP -> context.getString(R.string.scorecard_average_per_group)
            MetricStatType.AVERAGE_PER_VEHICLE -> context.getString(R.string.scorecard_average_per_vehicle)
            MetricStatType.AVERAGE_PER_DRIVER -> context.getString(R.string.scorecard_average_per_driver)
            MetricStatType.TOTAL -> context.getString(R.string.scorecard_total)
            else -> " "
        }
    }

    /**
     * Builds "<stat> (<date>)" from the two lookups above. Both lookups use the application
     * context's resources, not the caller's context. An unknown stat type still yields the
     * parentheses, with a leading space before them.
     */
    fun statTypeAndFuzzyDateToString(context: Context, statType: MetricStatType, fuzzyDate: FuzzyDate): String {
        return statTypeToString(context.applicationContext, statType) + " (" + fuzzyDateToString(context.applicationContext, fuzzyDate) + ")"
    }

    @SuppressLint("Resources.StringResources")
    fun metricTypeToString(context: Context, metricType: MetricType?): String {
        return when (metricType) {
            MetricType.AFTER_HOURS_DRIVING -> context.getString(R.string.dashboard_metric_after_hours_driving)
            MetricType.AVERAGE_SPEED -> context.getString(R.string.dashboard_metric_average_speed)
            MetricType.CAN_BUS_IDLE -> context.getString(R.string.dashboard_metric_can_bus_idle)
            MetricType.DISTANCE_TRAVELED -> context.getString(R.string.dashboard_metric_distance_travelled)
            MetricType.ENGINE_ON_OFF -> context.getString(R.string.dashboard_metric_engine_on_off)
            MetricType.FLEET_UTILIZATION -> context.getString(R.string.dashboard_metric_fleet_utilization)
            MetricType.FUEL_CONSUMED -> context.getString(R.string.dashboard_metric_fuel_consumed)
            MetricType.FUEL_PURCHASED -> context.getString(R.string.dashboard_metric_fuel_purchased)
            MetricType.HARSH_DRIVING -> context.getString(R.string.dashboard_metric_harsh_driving)
            MetricType.HIGH_SPEED -> context.getString(R.string.dashboard_metric_high_speed)
            MetricType.HOURS_WORKED -> context.getString(R.string.dashboard_metric_hours_worked)
            MetricType.IDLING_DURATION -> context.getString(R.string.dashboard_metric_idle_duration)
            MetricType.NUMBER_OF_STOPS -> context.getString(R.string.dashboard_metric_number_of_stops)
            MetricType.ON_TIME_ARRIVALS -> context.getString(R.string.dashboard_metric_on_time_arrivals)
            MetricType.PAYROLL_EXPENSE -> context.getString(R.string.dashboard_metric_payroll_expense)
            MetricType.PAYROLL_EXPENSE_MODELED -> context.getString(R.string.dashboard_metric_payroll_expense_modelled)
            MetricType.SAFETY_SCORE -> context.getString(R.string.dashboard_metric_safety_score)
            MetricType.SPEEDING_SEVERITY -> context.getString(R.string.dashboard_metric_speeding_severity)
            MetricType.SPEEDING_VIOLATIONS -> context.getString(R.string.dashboard_metric_speeding_violations)
            MetricType.START_TIME -> context.getString(R.string.dashboard_metric_start_time)
            MetricType.STOP_DURATION -> context.getString(R.string.dashboard_metric_stop_duration)
            MetricType.VEHICLE_ACTIVITY -> context.getString(R.string.dashboard_metric_vehicle_activity)
            MetricType.VEHICLE_MAINTENANCE_EXPENSE -> context.getString(R.string.dashboard_metric_maintenance_expense)
            MetricType.WASTED_FUEL -> context.getString(R.string.dashboard_metric_wasted_fuel)
            MetricType.WORK_ORDER_ON_SITE_TIME -> context.getString(R.string.dashboard_metric_order_on_site_time)
            MetricType.FUEL_EFFICIENCY -> context.getString(R.string.dashboard_metric_fuel_efficiency)
            MetricType.SENSOR_ON_DURATION -> context.getString(R.string.dashboard_metric_sensor_on_duration)
            else -> ""
        }
    }

    /**
     * Only metrics listed here are supported
     */
    fun isMetricTypeSupport(metricType: MetricType): Boolean {
                // Acts as an allow-list. A new MetricType returns false until it is added here,
                // even if metricTypeToString already labels it.
                return when (metricType) {
                    MetricType.AVERAGE_SPEED,
                    MetricType.DISTANCE_TRAVELED,
                    MetricType.ENGINE_ON_OFF,
                    MetricType.FUEL_PURCHASED,
                    MetricType.HARSH_DRIVING,
                    MetricType.HIGH_SPEED,
                    MetricType.IDLING_DURATION,
                    MetricType.NUMBER_OF_STOPS,
                    MetricType.ON_TIME_ARRIVALS,
                    MetricType.PAYROLL_EXPENSE_MODELED,
                    MetricType.SAFETY_SCORE,
                    MetricType.SPEEDING_SEVERITY,
                    MetricType.SPEEDING_VIOLATIONS,
                    MetricType.START_TIME,
                    MetricType.STOP_DURATION,
                    MetricType.VEHICLE_ACTIVITY,
                    MetricType.VEHICLE_MAINTENANCE_EXPENSE,
                    MetricType.WASTED_FUEL,
                    MetricType.WORK_ORDER_ON_SITE_TIME,
                    MetricType.FUEL_EFFICIENCY,
                    MetricType.SENSOR_ON_DURATION
                    -> true
                    else -> {
                        false
                    }
                }
    }

    /**
     * Returns true only for TREND charts whose range is long enough. Ranges not listed, such as
     * TODAY, THIS_WEEK or LAST_SEVEN_DAYS, return false.
     */
    fun isTrendLineChart(dashboardMetric: DashboardMetric, timeZone: String?, isUseDaylightSavings: Boolean): Boolean {
        if (dashboardMetric.chartType == ChartType.TREND) {
            when (dashboardMetric.fuzzyDate) {
                FuzzyDate.THIS_MONTH -> {
                    // Uses the user's configured time zone and daylight-saving flag, not the
                    // device clock, so near midnight the day can differ from the device's. On day
                    // 7 the check fails and control falls to the final false. On day 8 it returns
                    // true.
                    val date = DateUtils.getCurrentUserDateTime(timeZone, isUseDaylightSavings)
                    if (date.dayOfMonth > 7) return true
                }
                // These ranges return true whatever the current date is.
                FuzzyDate.LAST_MONTH,
                FuzzyDate.LAST_30_DAYS,
                FuzzyDate.TWO_MONTHS_AGO,
                FuzzyDate.LAST_THREE_MONTHS,
                FuzzyDate.LAST_90_DAYS,
                FuzzyDate.THIS_QUARTER,
                FuzzyDate.LAST_QUARTER,
                FuzzyDate.Q1,
                FuzzyDate.Q2,
                FuzzyDate.Q3,
                FuzzyDate.Q4,
                FuzzyDate.TWO_QUARTERS_AGO,
                FuzzyDate.THIS_YEAR,
                FuzzyDate.LAST_12_MONTHS,
                FuzzyDate.DAWN_OF_TIME -> return true
                else -> return false
            }
        }
        // Reached for every non-TREND chart and for THIS_MONTH during its first seven days.
        return false
    }

    /**
     * Picks the selected or unselected icon per chart type. A null or unlisted chart type always
     * gets the unselected gauge icon, even when selected is true.
     */
    fun getDashboardMetricImage(dashboardMetric: DashboardMetric, selected: Boolean): Int {
        return when (dashboardMetric.chartType) {
            ChartType.GAUGE -> if (selected) R.drawable.ico_dashboard_chart_gauge_selected
            else R.drawable.ico_dashboard_chart_gauge
            ChartType.TREND -> if (selected) R.drawable.ico_dashboard_chart_trend_selected
            else R.drawable.ico_dashboard_chart_trend
            ChartType.RANK -> if (selected) R.drawable.ico_dashboard_chart_rank_selected
            else R.drawable.ico_dashboard_chart_rank
            else -> R.drawable.ico_dashboard_chart_gauge
        }
    }

     /**
      * Treats a non-null key as the name of a string resource and looks it up at runtime.
      * getIdentifier returns 0 when no such resource exists, so the stored dashboardName is used
      * instead. The stored name is also used whenever the key is null.
      */
     fun getDashboardNameDisplay(context: Context, dashboard: Dashboard): String {
         if (dashboard.key != null) {
             val resourceId =
                 context.resources.getIdentifier(dashboard.key, "string", context.packageName);
             if (resourceId != 0)
                 return context.getString(resourceId);
         }
         return dashboard.dashboardName;
    }

    /**
     * Returns 0 for null or unlisted types. Android never assigns 0 as a valid resource id, so
     * callers must check for it before calling getString.
     */
    fun getChartTypeResId(chartType: ChartType?): Int {
        return when (chartType) {
            ChartType.GAUGE -> R.string.dashboard_chart_type_gauge
            ChartType.TREND -> R.string.dashboard_chart_type_trend
            ChartType.RANK -> R.string.dashboard_chart_type_rank
            else -> 0
        }
    }

    /**
     * Only the four listed scopes have labels. Null or any other scope returns 0, which callers
     * must not pass to getString.
     */
    fun getChartScopeResId(chartScope: ChartScope?): Int {
        return when (chartScope) {
            ChartScope.TOP_TEN -> R.string.dashboard_chart_scope_top10
            ChartScope.TOP_FIFTY -> R.string.dashboard_chart_scope_top50
            ChartScope.BOTTOM_TEN -> R.string.dashboard_chart_scope_bottom10
            ChartScope.BOTTOM_FIFTY -> R.string.dashboard_chart_scope_bottom50
            else -> 0
        }
    }

    /**
     * Entity labels reuse strings from the vehicle list mode buttons and the group tree action bar
     * title. Null or any other type returns 0.
     */
    fun getEntityTypeResId(entityType: EntityType?): Int {
        return when (entityType) {
            EntityType.DRIVERS -> R.string.vehicle_list_mode_driver_button
            EntityType.GROUPS -> R.string.group_tree_actionbar_title
            EntityType.VEHICLES -> R.string.vehicle_list_mode_vehicle_button
            else -> 0
        }
    }



    /**
     * Applies the display density to the given value as a dp dimension
     *
     * pixels value to convert
     * return the converted value, truncated to an Int
     *
     */
    fun pixelsToDip(context: Context, pixels: Int): Int {
        // Treats the argument as dp and multiplies it by the display density, then truncates. At
        // density 1.5, an input of 3 gives 4.5, which becomes 4. dpToPx rounds the same input to
        // 5.
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            pixels.toFloat(), r.displayMetrics
        ).toInt()
    }

    /**
     * Formats the millisecond instant as a 14-digit, 24-hour UTC string, for example 0 gives
     * "19700101000000".
     */
    fun generateUtcTimeStamp(utcTimeMillseconds: Long): String {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(utcTimeMillseconds)
    }

    @JvmStatic
    fun dpToPx(context: Context, dpValue: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue.toFloat(),
        context.resources.displayMetrics
    ).roundToInt()

    /**
     * MILES gets its own ranges, and every other SpeedUnit gets the second set. The unit suffix
     * comes from L10N with the value 1.0. The open-ended third bucket puts a space before the
     * unit, while the bounded buckets do not.
     */
    private fun getSpeedingSeverityBucket1(context: Context, speedUnit: SpeedUnit): String {
        return if (speedUnit == SpeedUnit.MILES) "1 - 5" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        else "1 - 10" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
    }

    /**
     * Continues bucket 1 without a gap: MILES goes 1-5 then 6-15, and other units go 1-10 then
     * 11-25.
     */
    private fun getSpeedingSeverityBucket2(context: Context, speedUnit: SpeedUnit): String {
        return if (speedUnit == SpeedUnit.MILES) "6 - 15" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        else "11 - 25" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
    }

    /**
     * Starts one above bucket 2's upper bound (16 or 26) and has no upper limit.
     */
    private fun getSpeedingSeverityBucket3(context: Context, speedUnit: SpeedUnit): String {
        return if (speedUnit == SpeedUnit.MILES) "16+ " + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        else "26+ " + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
    }

    /**
     * Always returns exactly three labels, lowest bucket first. Index 0 to 2 lines up with buckets
     * 1 to 3.
     */
    @JvmStatic
    fun getSpeedingSeverityLabels(context: Context, speedUnit: SpeedUnit): List<String> {
        val labels: MutableList<String> = ArrayList()

        labels.add(getSpeedingSeverityBucket1(context, speedUnit))
        labels.add(getSpeedingSeverityBucket2(context, speedUnit))
        labels.add(getSpeedingSeverityBucket3(context, speedUnit))

        return labels
    }

    /**
     * A highSpeedRange of exactly 1 selects the lower band. Any other value, including 0, 2 or a
     * negative number, selects the higher band. For MILES with range 1 the full set is 50-59,
     * 60-69 and 70+; with any other range it is 70-79, 80-89 and 90+.
     */
    private fun getHighSpeedBucket1(context: Context, speedUnit: SpeedUnit, highSpeedRange: Int): String {
        return if (speedUnit == SpeedUnit.MILES) {
            if (highSpeedRange == 1) "50 - 59" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
            else "70 - 79" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        } else {
            if (highSpeedRange == 1) "80 - 94" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
            else "110 - 129" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        }
    }

    /**
     * The middle bucket starts one above bucket 1's upper bound. For other units this is 95-109
     * with range 1, otherwise 130-144.
     */
    private fun getHighSpeedBucket2(context: Context, speedUnit: SpeedUnit, highSpeedRange: Int): String {
        return if (speedUnit == SpeedUnit.MILES) {
            if (highSpeedRange == 1) "60 - 69" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
            else "80 - 89" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        } else {
            if (highSpeedRange == 1) "95 - 109" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
            else "130 - 144" + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        }
    }

    /**
     * The top bucket starts one above bucket 2's upper bound and is open-ended. For other units
     * this is 110+ or 145+.
     */
    private fun getHighSpeedBucket3(context: Context, speedUnit: SpeedUnit, highSpeedRange: Int): String {
        return if (speedUnit == SpeedUnit.MILES) {
            if (highSpeedRange == 1) "70+ " + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
            else "90+ " + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        } else {
            if (highSpeedRange == 1) "110+ " + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
            else "145+ " + L10N.getSpeedUnitAsString(context, speedUnit, 1.0)
        }
    }

    /**
     * Always returns exactly three labels in ascending speed order. The same highSpeedRange rule
     * applies to every bucket, so all three labels come from the same band.
     */
    @JvmStatic
    fun getHighSpeedLabels(context: Context, speedUnit: SpeedUnit, highSpeedRange: Int): List<String> {
        val labels: MutableList<String> = ArrayList()

        labels.add(getHighSpeedBucket1(context, speedUnit, highSpeedRange))
        labels.add(getHighSpeedBucket2(context, speedUnit, highSpeedRange))
        labels.add(getHighSpeedBucket3(context, speedUnit, highSpeedRange))

        return labels
    }
}
