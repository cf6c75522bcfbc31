/*
 * Contract for the three speed-band label getters. Each getter returns display text for the given
 * unit.
 */
package com.telmera.vzcdashboard.chart.speedrange

import com.telmera.vzcdashboard.data.local.SpeedUnit

interface SpeedRangeStrategy {
    fun speedRangeBucket1(speedUnit: SpeedUnit): String
    fun speedRangeBucket2(speedUnit: SpeedUnit): String
    fun speedRangeBucket3(speedUnit: SpeedUnit): String
}
