/*
 * Decides whether a resource must sync again: it must if its stored last sync time is zero,
 * meaning never synced, or lies more than one hour before the given time; subclasses supply the
 * sync, the name and that stored time.
 */
package com.telmera.vzcdashboard.core.synchronization

import io.reactivex.Maybe
import java.util.Calendar

abstract class Syncable {

    companion object {
        private const val SYNC_DATA_IN_HOURS: Int = -1
        private const val NEVER_SYNCED: Long = 0
    }

    fun shouldSync(currentTimeMillis: Long) = lastSync() == NEVER_SYNCED ||
            lastSyncExpired(currentTimeMillis)

    abstract fun sync(): Maybe<List<Long>>

    abstract fun resourceName(): String

    private fun lastSyncExpired(currentTimeMillis: Long): Boolean {
        val currentDateWithSyncExpired = Calendar.getInstance()
        currentDateWithSyncExpired.timeInMillis = currentTimeMillis
        // Now minus one hour: at 10:00, a sync stored at 08:30 is due, while one at 09:00 or 09:30
        // is not, since the comparison is strict.
        currentDateWithSyncExpired.add(Calendar.HOUR, timeToSyncInHours())

        val lastSyncDate = Calendar.getInstance()
        lastSyncDate.timeInMillis = lastSync()

        return currentDateWithSyncExpired > lastSyncDate
    }

    private fun timeToSyncInHours(): Int = SYNC_DATA_IN_HOURS

    abstract fun lastSync(): Long
}
