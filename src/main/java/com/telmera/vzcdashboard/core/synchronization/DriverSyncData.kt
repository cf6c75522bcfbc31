/*
 * Keeps the local driver table in step with the server incrementally. Each fetch sends the server
 * last-update value stored by the previous run, and the drivers in the reply are inserted locally.
 * After a successful insert, or when the reply holds no drivers, both the local start time and the
 * reply's lastUpdated are saved, so the next fetch continues from that point.
 */
package com.telmera.vzcdashboard.core.synchronization

import com.telmera.vzcdashboard.core.CorePreferences
import com.telmera.vzcdashboard.core.local.repository.DriverLocalRepository
import com.telmera.vzcdashboard.core.remote.data.DriverResponse
import com.telmera.vzcdashboard.core.remote.repository.DriverRepository
import com.telmera.vzcdashboard.core.utils.DateTimeProvider
import io.reactivex.Maybe
import javax.inject.Inject

class DriverSyncData @Inject constructor(
        private val dateTimeProvider: DateTimeProvider,
        private val preferences: CorePreferences,
        private val driverRepository: DriverRepository,
        private val driverLocalRepository: DriverLocalRepository) : Syncable() {

    override fun resourceName(): String = RESOURCE_NAME
    override fun lastSync(): Long = preferences.getLong(KEY_DRIVER_LAST_SYNC)
    private var syncStartTimeMillis: Long = 0L

    override fun sync(): Maybe<List<Long>> {
        syncStartTimeMillis = dateTimeProvider.getCurrentTimeMillis()

        return driverRepository
                .fetchDrivers(preferences.getLong(KEY_DRIVER_SERVER_LAST_UPDATE))
                .flatMapMaybe { cacheInLocalDatabase(it.drivers, it.lastUpdated) }
    }

    private fun cacheInLocalDatabase(driver: List<DriverResponse>?, serverLastUpdate: Long): Maybe<List<Long>> {
        // Null and empty lists both skip insert; in either case the saved server value still moves
        // forward to the reply's lastUpdated.
        return if (driver != null && driver.isNotEmpty()) {
            driverLocalRepository
                    .insert(driver)
                    .doOnSuccess { updateLastSync(serverLastUpdate) }
        } else {
            updateLastSync(serverLastUpdate)
            Maybe.just(emptyList())
        }
    }

    /**
     * Both keys are written in the same call, so the driver sync time and the server marker come
     * from the same run.
     */
    private fun updateLastSync(serverLastUpdate: Long) {
        preferences.putLong(KEY_DRIVER_LAST_SYNC, syncStartTimeMillis)
        preferences.putLong(KEY_DRIVER_SERVER_LAST_UPDATE, serverLastUpdate)
    }

    companion object {
        private const val RESOURCE_NAME = "DRIVER"
        private const val KEY_DRIVER_LAST_SYNC = "driverLastSync"
        private const val KEY_DRIVER_SERVER_LAST_UPDATE = "driverLastUpdate"
    }
}
