/*
 * Loads the drivers that match the latest search params and publishes them as LiveData. It
 * subscribes to the shared BehaviorSubject on construction, so it receives the most recent params
 * at once. Each new params object replaces the running query, which runs on the io scheduler and
 * delivers on the ui scheduler. onCleared disposes both subscriptions.
 */
package com.telmera.reportsmodule.feature.travelandstops.driver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telmera.reportsmodule.core.collection.Collection
import com.telmera.reportsmodule.core.model.Driver
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.repository.DriverRepository
import com.telmera.reportsmodule.utility.VehicleDriverSearchParams

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

internal class DriverVM(private val driverRepository: DriverRepository,
                        private val schedulers: BaseSchedulerProvider,
                        behaviorSubject: BehaviorSubject<VehicleDriverSearchParams>) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val liveDataDriver = MutableLiveData<Collection<Driver>>()
    /**
     * Added to the composite so that clearing it also disposes whatever query is in flight.
     */
    private val queryDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    init {
        compositeDisposable.add(behaviorSubject
                .subscribe { onParamsChanged(it) })
    }

    fun observeDrivers(): LiveData<Collection<Driver>> {
        return liveDataDriver
    }

    private fun onParamsChanged(params: VehicleDriverSearchParams) {
        // Only the first entry of groups is passed to the repository.
        val observable = driverRepository.getByKeywordAndGroup(params.keyword, params.groups[0])
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())

        // set disposes the previous subscription, so a slower earlier query cannot overwrite newer
        // results; on error the LiveData keeps its last value.
        queryDisposable.set(observable.subscribe({ liveDataDriver.value = it }, { /* keep the last loaded list */ }))
    }

    override fun onCleared() {
        // Stops listening to the subject and cancels the current query, so no result is posted
        // after the view model is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
