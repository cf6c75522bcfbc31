/*
 * Throttles sync requests. enqueueSync starts the sync service and returns true only if more than
 * 30 seconds have passed since the last accepted request. Otherwise it returns false and starts
 * nothing. The last accepted time is kept in memory for each instance.
 */
package com.telmera.reportsmodule.feature.sync

import com.telmera.reportsmodule.feature.utils.DateProvider
import java.util.Calendar

internal class SyncEntity(
    private val dateProvider: DateProvider,
    private val service: SyncService
) : Sync {

    // Starts just past the delay window so the first sync request is accepted
    private var lastRefresh = dateProvider.currentTimeMillis - 31000

    override fun enqueueSync(): Boolean {
        val currentTime = dateProvider.currentTimeMillis
        val currentTimeWithDelay = Calendar.getInstance().apply {
            timeInMillis = currentTime
            add(Calendar.SECOND, -REFRESH_ENTITY_DELAY_SECONDS)
        }
        val lastUpdateCalendar = Calendar.getInstance().apply { timeInMillis = lastRefresh }
        // The Calendar comparison uses time in millis and is strict. With the last refresh at
        // 100000 ms, a call at 130000 ms shifts back to 100000, which is not greater, so it is
        // rejected. A call at 130001 ms is accepted.
        return if (currentTimeWithDelay > lastUpdateCalendar) {
            // The timestamp is stored before startSync runs, so if startSync throws, the window
            // still counts from this call.
            lastRefresh = currentTime
            service.startSync()
            true
        } else {
            false
        }
    }

    companion object {
        private const val REFRESH_ENTITY_DELAY_SECONDS = 30
    }
}
