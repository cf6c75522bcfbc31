package com.telmera.vzcalerts.network

import com.telmera.vzcalerts.model.api.AlertLogInfoResponse
import com.telmera.vzcalerts.model.api.NewAlertLogsResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Class for Alert Web Service API.
 */
interface AlertServiceApi {

    /**
     * Leading slashes make these paths resolve against the host root, so any path segment in the
     * Retrofit base URL is dropped.
     */
    @POST("/MobileService.svc/signgooglemapurl")
    // Sign our google map URL
    fun signGoogleMapURL(@Body googleMapUrl: String): Call<String>

    /**
     * Call AlertService with GET using Alert Db and Alert Id to retrieve the specific alert details.
     * @param alertId     Id of the individual alert.
     * @param alertDbId   Database Id of the individual alert.
     */
    @GET("/AlertService.svc/alertinfo")
    fun getAlertLogInfo(@Query("id") alertId: Int, @Query("db") alertDbId: Int): Call<AlertLogInfoResponse>

    /**
     * Call AlertService with GET using Tick or Long to return new alerts received since the provided tick.
     * @param lastUpdatedTick       Timespan of the last update.
     */
    @GET("/AlertService.svc/alerts/new")
    fun getNewAlertLogs(@Query("lp") lastUpdatedTick: String): Call<NewAlertLogsResponse>

    companion object {
        // Builds a new proxy on each call; the base URL and converters come from the Retrofit
        // instance passed in.
        fun newInstance(retrofit: Retrofit): AlertServiceApi {
            return retrofit.create(AlertServiceApi::class.java)
        }
    }
}
