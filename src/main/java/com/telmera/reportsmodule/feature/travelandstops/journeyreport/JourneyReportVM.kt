/*
 * Base view model for a journey report screen. It asks the repository to create a report, polls
 * the report's status until the status is no longer 2 or the attempt limit is reached, then
 * downloads the report and posts it to reportData. Subclasses supply title loading and subtitle
 * processing, and they share the protected repository, schedulers and disposable bag. Work runs on
 * the io scheduler and results are set on the ui scheduler. Every subscription goes into
 * compositeDisposable, which onCleared clears. Separate calls fill missing row addresses by
 * reverse geocoding and fetch configuration.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter
import com.telmera.reportsmodule.model.api.ConfigurationResponse
import com.telmera.reportsmodule.model.local.Centricity
import com.telmera.reportsmodule.model.local.JourneyReportData
import com.telmera.reportsmodule.model.local.JourneyReportDataRow
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.Pair
import java.util.concurrent.TimeUnit

/**
 * Delay between status checks while a report is still being generated; the timer in
 * checkReportWasCreated waits this long before each new check.
 */
const val RETRY_REPORT_WITH_DELAY_MS = 1000L

abstract class JourneyReportVM(
    protected val repository: JourneyReportRepository,
    private val configurationRepository: ConfigurationRepository,
    protected val schedulers: BaseSchedulerProvider,
    protected val maxAttempt: Int,
    private val addressConverter: AddressConverter
    ) : ViewModel() {

    /**
     * Starts true and becomes false as soon as loadReport is called, before any result arrives;
     * nothing here sets it back to true.
     */
    private var firstLoad = true

    /**
     * Receives the downloaded report, or a report built with null when any step of loadReport
     * fails.
     */
    private val liveDataReport = MutableLiveData<JourneyReportData>()

    /**
     * Fed by subclasses and exposed through subtitleData; this class gives liveTitle no public
     * getter.
     */
    protected val liveSubtitle = MutableLiveData<Pair<Int,String>>()
    protected val liveTitle = MutableLiveData<String>()

    abstract fun loadTitleData(id: Long): LiveData<String>
    abstract fun processData(data: List<JourneyReportDataRow>?): Observable<Pair<Int,String>>

    /**
     * Holds every subscription made here and by subclasses, so that onCleared can stop pending
     * polls, retry timers and geocoding in one call.
     */
    protected val compositeDisposable = CompositeDisposable()
    private val _liveDataRefresh = MutableLiveData<List<JourneyReportDataRow>>()

    /*
            Need for async operations.
            For example - Reverse geocoding that gets location name from lat, lng asynchronously
         */

    val liveDataRefresh: LiveData<List<JourneyReportDataRow>>
        get() = _liveDataRefresh

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun reportData(): LiveData<JourneyReportData> = liveDataReport

    fun subtitleData(): LiveData<Pair<Int,String>> = liveSubtitle

    fun loadReport(
        periodType: Int,
        id: Long,
        reportType: Centricity) {
        firstLoad = false
        // The chain creates the report, then polls its status with the returned id, then downloads
        // with that same id. blockingGet waits for the download on the thread that runs the chain,
        // which is an io thread.
        val observable =  createReport(periodType, id, reportType.value)
            .flatMap {
                checkReportWasCreated(it).map { reportId ->
                    repository.downloadReport(reportId)
                }.map {
                    JourneyReportData(it.blockingGet())
                }
            }.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())

        compositeDisposable.add(
            observable.subscribe({
                liveDataReport.value = it
            }, {
                liveDataReport.value = JourneyReportData(null)
            })
        )
    }

    fun loadSubtitleName(data: List<JourneyReportDataRow>?) {
        processData(data)
    }

    private fun createReport(
        periodType: Int,
        id: Long,
        reportType: Int
    ): Observable<Int> {
        return repository.createJourneyReport(
            periodType,
            id,
            reportType
        )
    }

    fun isFirstLoad() = firstLoad

    /**
     * checkCount lives outside defer, so it keeps counting across every resubscription made by
     * retryWhen. With maxAttempt 3, status 2 on checks 1 and 2 waits 1000 ms each time, and check
     * 3 ends in an error only if the status is still 2.
     */
    private fun checkReportWasCreated(id: Int): Observable<Int> {
        var checkCount = 0

        return Observable.defer {
            repository.checkReport(id)
        }.flatMap {
            checkCount++
            if (shouldRetry(it, checkCount)) {
                // This will trigger `retryWhen`
                Observable.error(IllegalStateException())
            } else {
                // Reached when the status is still 2 on the last allowed check. This plain
                // Exception bypasses retryWhen and goes to the error handler in loadReport, which
                // posts a null report.
                if (it == 2 && checkCount >= maxAttempt) {
                    // This will NOT trigger `retryWhen`
                    Observable.error(Exception())
                } else {
                    // Any status other than 2 counts as finished, whatever its value, and the id
                    // is passed on for download.
                    Observable.just(id)
                }
            }
        }.retryWhen {
            it.flatMap {
                // Only the retry signal waits and resubscribes; any other error is rethrown and
                // ends the polling.
                if (it is IllegalStateException) {
                    // Retry after a delay
                    Observable.timer(RETRY_REPORT_WITH_DELAY_MS, TimeUnit.MILLISECONDS, schedulers.io())
                } else {
                    Observable.error(it)
                }
            }
        }
    }

    // Status 2 means the report is still being generated
    @VisibleForTesting
    internal fun shouldRetry(statusCode: Int, attemptCount: Int): Boolean {
        // With maxAttempt 3, (2,1) and (2,2) give true, (2,3) gives false, and any status other
        // than 2 gives false.
        return statusCode == 2 && attemptCount < maxAttempt
    }

    fun updateLocationGeocoder(dataRows : List<JourneyReportDataRow>?){
        // Set on the io thread when any address is filled, then read on the ui thread to decide
        // whether to post.
        var updateAllowed = false
        compositeDisposable.add(Observable.fromCallable {
            // Rows are changed in place. A blank location whose latitude or longitude is null
            // stays blank.
            dataRows?.forEach { item ->
                if(item.startLocation.isNullOrEmpty()){
                    val lat = item.startLatitude
                    val lng = item.startLongitude
                    if(lat!=null && lng!=null) {
                        item.startLocation = addressConverter.latLongToStringAddress(lat, lng)
                        updateAllowed = true
                    }
                }
                if(item.stopLocation.isNullOrEmpty()){
                    val lat = item.stopLatitude
                    val lng = item.stopLongitude
                    if(lat!=null && lng!=null) {
                        item.stopLocation = addressConverter.latLongToStringAddress(lat, lng)
                        updateAllowed = true
                    }
                }
            }



        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                if(updateAllowed) {
                    // Posts the same list instance, so observers redraw with the filled addresses.
                    _liveDataRefresh.value = dataRows
                }
            }, {
                // A geocoding error or a null list posts no refresh.
            })
        )
    }

    private val _liveConfiguration = MutableLiveData<ConfigurationResponse>()
    private val liveConfiguration: LiveData<ConfigurationResponse> get() = _liveConfiguration

    /**
     * Each call starts a new fetch with argument 0 and returns the same LiveData; a failure sets
     * its value to null.
     */
    fun fetchConfiguration(): LiveData<ConfigurationResponse> {
        compositeDisposable.add(
            configurationRepository
                .fetchConfiguration(0)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    _liveConfiguration.value = it
                }, {
                    _liveConfiguration.value = null
                })
        )

        return liveConfiguration
    }
}
