/*
 * Fetches the dashboard list and single-metric data over HTTP through a Retrofit-generated service
 * and hands each result to a NonVoidCallback. Both requests send a UTC timestamp derived from the
 * injected time and the injected version name as query values. Metric calls are kept in a list so
 * cancelRunningMetricRequests can cancel them together, while dashboard-list calls are not tracked
 * and cannot be cancelled that way. Responses become success or failure through
 * checkNonVoidResponse, inherited from RemoteDataSource.
 */
package com.telmera.vzcdashboard.dashboardmetricdata.remote

import com.telmera.vzcdashboard.dashboardmetricdata.DashboardMetricDataSource
import com.telmera.vzcdashboard.dashboardmetricdata.NonVoidCallback
import com.telmera.vzcdashboard.data.remote.DashboardMetricResponse
import com.telmera.vzcdashboard.data.remote.DashboardResponse
import com.telmera.vzcdashboard.di.NAMED_TIME_MILLIS
import com.telmera.vzcdashboard.di.NAMED_VERSION_NAME
import com.telmera.vzcdashboard.utils.Utils
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

internal class DashboardMetricDataRemoteDataSource @Inject constructor(
    retrofit: Retrofit,
    @param:Named(NAMED_TIME_MILLIS) private val currentTimesMillis: Long,
    @param:Named(NAMED_VERSION_NAME) private val versionName: String
) : RemoteDataSource(),
    DashboardMetricDataSource {

    private var dashboardMetricService: DashboardMetricService = retrofit.create(DashboardMetricService::class.java)

    /**
     * Holds each metric call enqueued since the last cancelRunningMetricRequests; entries leave
     * the list only when that method clears it.
     */
    private var runningCalls: MutableList<Call<DashboardMetricResponse>> = ArrayList()

    override fun getDashboardMetric(dashboardId: Int, metricId: Int, groupId: Long, callback: NonVoidCallback<DashboardMetricResponse>) {
        // currentTimesMillis is injected once, when this instance is built, so every request from
        // one instance sends the same timestamp.
        val timeStamp = Utils.generateUtcTimeStamp(currentTimesMillis)
        val call = dashboardMetricService.getDashboardMetric(dashboardId, metricId, groupId, timeStamp, versionName)
        runningCalls.add(call)
        call.enqueue(object : Callback<DashboardMetricResponse> {
            override fun onFailure(call: Call<DashboardMetricResponse>, t: Throwable) {
                // A call cancelled by cancelRunningMetricRequests reports nothing: its caller has moved on.
                // Every other throwable reaches the callback; with a null message its string form is used.
                if (!call.isCanceled) callback.failed(t.message ?: t.toString())
            }

            override fun onResponse(call: Call<DashboardMetricResponse>, response: Response<DashboardMetricResponse>) {
                checkNonVoidResponse(response, callback)
            }
        })
    }

    override fun getDashboards(callback: NonVoidCallback<List<DashboardResponse>>) {
        val timeStamp = Utils.generateUtcTimeStamp(currentTimesMillis)
        dashboardMetricService.getDashboards(timeStamp, versionName).enqueue(object : Callback<List<DashboardResponse>> {
            override fun onFailure(call: Call<List<DashboardResponse>>, throwable: Throwable) {
                // Cancellation is not checked here, unlike in metric calls, so any failure of this
                // call reaches the callback.
                callback.failed(throwable.message ?: throwable.toString())
            }

            override fun onResponse(call: Call<List<DashboardResponse>>, response: Response<List<DashboardResponse>>) {
                checkNonVoidResponse(response, callback)
            }
        })
    }

    /**
     * A cancelled enqueued call still ends in onFailure, which drops it, so callers get no callback
     * for a call cancelled here.
     */
    override fun cancelRunningMetricRequests() {
        for (httpCall in runningCalls) {
            if (httpCall != null) {
                httpCall.cancel()
            }
        }
        // Cleared after cancelling so that the next batch of metric requests starts from an empty
        // list.
        runningCalls.clear()
    }
}
