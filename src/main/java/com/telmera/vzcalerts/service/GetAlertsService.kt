/*
 * Background WorkManager job that fetches alert logs newer than a given tick and stores them.
 * enqueueWork packs the tick into the worker's input data. doWork, run later on a worker thread,
 * reads the tick back, checks connectivity, calls getNewAlertLogs synchronously and passes any
 * body to the data manager. It then broadcasts success or failure to the app's own package.
 */
package com.telmera.vzcalerts.service

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telmera.vzcalerts.VZCAlertsHelper
import com.telmera.vzcalerts.model.NewAlertLogs
import com.telmera.vzcalerts.model.api.NewAlertLogsResponse
import com.telmera.vzcalerts.network.AlertServiceApi
import com.telmera.vzcalerts.utils.ClassConstants
import com.telmera.vzcalerts.utils.DeviceToolBox
import java.io.IOException
import kotlin.jvm.JvmStatic
import retrofit2.Response

class GetAlertsService(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private const val ALERT_TIMESTAMP = "AlertTimeStamp"

        /**
         * With a null context the request is built but nothing is enqueued and no error is raised.
         */
        @JvmStatic
        fun enqueueWork(context: Context?, lastUpdateTime: Long) {
            val inputData = Data
                .Builder()
                .putLong(ALERT_TIMESTAMP, lastUpdateTime)
                .build()

            val getAlertsWorkRequest = OneTimeWorkRequest.Builder(GetAlertsService::class.java)
                .setInputData(inputData)
                .build()

            context?.let {
                WorkManager
                    .getInstance(it)
                    .enqueue(getAlertsWorkRequest)
            }
        }
    }

    override fun doWork(): Result {
        var success = false
        val localContext = applicationContext

        // Check if we have network connectivity
        if (DeviceToolBox.createDeviceToolBox(localContext).hasNetworkConnection()) {
            // The tick defaults to 0 when the input data holds no timestamp.
            val timeStamp = inputData.getLong(ALERT_TIMESTAMP, 0)
            // The value is put into an Intent and read straight back, so the containsKey check
            // always passes and tick ends up equal to timeStamp.
            val intent = Intent()
            intent.putExtra(ALERT_TIMESTAMP, timeStamp)
            var tick: Long = 0

            if (intent.extras?.containsKey(ALERT_TIMESTAMP) == true) {
                tick = intent.getLongExtra(ALERT_TIMESTAMP, 0)
            }

            var response: Response<NewAlertLogsResponse>? = null
            try {
                val alertServiceApi = AlertServiceApi.newInstance(VZCAlertsHelper.retrofit)
                // execute() blocks this worker thread until the call completes; only IOException
                // is caught here.
                response = alertServiceApi.getNewAlertLogs(tick.toString()).execute()
            } catch (e: IOException) {
                VZCAlertsHelper.alertsAnalyticsProvider.sendEvent("GetAlertsService IOException")
            }

            // Check if the response is null to see if the service route had a network connection error.
            if (response != null) {
                val newAlertLogsResponse = response.body()
                // Retrofit gives a null body for non-2xx responses, so an HTTP error leaves
                // success false.
                if (null != newAlertLogsResponse) {
                    val newAlertLogs = NewAlertLogs(newAlertLogsResponse)
                    VZCAlertsHelper.dataManager.updateNewAlertLogs(newAlertLogs)
                    success = true
                }
            }
        }
        // send a broadcast message for the UI to know that it is done (success or not)
        val intent = Intent(ClassConstants.INTENT_GET_ALERTS)
        intent.putExtra(ClassConstants.ACTION_GET_ALERTS_SUCCESS, success)
        // Setting the package limits delivery to receivers inside this app.
        intent.`package` = localContext.packageName
        localContext.sendBroadcast(intent)

        // The work is always reported as succeeded, so WorkManager never retries it; the real
        // outcome travels only in the broadcast extra.
        return Result.success()
    }
}
