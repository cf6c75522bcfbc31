/*
 * Mirror of the ascending comparator: entities with larger entityValues sums come first. Ties
 * still fall back to ascending entityDisplay order, and a null argument yields 1.
 */
package com.telmera.vzcdashboard.chart.sort

import com.telmera.vzcdashboard.data.local.DashboardMetricEntity
import java.util.Comparator

internal class SortDashboardsMetricDesc : Comparator<DashboardMetricEntity> {
    override fun compare(metric1: DashboardMetricEntity?, metric2: DashboardMetricEntity?): Int {
        var ret = 1
        if (metric1 != null && metric2 != null) {
            val v1 = metric1.entityValues.sum()
            val v2 = metric2.entityValues.sum()
            // Only the tie branch assigns ret. Example: sums 4 and 5 give 1, so the entity summing
            // to 5 sorts first.
            ret = when {
                v1 < v2 -> {
                    return 1
                }
                v1 > v2 -> {
                    return -1
                }
                else -> metric1.entityDisplay.compareTo(metric2.entityDisplay)
            }
        }
        return ret
    }
}
