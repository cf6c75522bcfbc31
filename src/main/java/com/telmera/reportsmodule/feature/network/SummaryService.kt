/*
 * Retrofit endpoints for summary reports: a POST that creates a report and emits an Int, a status
 * check and a download returning SummaryReportData. The last two take the report id as rpt.
 */
package com.telmera.reportsmodule.feature.network

import com.telmera.reportsmodule.model.api.SummaryReportCreateRequest
import com.telmera.reportsmodule.model.api.SummaryReportData
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SummaryService {
    @POST("/ReportService.svc/v2/rpt/smy/create")
    fun createSummaryReport(@Body summaryReportCreateRequest: SummaryReportCreateRequest): Observable<Int>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @GET("ReportService.svc/srpt")
    fun checkReportGenerationStatus(@Query("rpt") reportId: Int): Observable<Int>

    @GET("/ReportService.svc/rpt/smy/download")
    fun downloadSummaryReport(@Query("rpt") reportId: Int): Single<SummaryReportData>

}
