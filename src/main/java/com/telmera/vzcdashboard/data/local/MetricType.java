/*
 * Maps integer metric codes 0 to 26 to constants and gives each constant a fixed metric name
 * string through getMetricName. DashboardMetric builds its metricType from a response code with
 * fromValue, and getMetricName turns that constant into a text name. Codes outside the range
 * resolve to UNKNOWN, which has no name and yields an empty string.
 */
package com.telmera.vzcdashboard.data.local;

public enum MetricType {
    AFTER_HOURS_DRIVING(0),
    AVERAGE_SPEED(1),
    CAN_BUS_IDLE(2),
    DISTANCE_TRAVELED(3),
    ENGINE_ON_OFF(4),
    FLEET_UTILIZATION(5),
    FUEL_CONSUMED(6),
    FUEL_PURCHASED(7),
    HARSH_DRIVING(8),
    HIGH_SPEED(9),
    HOURS_WORKED(10),
    IDLING_DURATION(11),
    NUMBER_OF_STOPS(12),
    ON_TIME_ARRIVALS(13),
    PAYROLL_EXPENSE(14),
    PAYROLL_EXPENSE_MODELED(15),
    SAFETY_SCORE(16),
    SPEEDING_SEVERITY(17),
    SPEEDING_VIOLATIONS(18),
    START_TIME(19),
    STOP_DURATION(20),
    VEHICLE_ACTIVITY(21),
    VEHICLE_MAINTENANCE_EXPENSE(22),
    WASTED_FUEL(23),
    WORK_ORDER_ON_SITE_TIME(24),
    FUEL_EFFICIENCY(25),
    SENSOR_ON_DURATION(26),
    UNKNOWN(-1);

    private int value;

    MetricType(int value) {
        this.value = value;
    }

    /**
     * Scans values() in declaration order, and each code appears only once, so the first match is
     * the only match; codes such as 27 or -5 give UNKNOWN.
     */
    public static MetricType fromValue(final int value) {
        for (MetricType type : MetricType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * The returned string is not always the constant's name in camel case: IDLING_DURATION gives
     * "IdleDuration", STOP_DURATION gives "StopTime" and SENSOR_ON_DURATION gives
     * "SensoronDuration", so keep these strings exactly as written when comparing or adding
     * entries.
     */
    public String getMetricName() {
        String metricName;
        // The switch picks one case per constant, and each case ends in break so that later
        // assignments do not overwrite the name; a new constant without its own case falls to the
        // default.
        switch (this) {
            case AFTER_HOURS_DRIVING:
                metricName = "AfterHoursDriving";
                break;
            case AVERAGE_SPEED:
                metricName = "AverageSpeed";
                break;
            case CAN_BUS_IDLE:
                metricName = "CanBusIdle";
                break;
            case DISTANCE_TRAVELED:
                metricName = "DistanceTraveled";
                break;
            case ENGINE_ON_OFF:
                metricName = "EngineOnOff";
                break;
            case FLEET_UTILIZATION:
                metricName = "FleetUtilization";
                break;
            case FUEL_CONSUMED:
                metricName = "FuelConsumed";
                break;
            case FUEL_PURCHASED:
                metricName = "FuelPurchased";
                break;
            case HARSH_DRIVING:
                metricName = "HarshDriving";
                break;
            case HIGH_SPEED:
                metricName = "HighSpeed";
                break;
            case HOURS_WORKED:
                metricName = "HoursWorked";
                break;
            case IDLING_DURATION:
                metricName = "IdleDuration";
                break;
            case NUMBER_OF_STOPS:
                metricName = "NumberOfStops";
                break;
            case ON_TIME_ARRIVALS:
                metricName = "OnTimeArrivals";
                break;
            case PAYROLL_EXPENSE:
                metricName = "PayrollExpense";
                break;
            case PAYROLL_EXPENSE_MODELED:
                metricName = "PayrollExpenseModeled";
                break;
            case SAFETY_SCORE:
                metricName = "SafetyScore";
                break;
            case SPEEDING_SEVERITY:
                metricName = "SpeedingSeverity";
                break;
            case SPEEDING_VIOLATIONS:
                metricName = "SpeedingViolations";
                break;
            case START_TIME:
                metricName = "StartTime";
                break;
            case STOP_DURATION:
                metricName = "StopTime";
                break;
            case VEHICLE_ACTIVITY:
                metricName = "VehicleActivity";
                break;
            case VEHICLE_MAINTENANCE_EXPENSE:
                metricName = "VehicleMaintenanceExpense";
                break;
            case WASTED_FUEL:
                metricName = "WastedFuel";
                break;
            case WORK_ORDER_ON_SITE_TIME:
                metricName = "WorkOrderOnSiteTime";
                break;
            case FUEL_EFFICIENCY:
                metricName = "FuelEfficiency";
                break;
            case SENSOR_ON_DURATION:
                metricName = "SensoronDuration";
                break;
            // Among the current constants only UNKNOWN reaches this branch, and it yields an empty
            // string rather than null, so callers get a non-null string for every constant.
            default:
                metricName = "";
        }

        return metricName;
    }

    public int getValue() {
        return value;
    }
}
