/*
 * Declares the action that actually starts a sync.
 */
package com.telmera.reportsmodule.feature.sync

interface SyncService {
    fun startSync()
}
