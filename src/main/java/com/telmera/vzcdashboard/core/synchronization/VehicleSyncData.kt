/*
 * Syncs vehicles: sync() notes its start time, fetches vehicles changed since the stored server
 * timestamp and writes any returned ones to the local database; only after that write ends without
 * error are the start time and the server's new timestamp stored for lastSync() and the next
 * fetch.
 */
package com.telmera.vzcdashboard.core.synchronization

import com.telmera.vzcdashboard.core.CorePreferences
import com.telmera.vzcdashboard.core.local.repository.VehicleLocalRepository
import com.telmera.vzcdashboard.core.remote.data.VehicleResponse
import com.telmera.vzcdashboard.core.remote.repository.VehicleRepository
import com.telmera.vzcdashboard.core.utils.DateTimeProvider
import io.reactivex.Maybe
import javax.inject.Inject

class VehicleSyncData @Inject constructor(
    private val dateTimeProvider: DateTimeProvider,
    private val preferences: CorePreferences,
    private val vehicleRepository: VehicleRepository,
    private val vehicleLocalRepository: VehicleLocalRepository
) : Syncable() {

    companion object {
        private const val RESOURCE_NAME = "VEHICLE"
        private const val KEY_VEHICLE_LAST_SYNC = "vehicleLastSync"
        private const val KEY_VEHICLE_SERVER_LAST_UPDATE = "vehicleLastUpdate"
    }

    /**
     * Shared by sync() and updateLastSync(), so a finished sync is dated from when it began, not
     * when it ended.
     */
    private var syncStartTimeMillis: Long = 0

    override fun resourceName(): String = RESOURCE_NAME

    override fun lastSync(): Long = preferences.getLong(KEY_VEHICLE_LAST_SYNC)

    override fun sync(): Maybe<List<Long>> {
        syncStartTimeMillis = dateTimeProvider.getCurrentTimeMillis()
        // If the fetch fails or completes without an item, flatMap never runs and neither stored
        // time changes.
        return vehicleRepository.fetchVehicles(
            preferences.getLong(KEY_VEHICLE_SERVER_LAST_UPDATE)
        ).flatMap { cacheInLocalDatabase(it.vehicles, it.lastUpdated) }
    }

    private fun cacheInLocalDatabase(vehicles: List<VehicleResponse>?, serverLastUpdate: Long): Maybe<List<Long>> {
        return if (!vehicles.isNullOrEmpty()) {
            vehicleLocalRepository.insert(vehicles)
                .doOnEvent { _, error -> if (error == null) updateLastSync(serverLastUpdate) }
        } else {
            // A null or empty list still counts as a finished sync.
            updateLastSync(serverLastUpdate)
            Maybe.just(emptyList())
        }
    }

    private fun updateLastSync(serverLastUpdate: Long) {
        preferences.putLong(KEY_VEHICLE_LAST_SYNC, syncStartTimeMillis)
        preferences.putLong(KEY_VEHICLE_SERVER_LAST_UPDATE, serverLastUpdate)
    }
}
