/*
 * Sorts a list of metric entities in place, choosing the direction from the metric's chart scope
 * and metric type. Top and bottom scopes use opposite comparators. SAFETY_SCORE is also reversed
 * relative to every other metric type, so it sorts descending for top scopes and ascending for
 * bottom scopes.
 */
package com.telmera.vzcdashboard.chart.sort

import com.telmera.vzcdashboard.data.local.ChartScope
import com.telmera.vzcdashboard.data.local.DashboardMetric
import com.telmera.vzcdashboard.data.local.DashboardMetricEntity
import com.telmera.vzcdashboard.data.local.MetricType
import java.util.Collections
import java.util.Comparator

internal object SortHelper {
    fun sortEntityValues(metricParameters: DashboardMetric, metrics: List<DashboardMetricEntity>) {
        val scopeBottomTen = ChartScope.BOTTOM_TEN
        val scopeBottomFifty = ChartScope.BOTTOM_FIFTY

        // The bounds are inclusive and use ChartScope's own ordering, so any scope that orders
        // between BOTTOM_TEN and BOTTOM_FIFTY counts as a bottom scope. Every other scope takes
        // the top path.
        if (metricParameters.chartScope >= scopeBottomTen && metricParameters.chartScope <= scopeBottomFifty) {
            Collections.sort(metrics, comparatorTypeBottom(metricParameters))
        } else {
            Collections.sort(metrics, comparatorTypeTop(metricParameters))
        }
    }

    private fun comparatorTypeTop(metric: DashboardMetric): Comparator<DashboardMetricEntity> = when {
        metric.metricType == MetricType.SAFETY_SCORE -> SortDashboardsMetricDesc()
        else -> SortDashboardsMetricAsc()
    }

    private fun comparatorTypeBottom(metric: DashboardMetric): Comparator<DashboardMetricEntity> = when {
        metric.metricType == MetricType.SAFETY_SCORE -> SortDashboardsMetricAsc()
        else -> SortDashboardsMetricDesc()
    }
}
