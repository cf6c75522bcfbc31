package com.telmera.reportsmodule.feature.sync

import android.content.Context
import com.telmera.reportsmodule.service.UpdateEntityService

/**
 * Starts the background entity refresh; its result comes back as the SvcUpdateEntity broadcast.
 */
class SyncServiceImpl(private val context: Context) : SyncService {
    override fun startSync() {
        UpdateEntityService.enqueueWork(context)
    }
}
