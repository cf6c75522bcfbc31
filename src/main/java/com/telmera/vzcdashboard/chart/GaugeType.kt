/*
 * Defines a source-only annotation whose companion holds the gauge type names as String constants,
 * each value spelled exactly like its constant's name.
 */
package com.telmera.vzcdashboard.chart

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention keeps the annotation out of compiled classes, so marking a value with it
 * documents the allowed names but checks nothing at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GaugeType {
    /**
     * Callers compare against the string values, so editing a value changes what matches, while
     * renaming a constant alone leaves the strings the same.
     */
    companion object {
        const val AVERAGE_SPEED = "AVERAGE_SPEED"
        const val DISTANCE_TRAVELED = "DISTANCE_TRAVELED"
        const val FUEL_EFFICIENCY = "FUEL_EFFICIENCY"
        const val FUEL_PURCHASED = "FUEL_PURCHASED"
        const val HARSH_DRIVING = "HARSH_DRIVING"
        const val HIGH_SPEED = "HIGH_SPEED"
        const val IDLING_DURATION = "IDLING_DURATION"
        const val NUMBER_OF_STOPS = "NUMBER_OF_STOPS"
        const val ON_TIME_ARRIVALS = "ON_TIME_ARRIVALS"
        const val PAYROLL_EXPENSE_MODELED = "PAYROLL_EXPENSE_MODELED"
        const val SAFETY_SCORE = "SAFETY_SCORE"
        const val SPEEDING_VIOLATIONS = "SPEEDING_VIOLATIONS"
        const val SPEEDING_SEVERITY = "SPEEDING_SEVERITY"
        const val SENSOR_ON_DURATION = "SENSOR_ON_DURATION"
        const val STOP_DURATION = "STOP_DURATION"
        const val START_TIME = "START_TIME"
        const val VEHICLE_ACTIVITY = "VEHICLE_ACTIVITY"
        const val VEHICLE_MAINTENANCE_EXPENSE = "VEHICLE_MAINTENANCE_EXPENSE"
        const val WASTED_FUEL = "WASTED_FUEL"
        const val WORK_ORDER_ON_SITE_TIME = "WORK_ORDER_ON_SITE_TIME"
        const val ENGINE_ON_OFF = "ENGINE_ON_OFF"
    }
}
