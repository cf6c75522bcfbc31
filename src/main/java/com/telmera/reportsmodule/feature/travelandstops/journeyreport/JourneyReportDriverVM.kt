/*
 * Drives the header of a driver-centred journey report, using state inherited from
 * JourneyReportVM. loadTitleData looks up the driver off the UI thread and posts its formatted
 * name into liveTitle. processData reduces the report rows to a subtitle pair and posts it into
 * liveSubtitle. Both subscriptions go into compositeDisposable so the base class can dispose them,
 * and both pass an empty error handler, so a failed lookup leaves the LiveData unchanged.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import androidx.lifecycle.LiveData
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter
import com.telmera.reportsmodule.model.local.Centricity
import com.telmera.reportsmodule.model.local.JourneyReportDataRow
import io.reactivex.Observable

internal class JourneyReportDriverVM(
    repository: JourneyReportRepository,
    schedulers: BaseSchedulerProvider,
    private val driverFieldPresentation: DriverFieldPresentation,
    private val vehicleFieldPresentation: VehicleFieldPresentation,
    configurationRepository: ConfigurationRepository,
    maxAttempt: Int,
    addressConverter: AddressConverter
) : JourneyReportVM(repository, configurationRepository, schedulers, maxAttempt, addressConverter) {

    /**
     * The LiveData is returned at once and gets its value later on the UI scheduler; if the driver
     * is not found (null), no value is posted.
     */
    override fun loadTitleData(id: Long): LiveData<String> {
        compositeDisposable.add(
            Observable
                .fromCallable { repository.driverById(id) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ driver ->
                    driver?.let {
                        liveTitle.value = driverFieldPresentation.getFieldValue(driver)
                    }
                }, {})
        )

        return liveTitle
    }

    /**
     * The returned Observable is cold, so any caller that subscribes to it runs processDriver's
     * callable, and its repository lookup, a second time.
     */
    override fun processData(dataRows: List<JourneyReportDataRow>?): Observable<Pair<Int, String>> {
        val data = processDriver(dataRows)
        compositeDisposable.addAll(
            data
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ (resId, value) ->
                    liveSubtitle.value = resId to value
                }, {})
        )

        return data
    }

    /**
     * For driverIds [5, 5] there is one group, so this is true; for [5, 7] there are two, so it is
     * false; an empty list gives zero groups and also counts as single.
     */
    private fun isSingleDriver(dataRows: List<JourneyReportDataRow>) =
        dataRows.groupBy { it.driverId }.size <= 1

    private fun processDriver(dataRows: List<JourneyReportDataRow>?) =
        Observable.fromCallable {
            when {
                dataRows != null && isSingleDriver(dataRows) -> {
                    // Only an empty list reaches this fallback, since isSingleDriver accepts it;
                    // the subtitle text is then empty.
                    val driver = dataRows.firstOrNull() ?: return@fromCallable Centricity.DRIVER.value to ""
                    // The first row's vehicle is looked up in the local repository; if none is
                    // found, the row's own vehicleOrDriver text is used instead.
                    repository.vehicleById(driver.vehicleId.toLong())
                        ?.let {
                            Centricity.DRIVER.value to vehicleFieldPresentation.getFieldValue(it)
                        }
                        ?: (Centricity.DRIVER.value to driver.vehicleOrDriver)
                }
                else -> Centricity.DRIVER.value to "<<multiple>>"
            }
        }
}
