/*
 * View model that logs one congratulations analytics event. It reads the reveal-now flag from the
 * permission repository on the IO scheduler, then builds the log entry on the main thread together
 * with the current deviceType. A failed read still produces a log entry. Subscriptions are
 * disposed when the view model is cleared.
 */
package com.telmera.vtuinstall.ui.congratulation

import androidx.lifecycle.ViewModel
import com.telmera.vtuinstall.data.repository.PermissionRepository
import com.telmera.vtuinstall.logger.VtuInstallCongratulationsLog
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.vtuscan.VtuType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

internal class CongratulationsViewModel(
    private val permissionRepository: PermissionRepository,
    private val logger: VtuInstallLogger
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Read only when the log entry is built, so set this before the flag arrives.
     */
    var deviceType: VtuType? = null

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun logCongratulationEvent() {
        disposables += permissionRepository.isRevealNow()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logCongratulationEvent, ::onError)
    }

    private fun logCongratulationEvent(isRevealNow: Boolean?) {
        logger.log(
            VtuInstallCongratulationsLog(isRevealNow = isRevealNow, deviceType)
        )
    }

    /**
     * The error is not rethrown: the event is logged with a null flag, which the log records as
     * Undefined.
     */
    private fun onError(error: Throwable) {
        logCongratulationEvent(null)
    }
}
