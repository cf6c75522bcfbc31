/*
 * Maps a metric type to a new chart controller for the dashboard donut chart. Every branch passes
 * the same metric graph controller, activity and stat type. Only the average speed, distance and
 * fuel efficiency branches also use the configuration, and the latter two read a single unit from
 * it. Each call builds a fresh instance, and the returned controller still has no donut chart view
 * or fuzzy date; those are set afterwards through its setters. Metric types without a case give
 * null, so a caller that uses the result without a check fails on them.
 */
package com.telmera.vzcdashboard.chart.parent;

import android.app.Activity;

import com.telmera.vzcdashboard.IMetricGraphController;
import com.telmera.vzcdashboard.chart.AverageSpeedDonutChartController;
import com.telmera.vzcdashboard.chart.DistanceTraveledDonutChartController;
import com.telmera.vzcdashboard.chart.EngineOnOffDonutChartController;
import com.telmera.vzcdashboard.chart.FuelEfficiencyDonutChartController;
import com.telmera.vzcdashboard.chart.FuelPurchasedDonutChartController;
import com.telmera.vzcdashboard.chart.HarshDrivingDonutChartController;
import com.telmera.vzcdashboard.chart.HighSpeedDonutChartController;
import com.telmera.vzcdashboard.chart.IdleDurationDonutChartController;
import com.telmera.vzcdashboard.chart.NumberOfStopsDonutChartController;
import com.telmera.vzcdashboard.chart.OnTimeArrivalsDonutChartController;
import com.telmera.vzcdashboard.chart.PayrollExpenseModeledDonutChartController;
import com.telmera.vzcdashboard.chart.SafetyScoreDonutChartController;
import com.telmera.vzcdashboard.chart.SensorOnDurationDonutChartController;
import com.telmera.vzcdashboard.chart.SpeedingSeverityDonutChartController;
import com.telmera.vzcdashboard.chart.SpeedingViolationsDonutChartController;
import com.telmera.vzcdashboard.chart.StartTimeDonutChartController;
import com.telmera.vzcdashboard.chart.StopDurationDonutChartController;
import com.telmera.vzcdashboard.chart.VehicleActivityDonutChartController;
import com.telmera.vzcdashboard.chart.VehicleMaintenanceExpenseDonutChartController;
import com.telmera.vzcdashboard.chart.WastedFuelDonutChartController;
import com.telmera.vzcdashboard.chart.WorkOrderOnSiteTimeDonutChartController;
import com.telmera.vzcdashboard.core.local.data.model.Configuration;
import com.telmera.vzcdashboard.data.local.MetricStatType;
import com.telmera.vzcdashboard.data.local.MetricType;

public class ChartControllerFactory {

    /**
     * Create a proper controller for donut chart.
     *
     * @param controller metric graph controller
     * @param metricType {@linkplain MetricType} type
     * @param statType   {@linkplain MetricStatType} type
     * @param activity   Calling activity
     * @param config     configuration of app
     * @return proper controller, or null for an unsupported metric type
     */
    public static AbstractChartController getGaugeController(final IMetricGraphController controller, final MetricType metricType, final MetricStatType statType, final Activity activity, final Configuration config) {
        // Starts as null so that any metric type without a case below comes back as null instead
        // of raising an error.
        AbstractChartController result = null;
        // Switching on a null metricType throws NullPointerException before any branch runs.
        switch (metricType) {
            case NUMBER_OF_STOPS:
                // Branches that take no configuration never dereference config, so a null config
                // is accepted on their path.
                result = new NumberOfStopsDonutChartController(controller, activity, statType);
                break;
            case SPEEDING_SEVERITY:
                result = new SpeedingSeverityDonutChartController(controller, activity, statType);
                break;
            case AVERAGE_SPEED:
                // The whole configuration is handed over here, unlike the other branches; which
                // settings are used is decided inside that class.
                result = new AverageSpeedDonutChartController(controller, activity, statType, config);
                break;
            case DISTANCE_TRAVELED:
                // Only the distance unit is taken from the configuration, read at creation time; a
                // null config throws NullPointerException on this branch.
                result = new DistanceTraveledDonutChartController(controller, activity, statType, config.getDistanceUnit());
                break;
            case IDLING_DURATION:
                result = new IdleDurationDonutChartController(controller, activity, statType);
                break;
            case HIGH_SPEED:
                result = new HighSpeedDonutChartController(controller, activity, statType);
                break;
            case START_TIME:
                result = new StartTimeDonutChartController(controller, activity, statType);
                break;
            case STOP_DURATION:
                result = new StopDurationDonutChartController(controller, activity, statType);
                break;
            case HARSH_DRIVING:
                result = new HarshDrivingDonutChartController(controller, activity, statType);
                break;
            case ENGINE_ON_OFF:
                result = new EngineOnOffDonutChartController(controller, activity, statType);
                break;
            case VEHICLE_MAINTENANCE_EXPENSE:
                result = new VehicleMaintenanceExpenseDonutChartController(controller, activity, statType);
                break;
            case WASTED_FUEL:
                result = new WastedFuelDonutChartController(controller, activity, statType);
                break;
            case SPEEDING_VIOLATIONS:
                result = new SpeedingViolationsDonutChartController(controller, activity, statType);
                break;
            case FUEL_EFFICIENCY:
                // This uses the same pattern as the distance branch: only the fuel efficiency unit
                // is pulled from config, and a null config fails here.
                result = new FuelEfficiencyDonutChartController(controller, activity, statType, config.getFuelEfficiencyUnit());
                break;
            case SENSOR_ON_DURATION:
                result = new SensorOnDurationDonutChartController(controller, activity, statType);
                break;
            case SAFETY_SCORE:
                result = new SafetyScoreDonutChartController(controller, activity, statType);
                break;
            case FUEL_PURCHASED:
                result = new FuelPurchasedDonutChartController(controller, activity, statType);
                break;
            case VEHICLE_ACTIVITY:
                result = new VehicleActivityDonutChartController(controller, activity, statType);
                break;
            case PAYROLL_EXPENSE_MODELED:
                result = new PayrollExpenseModeledDonutChartController(controller, activity, statType);
                break;
            case ON_TIME_ARRIVALS:
                result = new OnTimeArrivalsDonutChartController(controller, activity, statType);
                break;
            case WORK_ORDER_ON_SITE_TIME:
                result = new WorkOrderOnSiteTimeDonutChartController(controller, activity, statType);
                break;
            // Metric types not listed above reach this branch and leave result null.
            default:
                break;

        }
        // The declared type is the abstract base, so callers see only its public API:
        // getChartValues, the donut chart view accessors, getLabelFormat and setFuzzyDate.
        return result;
    }
}
