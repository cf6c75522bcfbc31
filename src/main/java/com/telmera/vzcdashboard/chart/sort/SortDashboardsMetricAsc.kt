/*
 * Comparator that orders dashboard metric entities by the sum of their entityValues, smallest
 * first. When the sums are equal, entityDisplay decides the order. When either argument is null,
 * the starting value 1 is returned.
 */
package com.telmera.vzcdashboard.chart.sort

import com.telmera.vzcdashboard.data.local.DashboardMetricEntity
import java.util.Comparator

internal class SortDashboardsMetricAsc : Comparator<DashboardMetricEntity> {
    override fun compare(metric1: DashboardMetricEntity?, metric2: DashboardMetricEntity?): Int {
        var ret = 1
        // The less and greater branches return straight out of compare, so only a tie reaches ret.
        // Example: sums 5 and 4 give 1, so the entity summing to 4 sorts first.
        if (metric1 != null && metric2 != null) {
            val v1 = metric1.entityValues.sum()
            val v2 = metric2.entityValues.sum()
            ret = when {
                v1 < v2 -> {
                    return -1
                }
                v1 > v2 -> {
                    return 1
                }
                else -> metric1.entityDisplay.compareTo(metric2.entityDisplay)
            }
        }
        return ret
    }
}
