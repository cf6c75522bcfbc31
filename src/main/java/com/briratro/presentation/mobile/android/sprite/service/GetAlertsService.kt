/*
 * Background job that, when the device is online, fetches alert logs newer than a given time and
 * hands them to the shared DataManager. The caller schedules it through enqueueWork, which passes
 * the time as a string in the work input. doWork parses that string and calls the REST adapter,
 * then always sends a broadcast telling listeners whether the fetch stored anything.
 */
package com.briratro.presentation.mobile.android.sprite.service

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter
import com.telmera.vzcalerts.utils.DeviceToolBox

class GetAlertsService(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        var success = false
        val context = applicationContext
        val deviceToolBox = DeviceToolBox.createDeviceToolBox(context)
        if (deviceToolBox.hasNetworkConnection()) {
            val lastUpdateEpochTimeMillisAsString = inputData.getString(ALERT_TIMESTAMP)
            val intent = Intent()
            intent.putExtra(ALERT_TIMESTAMP, lastUpdateEpochTimeMillisAsString)
            // A missing or unparsable timestamp falls back to 0. So "abc" asks for logs since 0,
            // while "1700" asks for logs after 1700 ms.
            val lastUpdateEpochTimeMillis = if ((intent.extras != null) && intent.extras!!.containsKey(ALERT_TIMESTAMP)) {
                lastUpdateEpochTimeMillisAsString?.toLongOrNull() ?: 0L
            } else {
                0L
            }

            val adapter = VolleyRestAdapter.getInstance(context)

            val newAlertsLogs = adapter.getNewAlertLogs(lastUpdateEpochTimeMillis)

            // A null result leaves success false, so the job reports failure, just as it does when
            // there is no network.
            if (newAlertsLogs != null) {
                val rNewAlertsLogs = com.briratro.presentation.mobile.android.sprite.model.local.NewAlertLogs(newAlertsLogs)
                val appDataManager = DataManager.getInstance()
                appDataManager.updateNewAlertLogs(rNewAlertsLogs)
                success = true
            }
        }
        // The broadcast is sent on every run, whether or not it succeeded, so receivers always get
        // an answer.
        val alertServiceIntent = Intent("com.briratro.android.service.SvcDownloadAlerts")
        alertServiceIntent.putExtra("com.briratro.android.service.SvcGetAlerts.IsSuccess", success)
        context.sendBroadcast(alertServiceIntent)
        return if (success) Result.success() else Result.failure()
    }

    companion object {
        private const val ALERT_TIMESTAMP = "AlertTimeStamp"

        @JvmStatic
        fun enqueueWork(context: Context, lastUpdateTime: Long) {
            val dataInput = Data.Builder()
            dataInput.putString(ALERT_TIMESTAMP, lastUpdateTime.toString())
            val request = OneTimeWorkRequest.Builder(GetAlertsService::class.java)
                .setInputData(dataInput.build())
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }


}
