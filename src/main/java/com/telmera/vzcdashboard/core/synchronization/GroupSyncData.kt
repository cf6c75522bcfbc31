/*
 * Downloads the groups and writes them to the local database, recording the run's start time as
 * lastSync. Unlike the driver sync, this class passes no stored marker to the fetch. The reply is
 * handed to cacheInLocalDatabase, which saves the time only once storage emits a value or there is
 * nothing to store.
 */
package com.telmera.vzcdashboard.core.synchronization

import com.telmera.vzcdashboard.core.CorePreferences
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository
import com.telmera.vzcdashboard.core.remote.data.GroupResponse
import com.telmera.vzcdashboard.core.remote.repository.GroupRepository
import com.telmera.vzcdashboard.core.utils.DateTimeProvider
import io.reactivex.Maybe
import javax.inject.Inject

class GroupSyncData @Inject constructor(
        private val dateTimeProvider: DateTimeProvider,
        private val preferences: CorePreferences,
        private val groupRepository: GroupRepository,
        private val groupLocalRepository: GroupLocalRepository) : Syncable() {

    override fun resourceName(): String = RESOURCE_NAME
    override fun lastSync(): Long = preferences.getLong(KEY_GROUP_LAST_SYNC)
    private var syncStartTimeMillis: Long = 0L

    override fun sync(): Maybe<List<Long>> {
        syncStartTimeMillis = dateTimeProvider.getCurrentTimeMillis()
        return groupRepository
                .fetchGroups()
                .flatMap { cacheInLocalDatabase(it.groups) }
    }

    private fun cacheInLocalDatabase(groups: List<GroupResponse>?): Maybe<List<Long>> {
        // Only null skips insert; an empty list is still passed to insert, and lastSync is saved
        // once insert emits.
        return if (groups != null) {
            groupLocalRepository
                    .insert(groups)
                    .doOnSuccess { updateLastSync() }
        } else {
            // A reply with no groups still counts as a finished run, and it returns an empty list,
            // which the service tallies as nothing to sync.
            updateLastSync()
            Maybe.just(emptyList())
        }
    }

    private fun updateLastSync() {
        preferences.putLong(KEY_GROUP_LAST_SYNC, syncStartTimeMillis)
    }

    companion object {
        private const val RESOURCE_NAME = "GROUP"
        private const val KEY_GROUP_LAST_SYNC = "groupLastSync"
    }
}
