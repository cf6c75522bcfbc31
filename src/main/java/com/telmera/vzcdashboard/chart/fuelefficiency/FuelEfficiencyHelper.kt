/*
 * Converts a fuel efficiency figure in the user's unit to litres per 100 km, and maps each unit to
 * a short label. The public overload lets the private one do the conversion, then applies HALF_UP
 * rounding to the requested decimal places.
 */
package com.telmera.vzcdashboard.chart.fuelefficiency

import com.telmera.vzcdashboard.data.local.FuelEfficiencyUnit
import java.math.BigDecimal
import java.math.RoundingMode

object FuelEfficiencyHelper {

    fun fuelEfficiencyConvertTo(
        fuel: Double,
        fuelEfficiencyUnit: FuelEfficiencyUnit,
        decimalPlaces: Int
    ): Double {
        val before = fuelEfficiencyConvertTo(fuel, fuelEfficiencyUnit)
        // BigDecimal.valueOf(Double) takes the decimal text of the double, not its exact binary value.
        return BigDecimal.valueOf(before).setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble()
    }

    private fun fuelEfficiencyConvertTo(
        fuel: Double,
        fuelEfficiencyUnit: FuelEfficiencyUnit
    ): Double {
        // Zero or negative input returns 0.0, which keeps the divisions below from producing
        // infinity.
        if (fuel <= 0.0) return 0.0

        return when (fuelEfficiencyUnit) {
            // Miles per gallon is inverted through a constant, e.g. 30 US MPG gives 235.2145833 /
            // 30 ≈ 7.84.
            FuelEfficiencyUnit.MILES_PER_GALLON_US -> MILES_PER_GALLON_US_TO_LITRES_PER_100_KM.div(
                fuel
            )
            FuelEfficiencyUnit.MILES_PER_GALLON_UK -> MILES_PER_GALLON_UK_TO_LITRES_PER_100_KM.div(
                fuel
            )
            FuelEfficiencyUnit.LITERS_PER_100KM -> fuel
            // Km per litre is inverted, e.g. 20 km/L gives 100 / 20 = 5.0.
            FuelEfficiencyUnit.KILOMETERS_PER_LITRE -> 100.0.div(fuel)
            else -> return 0.0
        }
    }

    fun fuelUnitToFuelUnitAcronym(fuelEfficiencyUnit: FuelEfficiencyUnit): String {
        return when (fuelEfficiencyUnit) {
            FuelEfficiencyUnit.MILES_PER_GALLON_US -> MILES_PER_GALLON
            FuelEfficiencyUnit.MILES_PER_GALLON_UK -> MILES_PER_GALLON
            FuelEfficiencyUnit.LITERS_PER_100KM -> LITERS
            FuelEfficiencyUnit.KILOMETERS_PER_LITRE -> KM_PER_LITRE
            else -> " "
        }
    }

    private const val MILES_PER_GALLON_UK_TO_LITRES_PER_100_KM = 282.4809363
    private const val MILES_PER_GALLON_US_TO_LITRES_PER_100_KM = 235.2145833

    private const val MILES_PER_GALLON = "MPG"
    private const val LITERS = "L/100km"
    private const val KM_PER_LITRE = "KM/L"
}
