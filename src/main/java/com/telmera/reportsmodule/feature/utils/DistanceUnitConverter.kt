/*
 * Formats a distance given in kilometres as text in the configured unit, with a localised unit
 * label. distanceToString reads the unit from Configuration and converts through toDistance
 * without rounding. It then picks the plural label from the converted value. A negative distance
 * prints a placeholder dash instead of a number.
 */
package com.telmera.reportsmodule.feature.utils

import android.content.Context
import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.model.local.Configuration
import com.telmera.reportsmodule.model.local.DistanceUnit
import java.util.Locale

object DistanceUnitConverter {

    private const val KM_TO_MILES = 0.621371
    private const val KM_TO_METERS = 1000.0

    /**
     * The plural quantity is the value truncated to Int, so 1.9 miles selects the form for one;
     * kilometres use one fixed string.
     */
    private fun getDistanceUnitPlurals(context: Context, value: Double,
                                       distanceUnit: DistanceUnit): String =
        when (distanceUnit) {
            DistanceUnit.MILES -> context.resources.getQuantityString(
                R.plurals.distance_unit_miles, value.toInt()
            )
            DistanceUnit.KILOMETERS -> context.resources.getString(
                R.string.distance_unit_kilometers
            )
            DistanceUnit.METERS -> context.resources.getQuantityString(
                R.plurals.distance_unit_meters, value.toInt()
            )
        }

    /**
     * INTEGER uses Math.round, which rounds halves upward: 2.5 becomes 3.0, -2.5 becomes -2.0.
     */
    private fun round(value: Double, roundingType: RoundingType): Double {
        if (roundingType == RoundingType.NONE) {
            return value
        }
        return Math.round(value).toDouble()
    }

    private fun toDistance(
        distanceInKm: Double,
        toUnit: DistanceUnit,
        roundingType: RoundingType
    ): Double {

        val distance = when (toUnit) {
            // Example: 10 km gives 6.21371 miles, or 10000.0 for METERS.
            DistanceUnit.MILES -> distanceInKm * KM_TO_MILES
            DistanceUnit.KILOMETERS -> distanceInKm
            DistanceUnit.METERS -> distanceInKm * KM_TO_METERS
        }

        return round(distance, roundingType)
    }

    fun distanceToString(
        context: Context,
        distance: Double,
        configuration: Configuration
    ): String =
        if (distance < 0) {
            // Any negative input skips conversion and prints -- followed by the label for quantity
            // one.
            val distanceUnit = configuration.distanceUnit
            String.format(
                Locale.getDefault(),
                "-- %s",
                getDistanceUnitPlurals(context, 1.0, distanceUnit)
            )
        } else {
            val distanceUnit = configuration.distanceUnit
            val convertedDistance = toDistance(
                distance, distanceUnit, RoundingType.NONE
            )
            // One decimal in the default locale: 6.21371 miles prints 6.2 with the label, using a
            // comma in locales that do.
            String.format(
                Locale.getDefault(), "%.1f %s",
                convertedDistance,
                getDistanceUnitPlurals(context, convertedDistance, configuration.distanceUnit)
            )
        }

    enum class RoundingType {
        NONE, INTEGER
    }
}
