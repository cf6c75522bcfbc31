/*
 * Runs one synchronization pass per intent. Each registered Syncable that is due gets a
 * subscription, and its result or error is tallied in shared counters under the service's monitor.
 * Every tally sends a status code to the caller's ResultReceiver. Once the counters add up to the
 * number of syncables, the service sends a final status, resets the counters and releases a latch.
 * onHandleIntent blocks on that latch, so the worker thread does not return until the pass is
 * accounted for.
 */
package com.telmera.vzcdashboard.core.synchronization

import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.core.utils.BaseSchedulers
import com.telmera.vzcdashboard.core.utils.DateTimeProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

/**
 * IntentService used to asynchronously update local database to keep it in sync with server
 */
class SyncDataService :
        IntentService("SyncAllData") {

    /**
     * Counters for the current pass; they are changed only while holding this service's monitor
     * and are reset to zero when a pass finishes.
     */
    private var amountSyncSuccess: Int = 0
    private var amountNonNeedToSync: Int = 0
    private var amountSyncError: Int = 0

    @Inject
    lateinit var dateTimeProvider: DateTimeProvider

    @Inject
    lateinit var schedulers: BaseSchedulers

    @Inject
    lateinit var vehicleSyncData: VehicleSyncData
    @Inject
    lateinit var driverSyncData: DriverSyncData
    @Inject
    lateinit var groupSyncData: GroupSyncData
    @Inject
    lateinit var configurationSyncData: ConfigurationSyncData

    private var receiver: ResultReceiver? = null
    /**
     * Volatile because the worker thread sets it, while countDown may happen on the ui scheduler's
     * thread.
     */
    @Volatile
    private var finishedLatch: CountDownLatch? = null
    /**
     * Keyed by resourceName, so two syncables with the same name would leave only the later one;
     * its size is the total a pass must reach.
     */
    private val syncableMap = HashMap<String, Syncable>()
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()

        VZCDashboardCoordinator
                .getInstance()
                .appComponent
                .syncDataServiceComponent()
                .create()
                .inject(this)

        syncableMap[vehicleSyncData.resourceName()] = vehicleSyncData
        syncableMap[driverSyncData.resourceName()] = driverSyncData
        syncableMap[groupSyncData.resourceName()] = groupSyncData
        syncableMap[configurationSyncData.resourceName()] = configurationSyncData
    }

    override fun onHandleIntent(intent: Intent?) {
        // The intent must be non-null. A missing receiver extra leaves receiver null, and every
        // send below is then skipped while the pass still runs.
        receiver = intent!!.getParcelableExtra(SYNC_DATA_RECEIVER)
        val latch = CountDownLatch(1)
        finishedLatch = latch

        syncableMap.entries.forEach {
            val syncable = it.value
            // Due syncables are observed on the ui scheduler, so processResult and processError
            // run there and not on this worker thread.
            if (syncable.shouldSync(dateTimeProvider.getCurrentTimeMillis())) {
                disposables.add(syncable
                        .sync()
                        .observeOn(schedulers.ui())
                        .subscribe(
                                { processResult(it) },
                                { processError(it, syncable.resourceName()) }))
            } else {
                // Locks the same monitor as the @Synchronized methods, because skipped syncables
                // are counted on this thread while results arrive on another.
                synchronized(this) {
                    amountNonNeedToSync++
                    updateStatusToCaller()
                }
            }
        }
        // Blocks the IntentService worker until updateStatusToCaller counts the latch down at the
        // end of the pass.
        latch.await()
    }

    private fun processError(throwable: Throwable?, resourceName: String) {
        // The message is prefixed with the resource name; for example, a group error whose
        // throwable has no message gives "GROUP: Unknown error".
        var errorMessage = "$resourceName: "
        errorMessage += throwable?.message ?: "Unknown error"

        sendError(errorMessage)
    }

    @Synchronized
    private fun processResult(linesUpdated: List<Long>) {
        // A non-empty result list counts as a success; an empty one means nothing was written and
        // is tallied with the skipped syncables.
        if (linesUpdated.isNotEmpty()) {
            amountSyncSuccess++
            updateStatusToCaller()
        } else {
            amountNonNeedToSync++
            updateStatusToCaller()
        }
    }

    @Synchronized
    private fun sendError(errorMessage: String?) {
        amountSyncError++

        val bundle = Bundle()
        bundle.putString(ERROR_MESSAGE_KEY, errorMessage)

        // STATUS_ERROR carries the message under ERROR_MESSAGE_KEY and is sent before the progress
        // status from updateStatusToCaller.
        receiver?.send(STATUS_ERROR, bundle)
        updateStatusToCaller()
    }

    private fun updateStatusToCaller() {
        // Callers hold the monitor. Example with four syncables: one skipped, two successes and
        // one error give 1 + 2 + 1 = 4, so STATUS_FINISHED_WITH_ERRORS is sent; each earlier tally
        // sends STATUS_RUNNING.
        if (amountSyncSuccess + amountNonNeedToSync + amountSyncError == syncableMap.size) {
            if (amountSyncError > 0)
                receiver?.send(STATUS_FINISHED_WITH_ERRORS, Bundle())
            else
                receiver?.send(STATUS_FINISHED, Bundle())

            // Resetting the counters before countDown lets the next intent start its pass from
            // zero.
            amountSyncError = 0
            amountSyncSuccess = 0
            amountNonNeedToSync = 0
            finishedLatch?.countDown()
        } else {
            receiver?.send(STATUS_RUNNING, Bundle())
        }
    }

    override fun onDestroy() {
        Log.d("SyndaData", "Killing Disposables")
        // Disposes any subscriptions still active so that their callbacks stop once the service is
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val SYNC_DATA_RECEIVER = "syncDataReceiver"
        const val STATUS_RUNNING = 0
        const val STATUS_FINISHED = 1
        const val STATUS_FINISHED_WITH_ERRORS = 2
        const val STATUS_ERROR = 3
        const val ERROR_MESSAGE_KEY = "errorMessage"
    }
}
