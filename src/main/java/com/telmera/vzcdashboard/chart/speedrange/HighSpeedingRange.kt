/*
 * Gives speed-band labels for three buckets. Each label depends on two inputs: whether the unit is
 * MILES, and whether the threshold given at construction equals LOW. The result is one of twelve
 * fixed strings. The threshold is fixed per instance, so callers create a new instance to switch
 * between the low and high label sets.
 */
package com.telmera.vzcdashboard.chart.speedrange

import com.telmera.vzcdashboard.data.local.SpeedUnit

internal class HighSpeedingRange(private val speedingThresholds: Int) : SpeedRangeStrategy {
    companion object {
        /**
         * Only a threshold of exactly 1 selects the low labels. Any other value, including 0 or a
         * negative number, selects the high set.
         */
        const val LOW = 1

        /**
         * Bucket 1 and bucket 2 are closed ranges, and bucket 3 is open-ended. In each set, bucket
         * 3 starts where bucket 1 of the same set ends: "110+" follows "80 - 94" and "95 - 109".
         */
        const val BUCKET1_NON_MILES_LOW = "80 - 94"
        const val BUCKET1_NON_MILES_HIGH = "110 - 129"
        const val BUCKET1_MILES_LOW = "50 - 59"
        const val BUCKET1_MILES_HIGH = "70 - 79"
        const val BUCKET2_NON_MILES_LOW = "95 - 109"
        const val BUCKET2_NON_MILES_HIGH = "130 - 144"
        const val BUCKET2_MILES_LOW = "60 - 69"
        const val BUCKET2_MILES_HIGH = "80 - 89"
        const val BUCKET3_NON_MILES_LOW = "110+"
        const val BUCKET3_NON_MILES_HIGH = "145+"
        const val BUCKET3_MILES_LOW = "70+"
        const val BUCKET3_MILES_HIGH = "90+"
    }

    override fun speedRangeBucket1(speedUnit: SpeedUnit): String {

        return when {
            // Any unit other than MILES gets the non-miles labels.
            speedUnit == SpeedUnit.MILES -> {
                if (speedingThresholds == LOW) BUCKET1_MILES_LOW else BUCKET1_MILES_HIGH
            }
            else -> {
                if (speedingThresholds == LOW) BUCKET1_NON_MILES_LOW else BUCKET1_NON_MILES_HIGH
            }
        }
    }

    override fun speedRangeBucket2(speedUnit: SpeedUnit): String {

        return when {
            speedUnit == SpeedUnit.MILES -> {
                if (speedingThresholds == LOW) BUCKET2_MILES_LOW else BUCKET2_MILES_HIGH
            }
            else -> {
                if (speedingThresholds == LOW) BUCKET2_NON_MILES_LOW else BUCKET2_NON_MILES_HIGH
            }
        }
    }

    override fun speedRangeBucket3(speedUnit: SpeedUnit): String {
        return when {
            speedUnit == SpeedUnit.MILES -> {
                if (speedingThresholds == LOW) BUCKET3_MILES_LOW else BUCKET3_MILES_HIGH
            }
            else -> {
                if (speedingThresholds == LOW) BUCKET3_NON_MILES_LOW else BUCKET3_NON_MILES_HIGH
            }
        }
    }
}
