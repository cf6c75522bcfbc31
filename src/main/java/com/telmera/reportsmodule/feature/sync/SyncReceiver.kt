/*
 * Turns a sync result broadcast into SyncStatus callbacks. It calls onSucess only when the intent
 * carries a true success extra, and onError for a null intent, a missing extra or false.
 */
package com.telmera.reportsmodule.feature.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SyncReceiver(private val sync: SyncStatus) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.getBooleanExtra("com.telmera.android.service.SvcUpdateEntity.IsSuccess", false) == true) {
            sync.onSucess()
        } else {
            sync.onError("Error on trying to sync")
        }
    }
}
