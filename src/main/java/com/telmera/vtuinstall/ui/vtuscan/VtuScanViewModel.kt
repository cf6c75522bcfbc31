/*
 * Looks up a tracking unit by identifier and optional vehicle id, then turns the result into
 * screen state and navigation events. requestVtuInformation emits Loading and runs the repository
 * call on the IO scheduler. The result goes to onVtuDetailsLoaded or onError on the main thread,
 * and both write the shared state event. An unassigned unit of either known box type is logged and
 * triggers one of two navigation events. Failures are sorted into HTTP, no-connection and other
 * errors, and onCleared disposes all subscriptions.
 */
package com.telmera.vtuinstall.ui.vtuscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

internal class VtuScanViewModel(
    private val vtuRepository: VtuRepository,
    private val logger: VtuInstallLogger
) : ViewModel() {

    /**
     * Read-only views of the private LiveEvent fields below; only this class sets their values.
     */
    val identifyTrackingState: LiveData<IdentifyTrackingDeviceViewState> get() = _identifyTrackingState
    val onChangeTorch: LiveData<Boolean> get() = _onChangeTorch
    val onNavigateToManualInput: LiveData<Unit> get() = _onNavigateToManualInput
    val onNavigateToCompatibilityCheck: LiveData<Unit> get() = _onNavigateToCompatibilityCheck
    val onNavigateToDeviceSetup: LiveData<Unit> get() = _onNavigateToDeviceSetup

    private val _identifyTrackingState = LiveEvent<IdentifyTrackingDeviceViewState>()
    private val _onChangeTorch = LiveEvent<Boolean>()
    private val _onNavigateToManualInput = LiveEvent<Unit>()
    private val _onNavigateToCompatibilityCheck = LiveEvent<Unit>()
    private val _onNavigateToDeviceSetup = LiveEvent<Unit>()

    /**
     * Collects every request subscription so that onCleared can cancel any that are still running.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Each call starts a new request and cancels none of the earlier ones, so results can arrive
     * in any order and the last to finish sets the final state.
     */
    fun requestVtuInformation(identifier: String, vehicleId: Long? = null) {
        _identifyTrackingState.value = IdentifyTrackingDeviceViewState.Loading

        val disposable = vtuRepository.getTrackerInfo(identifier, vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onVtuDetailsLoaded, ::onError)

        disposables.add(disposable)
    }

    fun changeTorch(enabled: Boolean) {
        _onChangeTorch.value = enabled
    }

    fun manualInputClicked() {
        _onNavigateToManualInput.call()
    }

    private fun onVtuDetailsLoaded(vtu: TrackerResponse) {
        // An assigned unit stops here, with no TrackingFound state, no logging and no navigation.
        if (vtu.isAssigned) {
            _identifyTrackingState.value = IdentifyTrackingDeviceViewState.TransferNotAllowed
            return
        }

        _identifyTrackingState.value = IdentifyTrackingDeviceViewState.TrackingFound(vtu)

        logVtuType(vtu.boxType)

        // Only CALAMP_3030 and VT_410 navigate; any other box type leaves the screen on
        // TrackingFound.
        when (vtu.boxType) {
            BoxType.CALAMP_3030 -> _onNavigateToDeviceSetup.call()
            BoxType.VT_410 -> _onNavigateToCompatibilityCheck.call()
            else -> Unit
        }
    }

    private fun logVtuType(vtuType: BoxType?) {
        when (vtuType) {
            BoxType.CALAMP_3030 -> logger.log(VtuCalAmp3030FoundLog())
            BoxType.VT_410 -> logger.log(VtuVT410FoundLog())
            else -> Unit
        }
    }

    private fun onError(th: Throwable) {
        // For HTTP errors the body is parsed into TrackerErrorResponse; a missing body or any
        // exception while reading or parsing yields null, and the mapper gets that null.
        val state = if (th is HttpException) {
            val errorResponse = try {
                th.response()?.errorBody()?.string()?.let {
                    Moshi.Builder().build().adapter(TrackerErrorResponse::class.java)
                        .fromJson(it)
                }
            } catch (e: Exception) {
                null
            }
            IdentifyTrackingDeviceViewState.Error(TrackerErrorMapper.from(errorResponse))
        } else if (th is NoConnectionException) {
            IdentifyTrackingDeviceViewState.NoConnection
        } else {
            IdentifyTrackingDeviceViewState.Error(TrackerError.Unexpected())
        }

        _identifyTrackingState.value = state
    }

}
