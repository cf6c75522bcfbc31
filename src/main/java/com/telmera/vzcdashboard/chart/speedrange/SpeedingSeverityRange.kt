/*
 * Fixed speeding-severity bands that need no threshold state. MILES gets narrower bands (1-5,
 * 6-15, 16+), and every other unit gets 1-10, 11-25 and 26+.
 */
package com.telmera.vzcdashboard.chart.speedrange

import com.telmera.vzcdashboard.data.local.SpeedUnit

internal class SpeedingSeverityRange : SpeedRangeStrategy {
    override fun speedRangeBucket1(speedUnit: SpeedUnit): String {
        return when {
            speedUnit == SpeedUnit.MILES -> "1 - 5"
            else -> "1 - 10"
        }
    }

    override fun speedRangeBucket2(speedUnit: SpeedUnit): String {
        return when {
            speedUnit == SpeedUnit.MILES -> "6 - 15"
            else -> "11 - 25"
        }
    }

    override fun speedRangeBucket3(speedUnit: SpeedUnit): String {
        return when {
            speedUnit == SpeedUnit.MILES -> "16+"
            else -> "26+"
        }
    }
}
