/*
 * Activates a tracker for an ESN and reports the outcome through onVtuActivation. Analytics data
 * stored by updateCablesAndInstallData is logged when connectToMyVehicle starts, before the
 * request is sent. The payload is built from the tracker response and the compatibility-check view
 * model. The result reaches the main thread as a Data holding either the tracker id or the error,
 * and onCleared disposes pending subscriptions.
 */
package com.telmera.vtuinstall.ui.vtusetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData
import com.telmera.vtuinstall.data.model.api.tracker.ActivationResponse
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.data.model.api.tracker.error.ActivateTrackerPayload
import com.telmera.vtuinstall.data.repository.VtuRepository
import com.telmera.vtuinstall.logger.VTUDeviceSetupConnectVehicle
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.util.Data
import com.telmera.vtuinstall.ui.util.LiveEvent
import com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class ConnectMyVehicleViewModel(
    private val vtuRepository: VtuRepository,
    private val analytics: VtuInstallLogger
) : ViewModel() {

    val onVtuActivation: LiveData<Data<Long>> get() = _onVtuActivation

    /**
     * Stays null until updateCablesAndInstallData sets it, and while it is null no analytics event
     * is logged.
     */
    private var caIAnalyticsData: CaIAnalyticsData? = null

    private val _onVtuActivation = LiveEvent<Data<Long>>()

    private val disposables = CompositeDisposable()

    fun updateCablesAndInstallData(caIAnalyticsData: CaIAnalyticsData?) {
        this.caIAnalyticsData = caIAnalyticsData
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun connectToMyVehicle(
        esn: Long,
        trackerResponse: TrackerResponse,
        vtuCompatibilityViewModel: VtuCompatibilityCheckViewModel
    ) {
        logAnalyticsEvent()

        val trackerPayload = ActivateTrackerPayload.Mapper.from(trackerResponse, vtuCompatibilityViewModel)
        // subscribeOn still sets the upstream thread even though it comes after observeOn, so the
        // call runs on IO and onSuccess or onError run on the main thread.
        disposables += vtuRepository.activateTracker(esn, trackerPayload)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onSuccess, ::onError)
    }

    private fun logAnalyticsEvent() {
        caIAnalyticsData?.let { analyticsData ->
            analytics.log(VTUDeviceSetupConnectVehicle(analyticsData))
        }
    }

    private fun onSuccess(response: ActivationResponse) {
        _onVtuActivation.setValue(Data.withValue(response.trackerId))
    }

    private fun onError(throwable: Throwable) {
        _onVtuActivation.setValue(Data.withError(throwable))
    }
}
