/*
 * Turns each search-params emission into a repository query and publishes the result as LiveData.
 * A BehaviorSubject replays its current value on subscribe, so a query can start during
 * construction. queryDisposable marks the running query so a newer emission can drop it from the
 * shared composite.
 */
package com.telmera.reportsmodule.feature.travelandstops.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telmera.reportsmodule.core.collection.Collection
import com.telmera.reportsmodule.core.model.Vehicle
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.repository.VehicleRepository
import com.telmera.reportsmodule.utility.VehicleDriverSearchParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads vehicles for each search-params emission, replacing any earlier query; subscriptions
 * live until onCleared.
 */
class VehicleVM(
    private val vehicleRepository: VehicleRepository,
    private val schedulers: BaseSchedulerProvider,
    behaviorSubject: BehaviorSubject<VehicleDriverSearchParams>
) : ViewModel() {

    private val liveDataVehicle = MutableLiveData<Collection<Vehicle>>()
    private val compositeDisposable = CompositeDisposable()
    private var queryDisposable: Disposable? = null

    init {
        compositeDisposable.add(behaviorSubject.subscribe(::onParamsChanged))
    }

    fun observeVehicles(): LiveData<Collection<Vehicle>> = liveDataVehicle

    private fun onParamsChanged(params: VehicleDriverSearchParams) {
        // remove also disposes the older query, so a late result cannot overwrite the list for
        // newer params.
        queryDisposable?.let { compositeDisposable.remove(it) }
        // Only the first group is queried; groups must hold at least one entry or indexing throws.
        val disposable = vehicleRepository.getByKeywordAndGroup(
            params.keyword,
            params.groups[0]
        ).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe({
            liveDataVehicle.value = it
        }, {
            // Keep the last shown list when a query fails.
        })
        queryDisposable = disposable
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // clear disposes the params subscription and any running query alike.
        compositeDisposable.clear()
        super.onCleared()
    }
}
