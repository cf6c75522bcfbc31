/*
 * Gives the journey report feature one access point to remote report calls and local driver and
 * vehicle lookups. The create, status-check and download methods pass straight through to
 * ReportService. The lookup methods delegate to the local repositories and return null when
 * nothing is found.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import com.telmera.reportsmodule.core.model.Driver
import com.telmera.reportsmodule.core.model.Vehicle
import com.telmera.reportsmodule.feature.network.ReportService
import com.telmera.reportsmodule.feature.utils.PeriodMapper
import com.telmera.reportsmodule.model.api.JourneyReportCreateRequest
import com.telmera.reportsmodule.model.api.JourneyReportData
import com.telmera.reportsmodule.repository.DriverRepository
import com.telmera.reportsmodule.repository.VehicleRepository
import io.reactivex.Observable
import io.reactivex.Single

class JourneyReportRepository(
    private val  service: ReportService,
    private val vehicleRepository: VehicleRepository,
    private val driverRepository: DriverRepository
) {

    /**
     * The single id is narrowed to Int, so values outside the Int range wrap. It is sent as a
     * one-element array, and periodType is converted by PeriodMapper before the request is built.
     */
    fun createJourneyReport(periodType: Int, id: Long, reportType: Int): Observable<Int> =
        service.createJourneyReport(
            JourneyReportCreateRequest(
                intArrayOf(id.toInt()),
                reportType,
                PeriodMapper.periodToFuzzy(periodType)
            )
        )

    fun checkReport(reportId: Int): Observable<Int> = service.checkReportGenerationStatus(reportId)

    fun downloadReport(reportId: Int): Single<JourneyReportData> = service.downloadReport(reportId)

    /**
     * This runs synchronously, so JourneyReportDriverVM calls it inside fromCallable on the io
     * scheduler.
     */
    fun vehicleById(id: Long): Vehicle? = vehicleRepository.getVehicleById(id)

    fun driverById(id: Long): Driver? = driverRepository.getDriverById(id)
}
