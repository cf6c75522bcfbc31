/*
 * A bound Android service that fetches a vehicle's plot from the repository, retries while the
 * server answers HTTP 404, and reports estimated progress to registered listeners. Clients bind,
 * get the instance through LocalBinder, register callbacks, then call requestVtuPlot. The request
 * runs on the io scheduler and its outcome is posted to every callback on the main thread. A
 * separate handler thread ticks progress every updateFrequency ms until maxTime is reached or the
 * request ends. Unbinding disposes the subscriptions and drops all callbacks.
 */
package com.telmera.vtuinstall.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import com.telmera.vtuinstall.data.model.api.VtuPlot
import com.telmera.vtuinstall.data.repository.VtuRepository
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VtuInstallFetchingPlotFailedLog
import com.telmera.vtuinstall.logger.VtuInstallFetchingPlotStartedLog
import com.telmera.vtuinstall.logger.VtuInstallFetchingPlotSuccessLog
import com.telmera.vtuinstall.logger.VtuInstallLogger
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class VehicleConnectionService : Service(), VSIComponent {

    companion object {
        private const val MILLIS_IN_SECOND = 1000L
        private const val UNKNOWN_ERROR = "Unknown error"

        fun createIntent(context: Context) = Intent(context, VehicleConnectionService::class.java)
    }

    interface OnVehicleConnectionUpdate {
        fun onVehicleConnectionProgressStarted(vehicleId: Long) {}
        fun onVehicleConnectionProgressUpdate(progress: Float) {}
        fun onVehicleConnected(plot: VtuPlot.Response) {}
        fun onVehicleConnectionFailed(throwable: Throwable) {}
    }

    data class RequestConfig(
        val initialDelay: Long,
        val initialRetryDelay: Long,
        val initialRetryAttempts: Int,
        val retryDelay: Long,
        val retryAttempts: Int,
        val updateFrequency: Long
    ) {
        /**
         * Counts retries only, not the first call: with 3 initial and 5 later retries, a ninth 404
         * overall is passed on as an error.
         */
        fun maxAttempts(): Int {
            return initialRetryAttempts + retryAttempts
        }

        /**
         * Worst-case waiting time used as the progress denominator; request durations are not
         * included. Example: 2000 + 1000 × 3 + 5000 × 5 = 30000 ms.
         */
        fun maxTime(): Long {
            return initialDelay + initialRetryDelay * initialRetryAttempts + retryDelay * retryAttempts
        }
    }

    private val vtuRepository: VtuRepository by inject()
    private val logger: VtuInstallLogger by inject()

    /**
     * Every listener notification is posted through this handler, so callbacks run on the main
     * thread whatever thread produced the event.
     */
    private val mainHandler by lazy { Handler(mainLooper) }
    private val disposableContainer = CompositeDisposable()

    private val binder = LocalBinder()

    /**
     * Every read and write of this list happens inside synchronized(callbacks).
     */
    private val callbacks = ArrayList<OnVehicleConnectionUpdate>()

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Disposing before clearing means no pending result is delivered once clients have unbound.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        disposeObservers()
        clearCallbacks()
        return super.onUnbind(intent)
    }

    fun addOnVehicleConnectionUpdate(callback: OnVehicleConnectionUpdate) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    fun removeOnVehicleConnectionUpdate(callback: OnVehicleConnectionUpdate) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    fun requestVtuPlot(vehicleId: Long, requestConfig: RequestConfig) {
        synchronized(disposableContainer) {
            with(logger) {
                log(VtuInstallFetchingPlotStartedLog())
            }
            connectionProgressStarted(vehicleId)

            val postProgressRunnable = PostProgressRunnable(requestConfig)

            // Taken before delaySubscription applies, so the logged elapsed time includes
            // initialDelay and all retry waits.
            val startTime = System.currentTimeMillis()
            // The first progress tick arrives one updateFrequency from now, independent of the
            // network request.
            postProgressRunnable.runPeriodically()

            // retryWhen resubscribes to getVtuPlot each time the Flowable from vtuNotFound emits,
            // and fails the Single when that Flowable errors.
            val disposable = vtuRepository.getVtuPlot(vehicleId).retryWhen {
                vtuNotFound(it, requestConfig)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnSuccess {
                    with(logger) {
                        log(VtuInstallFetchingPlotSuccessLog(elapsedTimeInSeconds(startTime)))
                    }
                }
                .doOnSuccess { postProgressRunnable.cancel() }
                .doOnError {
                    with(logger) {
                        log(VtuInstallFetchingPlotFailedLog(errorMessageForLog(it)))
                    }
                }
                .doOnError { postProgressRunnable.cancel() }
                .delaySubscription(requestConfig.initialDelay, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        vtuLocated(it)
                    },
                    {
                        error(it)
                    }
                )

            disposableContainer.add(disposable)
        }
    }

    private fun disposeObservers() {
        synchronized(disposableContainer) {
            disposableContainer.dispose()
        }
    }

    private fun clearCallbacks() {
        synchronized(callbacks) {
            callbacks.clear()
        }
    }

    /**
     * Each upstream error becomes a timer for a 404 within budget, or an error that ends the
     * request otherwise. Example with initialRetryAttempts 2 and retryAttempts 3: 404s 1–2 wait
     * initialRetryDelay, 404s 3–5 wait retryDelay, and the sixth 404 is passed on.
     */
    private fun vtuNotFound(flow: Flowable<Throwable>, config: RequestConfig): Flowable<*> {
        // counts the 404 responses so far; picks the retry delay and stops after maxAttempts
        var attempt = 0

        return flow.flatMap {
            if (it is HttpException && it.code() == 404) {
                attempt++

                if (attempt <= config.maxAttempts()) {
                    val delayTime = if (attempt <= config.initialRetryAttempts) {
                        config.initialRetryDelay
                    } else config.retryDelay

                    Flowable.timer(delayTime, TimeUnit.MILLISECONDS)
                } else {
                    // not catching exception from the API
                    Flowable.error(it)
                }
            } else {
                // not catching exception from the API
                Flowable.error(it)
            }
        }
    }

    /**
     * The lock is held only while posting; the callbacks themselves run later on the main thread.
     */
    private fun connectionProgressStarted(vehicleId: Long) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                mainHandler.post {
                    callback.onVehicleConnectionProgressStarted(vehicleId)
                }
            }
        }
    }

    private fun connectionProgressUpdate(progress: Float) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                mainHandler.post {
                    callback.onVehicleConnectionProgressUpdate(progress)
                }
            }
        }
    }

    private fun vtuLocated(plotResponse: VtuPlot.Response) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                mainHandler.post {
                    callback.onVehicleConnected(plotResponse)
                }
            }
        }
    }

    private fun error(throwable: Throwable) {
        synchronized(callbacks) {
            callbacks.forEach { callback ->
                mainHandler.post {
                    callback.onVehicleConnectionFailed(throwable)
                }
            }
        }
    }

    /**
     * Integer division truncates, so 2999 ms logs as 2 seconds.
     */
    internal fun elapsedTimeInSeconds(startTimeMillis: Long): Long =
        (System.currentTimeMillis() - startTimeMillis) / MILLIS_IN_SECOND

    /**
     * A null throwable or a throwable without a message is logged as UNKNOWN_ERROR.
     */
    private fun errorMessageForLog(throwable: Throwable?): String =
        throwable?.message ?: UNKNOWN_ERROR

    /**
     * Each request gets its own HandlerThread, and elapsedTime is only read or written on that
     * thread.
     */
    private inner class PostProgressRunnable(private val config: RequestConfig) : Runnable {

        private val handlerThread = HandlerThread("progressHandlerThread").apply { start() }
        private val handler = Handler(handlerThread.looper)

        private var elapsedTime = 0L

        override fun run() {
            val maxTime = config.maxTime()

            // progress is measured in configured update steps, not wall-clock time
            elapsedTime += config.updateFrequency

            // A maxTime of 0 reports full progress at once instead of dividing by zero. Example:
            // updateFrequency 500 and maxTime 30000 give 0.0167 on the first tick and 1.0 on the
            // sixtieth.
            val progress = if (maxTime > 0) {
                elapsedTime.toFloat() / maxTime
            } else {
                1f
            }
            connectionProgressUpdate(progress)

            // If updateFrequency does not divide maxTime evenly, the last reported value exceeds
            // 1: with 400 and 1000 the ticks are 0.4, 0.8 and 1.2.
            if (elapsedTime < maxTime) {
                handler.postDelayed(this, config.updateFrequency)
            } else {
                cancel()
            }
        }

        /**
         * Schedules the first tick; each later tick is scheduled by run itself.
         */
        fun runPeriodically() {
            handler.postDelayed(this, config.updateFrequency)
        }

        /**
         * Resetting elapsedTime and removing callbacks run on the handler thread, after which the
         * thread is quit. Removing callbacks drops any tick already queued on the handler thread.
         */
        fun cancel() {
            handler.post {
                elapsedTime = 0L
                handler.removeCallbacks(this@PostProgressRunnable)
                handlerThread.quit()
            }
        }
    }

    /**
     * Hands same-process clients the service instance directly, so they can call its public
     * methods without IPC.
     */
    inner class LocalBinder : Binder() {
        fun getService(): VehicleConnectionService = this@VehicleConnectionService
    }
}
