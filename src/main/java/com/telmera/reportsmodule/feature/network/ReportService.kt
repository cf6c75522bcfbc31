/*
 * Retrofit endpoints for journey reports: a POST that creates a report from a request body and
 * emits an Int, a status check and a download. The last two take a report id as the rpt query
 * parameter.
 */
package com.telmera.reportsmodule.feature.network

import com.telmera.reportsmodule.model.api.JourneyReportCreateRequest
import com.telmera.reportsmodule.model.api.JourneyReportData
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportService {

    @POST("/ReportService.svc/v2/rpt/jrny/create")
    fun createJourneyReport(@Body journeyReportCreateRequest: JourneyReportCreateRequest):
            Observable<Int>

    @GET("/ReportService.svc/srpt")
    fun checkReportGenerationStatus(@Query("rpt") reportId: Int): Observable<Int>

    @GET("/ReportService.svc/rpt/jrny/download")
    fun downloadReport(@Query("rpt") reportId: Int): Single<JourneyReportData>
}
