/*
 * View model that loads entity and configuration data from their repositories on an IO thread and
 * publishes the results on the main thread through LiveData. Each fetch call starts a new
 * subscription with a last-update time of 0 and records it in a shared CompositeDisposable. It
 * returns the same LiveData on every call, and errors publish null.
 */
package com.telmera.reportsmodule.feature.reportselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.sync.EntityRepository
import com.telmera.reportsmodule.model.api.ConfigurationResponse
import com.telmera.reportsmodule.model.api.EntityApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ReportSelectionVM(
    private val entityRepository: EntityRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {
    private val _liveEntity = MutableLiveData<EntityApi>()
    private val _liveConfiguration = MutableLiveData<ConfigurationResponse>()
    /**
     * These are read-only views of the mutable holders, so callers cannot post values.
     */
    private val liveEntity: LiveData<com.telmera.reportsmodule.model.api.EntityApi>
        get() = _liveEntity
    private val liveConfiguration: LiveData<com.telmera.reportsmodule.model.api.ConfigurationResponse>
        get() = _liveConfiguration

    private val compositeDisposable = CompositeDisposable()

    /**
     * Calling this twice runs two requests, and both write to the same LiveData.
     */
    fun fetchEntities(): LiveData<com.telmera.reportsmodule.model.api.EntityApi> {
        compositeDisposable.add(
            entityRepository.fetchEntityApi(0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _liveEntity.value = it
                }, {
                    _liveEntity.value = null
                }))
        return liveEntity
    }

    fun fetchConfigurations(): LiveData<com.telmera.reportsmodule.model.api.ConfigurationResponse> {
        compositeDisposable.add(
            configurationRepository.fetchConfiguration(0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _liveConfiguration.value = it
                }, {
                    _liveConfiguration.value = null
                }))
        return liveConfiguration
    }

    /**
     * Clearing disposes any subscriptions still running, so their callbacks no longer set values
     * after the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
