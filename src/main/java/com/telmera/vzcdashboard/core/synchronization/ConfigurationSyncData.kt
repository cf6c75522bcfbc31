/*
 * Fetches the configuration from the remote repository, stores it in the local database and
 * records when the run began, exposing that time through lastSync. sync stamps the start time,
 * then flatMaps the fetch into cacheInLocalDatabase. cacheInLocalDatabase calls updateLastSync
 * only after local storage emits a value, or when there is nothing to store.
 */
package com.telmera.vzcdashboard.core.synchronization

import com.telmera.vzcdashboard.core.CorePreferences
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository
import com.telmera.vzcdashboard.core.remote.data.ConfigurationResponse
import com.telmera.vzcdashboard.core.remote.repository.ConfigurationRepository
import com.telmera.vzcdashboard.core.utils.DateTimeProvider
import io.reactivex.Maybe
import javax.inject.Inject

class ConfigurationSyncData @Inject constructor(
        private val dateTimeProvider: DateTimeProvider,
        private val preferences: CorePreferences,
        private val configurationRepository: ConfigurationRepository,
        private val configurationLocalRepository: ConfigurationLocalRepository) : Syncable() {

    override fun resourceName(): String = RESOURCE_NAME
    override fun lastSync(): Long = preferences.getLong(KEY_CONFIGURATION_LAST_SYNC)
    /**
     * Set at the start of each sync and written by updateLastSync, so the saved time is when the
     * run began rather than when it ended.
     */
    private var syncStartTimeMillis: Long = 0L

    override fun sync(): Maybe<List<Long>> {
        syncStartTimeMillis = dateTimeProvider.getCurrentTimeMillis()

        // A fixed 0 is passed rather than any stored value, so the fetch argument is the same on
        // every run.
        return configurationRepository
                .fetchConfiguration(0)
                .flatMap { cacheInLocalDatabase(it.configurationResponse) }
    }

    private fun cacheInLocalDatabase(configurationResponse: ConfigurationResponse?): Maybe<List<Long>> {
        // The stamp is saved only when insert emits a value; if insert errors or completes without
        // one, lastSync keeps its old value.
        return if (configurationResponse != null) {
            configurationLocalRepository
                    .insert(listOf(configurationResponse))
                    .doOnSuccess { updateLastSync() }
        } else {
            // A null configuration still counts as a finished run: the time is saved, and an empty
            // list tells the caller that nothing was written.
            updateLastSync()
            Maybe.just(emptyList())
        }
    }

    private fun updateLastSync() {
        preferences.putLong(KEY_CONFIGURATION_LAST_SYNC, syncStartTimeMillis)
    }

    companion object {
        private const val RESOURCE_NAME = "CONFIGURATION"
        private const val KEY_CONFIGURATION_LAST_SYNC = "configurationLastSync"
    }
}
