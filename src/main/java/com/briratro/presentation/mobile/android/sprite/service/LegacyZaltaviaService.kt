/*
 * Background job that switches a vehicle's immobilizer on or off through the REST adapter and
 * broadcasts the outcome. enqueueWork packs the vehicle id and the on/off flag into the work
 * input. doWork reads them back and picks activateImmobilizer or deactivateImmobilizer. It reports
 * the outcome only through the broadcast, since the work itself always ends as success.
 */
package com.briratro.presentation.mobile.android.sprite.service

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.briratro.presentation.mobile.android.sprite.model.api.LegacyZaltaviaResponse
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter

class LegacyZaltaviaService(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext
        val isActivate = inputData.getBoolean(ACTIVATE_EXTRA, false)
        // Without input, the defaults apply: vehicle 0 and deactivation.
        val vehicleId = inputData.getInt(VEHICLE_ID_EXTRA, 0)
        val status: LegacyZaltaviaResponse?

        if (isActivate) {
            status = VolleyRestAdapter.getInstance(context).activateImmobilizer(vehicleId)
        } else {
            status = VolleyRestAdapter.getInstance(context).deactivateImmobilizer(vehicleId)
        }

        // A null response counts as a failure, so the broadcast is still sent for that run.
        val success = status?.success ?: false

        val broadcastIntent = Intent("com.briratro.android.service.SvcImmobilizer")
        // Setting the package limits delivery to receivers in this app.
        broadcastIntent.`package` = context.packageName
        broadcastIntent.putExtra("com.briratro.android.service.SvcImmobilizer.Status", success)
        context.sendBroadcast(broadcastIntent)
        // WorkManager sees success even when the command failed, so it does not retry. Listeners
        // must read the Status extra to learn the outcome.
        return Result.success()
    }


    companion object {

        private const val VEHICLE_ID_EXTRA = "VehicleIdExtra"
        private const val ACTIVATE_EXTRA = "ActivateExtra"

        @JvmStatic
        fun enqueueWork(context: Context, vehicleId: Int, activate: Boolean) {
            val dataInput = Data.Builder()
            dataInput.putInt(VEHICLE_ID_EXTRA, vehicleId)
            dataInput.putBoolean(ACTIVATE_EXTRA, activate)

            val request = OneTimeWorkRequest.Builder(LegacyZaltaviaService::class.java)
                .setInputData(dataInput.build())
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
