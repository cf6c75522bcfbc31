/*
 * Passes each result the service sends on to an AppReceiver. ResultReceiver delivers the result on
 * the given Handler's thread, so the caller decides where onReceiveResult runs.
 */
package com.telmera.vzcdashboard.core.synchronization

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/**
 * Receiver used to receive updates from SyncDataService
 */
class SyncDataResultReceiver(private val appReceiver: AppReceiver, handler: Handler) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        appReceiver.onReceiveResult(resultCode, resultData)
    }

    interface AppReceiver {
        fun onReceiveResult(result: Int, resultData: Bundle?)
    }
}
