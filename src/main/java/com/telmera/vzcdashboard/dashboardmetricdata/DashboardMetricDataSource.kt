/*
 * Declares dashboard data calls: listing dashboards and loading one metric for a dashboard and
 * group, answered through a NonVoidCallback, plus cancelling running metric requests.
 */
package com.telmera.vzcdashboard.dashboardmetricdata

import com.telmera.vzcdashboard.data.remote.DashboardMetricResponse
import com.telmera.vzcdashboard.data.remote.DashboardResponse

interface DashboardMetricDataSource {

    fun getDashboards(callback: NonVoidCallback<List<DashboardResponse>>)

    fun cancelRunningMetricRequests()
    fun getDashboardMetric(
        dashboardId: Int,
        metricId: Int,
        groupId: Long,
        callback: NonVoidCallback<DashboardMetricResponse>
    )
}
