/*
 * Wraps SummaryService for summary reports, exposing three calls: create a report, check a
 * report's generation status, and download a report's data. Each call returns the service's
 * reactive stream as it is.
 */
package com.telmera.reportsmodule.feature.summary

import com.telmera.reportsmodule.feature.network.SummaryService
import com.telmera.reportsmodule.feature.utils.PeriodMapper
import com.telmera.reportsmodule.model.api.SummaryReportCreateRequest
import com.telmera.reportsmodule.model.api.SummaryReportData
import io.reactivex.Observable
import io.reactivex.Single

internal class SummaryRepository(private val service: SummaryService) {

    /**
     * Group ids and report type go to the request unchanged; only the period type is converted
     * with PeriodMapper.periodToFuzzy first.
     */
    fun createSummaryReport(groupIds: IntArray, reportType: Int, periodType: Int): Observable<Int> =
        service.createSummaryReport(
            SummaryReportCreateRequest(
                groupIds,
                reportType,
                PeriodMapper.periodToFuzzy(periodType)
            )
        )

    fun checkReport(reportId: Int): Observable<Int> =
        service.checkReportGenerationStatus(reportId)

    fun downloadReport(reportId: Int): Single<SummaryReportData> =
        service.downloadSummaryReport(reportId)

}
