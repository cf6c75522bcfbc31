/*
 * Maps the integer codes of metric kinds to enum constants, and each constant to a fixed
 * camel-case metric name string. Codes run 0 to 26 in declaration order, and UNKNOWN stands at -1
 * for anything else. fromValue turns a code into a constant, while getValue and getMetricName turn
 * a constant back into its code or its name.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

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
    // UNKNOWN IS USED FOR TYPE THAT APPLICATION CAN'T HANDLE
    UNKNOWN(-1);

    /**
     * Set once by the constructor and read by fromValue and getValue; if two constants shared a
     * code, fromValue would return the one declared earlier.
     */
    private int value;

    MetricType(int value) {
        this.value = value;
    }

    /**
     * Scans every constant in order, so an unlisted code such as 27 or -5 yields UNKNOWN, and -1
     * also yields UNKNOWN through its own entry.
     */
    public static MetricType fromValue(int value) {
        for (MetricType type : MetricType.values()) {
            if (value == type.value) {
                return type;
            }
        }

        // default value
        return UNKNOWN;
    }

    /**
     * The strings are written out per case rather than built from the constant names, so some
     * differ from them: IDLING_DURATION gives IdleDuration and STOP_DURATION gives StopTime.
     * Renaming a constant leaves its string unchanged.
     */
    public String getMetricName() {
        switch (this) {
            case AFTER_HOURS_DRIVING:
                return "AfterHoursDriving";
            case AVERAGE_SPEED:
                return "AverageSpeed";
            case CAN_BUS_IDLE:
                return "CanBusIdle";
            case DISTANCE_TRAVELED:
                return "DistanceTraveled";
            case ENGINE_ON_OFF:
                return "EngineOnOff";
            case FLEET_UTILIZATION:
                return "FleetUtilization";
            case FUEL_CONSUMED:
                return "FuelConsumed";
            case FUEL_PURCHASED:
                return "FuelPurchased";
            case HARSH_DRIVING:
                return "HarshDriving";
            case HIGH_SPEED:
                return "HighSpeed";
            case HOURS_WORKED:
                return "HoursWorked";
            case IDLING_DURATION:
                return "IdleDuration";
            case NUMBER_OF_STOPS:
                return "NumberOfStops";
            case ON_TIME_ARRIVALS:
                return "OnTimeArrivals";
            case PAYROLL_EXPENSE:
                return "PayrollExpense";
            case PAYROLL_EXPENSE_MODELED:
                return "PayrollExpenseModeled";
            case SAFETY_SCORE:
                return "SafetyScore";
            case SPEEDING_SEVERITY:
                return "SpeedingSeverity";
            case SPEEDING_VIOLATIONS:
                return "SpeedingViolations";
            case START_TIME:
                return "StartTime";
            case STOP_DURATION:
                return "StopTime";
            case VEHICLE_ACTIVITY:
                return "VehicleActivity";
            case VEHICLE_MAINTENANCE_EXPENSE:
                return "VehicleMaintenanceExpense";
            case WASTED_FUEL:
                return "WastedFuel";
            case WORK_ORDER_ON_SITE_TIME:
                return "WorkOrderOnSiteTime";
            case FUEL_EFFICIENCY:
                return "FuelEfficiency";
            case SENSOR_ON_DURATION:
                return "SensoronDuration";
            // Only UNKNOWN reaches this branch, and it gets an empty name.
            default:
                return "";
        }
    }

    public int getValue() {
        return value;
    }
}
