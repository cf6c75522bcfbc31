/*
 * Backs the journey report screen when the report is centred on a vehicle, filling the title from
 * one vehicle and the subtitle from the report rows. loadTitleData looks up the vehicle and
 * processData inspects the rows; each runs its work on the io scheduler and writes LiveData on the
 * ui scheduler. Both methods add their subscriptions to the compositeDisposable they share with
 * the base view model. The subtitle is always a pair whose first item is VEHICLE.value and whose
 * second item names the vehicle or driver.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import androidx.lifecycle.LiveData

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter
import com.telmera.reportsmodule.model.local.Centricity.VEHICLE
import com.telmera.reportsmodule.model.local.JourneyReportDataRow

import io.reactivex.Observable

class JourneyReportVehicleVM(
    repository: JourneyReportRepository,
    schedulers: BaseSchedulerProvider,
    private val vehicleFieldPresentation: VehicleFieldPresentation,
    private val driverFieldPresentation: DriverFieldPresentation,
    configurationRepository: ConfigurationRepository,
    maxAttempt: Int,
    addressConverter: AddressConverter
) : JourneyReportVM(repository, configurationRepository, schedulers, maxAttempt, addressConverter) {

    override fun loadTitleData(id: Long): LiveData<String> {
        // The lookup result is written on the ui scheduler; a null vehicle leaves the title as it
        // was, and errors go to an empty handler and are dropped.
        compositeDisposable.add(Observable.fromCallable { repository.vehicleById(id) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { vehicle ->
                    vehicle?.let {
                        liveTitle.value = vehicleFieldPresentation.getFieldValue(vehicle)
                    }
                },
                {
                }
            )
        )
        // Returned at once, before the lookup finishes, so observers receive the title later.
        return liveTitle
    }

    /**
     * The returned Observable is cold, so each extra subscription by a caller runs the row check
     * and driver lookup again.
     */
    override fun processData(dataRows: List<JourneyReportDataRow>?): Observable<Pair<Int, String>> {
        return processVehicle(dataRows)
            .also { vehicle ->
                compositeDisposable.addAll(
                    vehicle.subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                            {
                                liveSubtitle.value = it
                            },
                            {}
                        )
                )
            }
    }

    /**
     * An empty list gives zero groups and so counts as single; vehicle ids [5, 5] give one group
     * (true), [5, 7] give two (false).
     */
    private fun isSingleVehicle(dataRows: List<JourneyReportDataRow>) =
        dataRows.groupBy { it.vehicleId }.size <= 1

    private fun processVehicle(dataRows: List<JourneyReportDataRow>?) = Observable.fromCallable {
        if (dataRows != null && isSingleVehicle(dataRows)) {
            // An empty row list reaches this point and yields an empty subtitle.
            val firstRow = dataRows.firstOrNull() ?: return@fromCallable VEHICLE.value to ""
            // Only the first row's driver is looked up, since the single-vehicle check says
            // nothing about drivers.
            val driver = repository.driverById(firstRow.driverId.toLong())
            if (driver != null) {
                VEHICLE.value to driverFieldPresentation.getFieldValue(driver)
            } else {
                VEHICLE.value to firstRow.vehicleOrDriver
            }
        } else {
            // A null row list takes this branch as well.
            VEHICLE.value to "<<multiple>>"
        }
    }
}
