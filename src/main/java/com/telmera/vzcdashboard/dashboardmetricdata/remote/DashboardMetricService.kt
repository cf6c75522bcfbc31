/*
 * Declares the two GET endpoints as a Retrofit interface; each method returns an unexecuted Call,
 * and every parameter is sent as a query value.
 */
package com.telmera.vzcdashboard.dashboardmetricdata.remote

import com.telmera.vzcdashboard.data.remote.DashboardMetricResponse
import com.telmera.vzcdashboard.data.remote.DashboardResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DashboardMetricService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/DashboardService.svc/dash")
    fun getDashboards(
        @Query("ts") queryTimestamp: String?,
        @Query("vn") version: String
    ): Call<List<DashboardResponse>>

    @GET("/DashboardService.svc/dash/metric/dashmetricdata")
    fun getDashboardMetric(
        @Query("dID") dashboardId: Int,
        @Query("mId") metricId: Int,
        @Query("group") groupId: Long,
        @Query("ts") queryTimestamp: String?,
        @Query("vn") version: String
    ): Call<DashboardMetricResponse>
}
