/*
 * Looks up a tracking unit by ESN through the repository and turns the result into one-shot UI
 * events. identifyTrackingUnit fetches tracker info directly and, if the unit is free, triggers
 * navigation to the compatibility check. identifyVehicleForSwap first finds the vehicle that uses
 * the old ESN and publishes it, then fetches the new ESN's tracker info for that vehicle and, if
 * that unit is free, triggers navigation to replacement. Requests run on the io scheduler and
 * results arrive on the main thread, so LiveEvent values are set directly. Failures from both
 * paths go through onError, and every subscription lives in one CompositeDisposable that is
 * cleared in onCleared.
 */
package com.telmera.vtuinstall.ui.main.initialization

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.model.api.VehicleListResponse
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.data.model.api.tracker.error.TrackerError
import com.telmera.vtuinstall.data.model.api.tracker.error.TrackerErrorMapper
import com.telmera.vtuinstall.data.model.api.tracker.error.TrackerErrorResponse
import com.telmera.vtuinstall.data.network.util.NoConnectionException
import com.telmera.vtuinstall.data.repository.VtuRepository
import com.telmera.vtuinstall.logger.VtuCalAmp3030FoundLog
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.logger.VtuVT410FoundLog
import com.telmera.vtuinstall.ui.util.LiveEvent
import com.telmera.vtuinstall.ui.vtuscan.BoxType
import com.telmera.vtuinstall.ui.vtuscan.IdentifyTrackingDeviceViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class InitializationViewModel(
    private val vtuRepository: VtuRepository,
    private val logger: VtuInstallLogger
) : ViewModel() {

    /**
     * Holds every subscription started by this ViewModel so that onCleared can drop them all
     * together.
     */
    private val disposables = CompositeDisposable()

    private val _identifyTrackingState = LiveEvent<IdentifyTrackingDeviceViewState>()
    private val _onNavigateToCompatibilityCheck = LiveEvent<Unit>()
    private val _onNavigateToReplacement = LiveEvent<Unit>()
    /**
     * Carries the vehicle found for a swap, or null when the lookup returns no vehicles.
     */
    private val _identifySwapVehicleState = LiveEvent<Vehicle?>()

    val identifyTrackingState: LiveData<IdentifyTrackingDeviceViewState>
        get() = _identifyTrackingState

    val onNavigateToCompatibilityCheck: LiveData<Unit>
        get() = _onNavigateToCompatibilityCheck

    val onNavigateToReplacement: LiveData<Unit>
        get() = _onNavigateToReplacement

    val identifyVehicleState: LiveData<Vehicle?>
        get() = _identifySwapVehicleState

    fun identifyTrackingUnit(esn: String) {
        val disposable = vtuRepository.getTrackerInfo(esn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onVtuDetailsLoaded, ::onError
            )
        disposables.add(disposable)
    }

    fun identifyVehicleForSwap(oldEsn: String, newEsn: String) {
        val disposable = vtuRepository.getVehicleByEsn(oldEsn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: VehicleListResponse -> onSwapVehicleDetailsLoaded(response, newEsn) }, ::onError
            )
        disposables.add(disposable)
    }

    private fun onSwapVehicleDetailsLoaded(vehicleListResponse: VehicleListResponse, newEsn: String) {
        val vehicle = vehicleListResponse.vehicles.firstOrNull()
        // The value is published even when it is null, so observers learn that the old ESN matched
        // no vehicle. postValue defers delivery instead of setting the value at once.
        _identifySwapVehicleState.postValue(vehicle)
        // Only a found vehicle moves on to the tracker lookup. With no vehicle, the swap flow
        // stops after the null event.
        vehicle?.let {
            fetchDeviceByEsn(it, newEsn)
        }
    }

    private fun fetchDeviceByEsn(vehicle: Vehicle, newEsn: String) {
        // This local shadows the disposables field, which is why the next statement needs this. to
        // reach the shared set.
        val disposables = vtuRepository.getTrackerInfo(newEsn, vehicle.vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onSwapVtuDetailsLoaded, ::onError
            )
        this.disposables.add(disposables)
    }

    private fun onSwapVtuDetailsLoaded(vtu: TrackerResponse) = with(vtu) {
        // An already assigned unit blocks the swap. The state becomes TransferNotAllowed and no
        // navigation event fires.
        if (vtu.isAssigned) {
            _identifyTrackingState.value = IdentifyTrackingDeviceViewState.TransferNotAllowed
        } else {
            // The found state is set before the navigation event fires, so observers receive the
            // tracker before the screen changes.
            _identifyTrackingState.value = IdentifyTrackingDeviceViewState.TrackingFound(vtu)
            logVtuType(boxType)
            _onNavigateToReplacement.call()
        }
    }

    /**
     * Same assignment check as the swap path, but a free unit leads to the compatibility check
     * instead of replacement.
     */
    private fun onVtuDetailsLoaded(vtu: TrackerResponse) = with(vtu) {
        if (vtu.isAssigned) {
            _identifyTrackingState.value = IdentifyTrackingDeviceViewState.TransferNotAllowed
        } else {
            _identifyTrackingState.value = IdentifyTrackingDeviceViewState.TrackingFound(vtu)
            logVtuType(boxType)
            _onNavigateToCompatibilityCheck.call()
        }
    }

    /**
     * Only CALAMP_3030 and VT_410 produce a log entry; every other box type is skipped.
     */
    private fun logVtuType(vtuType: BoxType) {
        when (vtuType) {
            BoxType.CALAMP_3030 -> logger.log(VtuCalAmp3030FoundLog())
            BoxType.VT_410 -> logger.log(VtuVT410FoundLog())
            else -> Unit
        }
    }

    private fun onError(throwable: Throwable) {
        val state = when (throwable) {
            is HttpException -> {
                val trackerError: TrackerError =
                    try {
                        // A missing response or error body leaves the body null, and the mapper is
                        // then given null.
                        val body = throwable.response()?.errorBody()?.string()
                        val response =
                            body?.let {
                                val moshi = Moshi.Builder().build()
                                moshi.adapter(
                                    TrackerErrorResponse::class.java
                                ).fromJson(it)
                            }
                        TrackerErrorMapper.from(response)
                    } catch (e: Exception) {
                        TrackerErrorMapper.from(null)
                    }
                IdentifyTrackingDeviceViewState.Error(trackerError)
            }
            is NoConnectionException -> IdentifyTrackingDeviceViewState.NoConnection
            else -> IdentifyTrackingDeviceViewState.Error(TrackerError.Unexpected())
        }
        // Both lookup paths report failures here, so identifyVehicleState never receives an error
        // value.
        _identifyTrackingState.value = state
    }

    override fun onCleared() {
        // Disposes each pending request so that no callback writes to LiveData after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }
}
