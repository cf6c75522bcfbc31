/*
 * Sends one local work order to the server on a background thread and reports the result to a
 * listener on the main thread. doInBackground turns the first parameter into the API model, checks
 * the network, and returns either a sentinel or the response code from the Volley adapter.
 * onPostExecute then maps that integer to exactly one listener callback. Context and listener are
 * held weakly: if the context is gone the task returns -1, which the listener gets as a failure,
 * and if the listener is gone no callback runs.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch

import android.content.Context
import android.os.AsyncTask

import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder
import com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder as APIWorkOrder
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter
import com.telmera.vzcalerts.utils.DeviceToolBox

import java.lang.ref.WeakReference
import java.net.HttpURLConnection

class CreateWorkOrderTask(
    context: Context,
    caller: ICreateWorkOrderTaskListener
) : AsyncTask<WorkOrder, Void, Int>() {

    private val context: WeakReference<Context> = WeakReference(context)
    private val caller: WeakReference<ICreateWorkOrderTaskListener> = WeakReference(caller)

    override fun doInBackground(vararg params: WorkOrder): Int {
        // Only the first parameter is used, and it is converted before the context check.
        val workOrder = APIWorkOrder(params[0])
        // A collected context yields -1, which matches no case below and so ends in
        // onCreateWorkOrderFail.
        val callerContext = context.get() ?: return -1

        // -100 marks a missing network connection
        if (!DeviceToolBox.createDeviceToolBox(callerContext).hasNetworkConnection()) {
            return -100
        }

        val responseCode = VolleyRestAdapter.getInstance(callerContext).addWorkOrder(workOrder)

        return responseCode
    }

    override fun onPostExecute(result: Int?) {
        super.onPostExecute(result)
        val caller = caller.get() ?: return
        // For example, 409 calls onCreateWorkOrderConflict, and 550, a non-standard code, calls
        // onCreateWorkOrderDriverAccessDenied. A 500, -1 or any other unmatched value calls
        // onCreateWorkOrderFail.
        when (result) {
            -100 -> {
                caller.onCreateWorkOrderNoConnectivity()
            }
            HttpURLConnection.HTTP_OK -> {
                caller.onCreateWorkOrderSuccess()
            }
            550 -> {
                caller.onCreateWorkOrderDriverAccessDenied()
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                caller.onCreateWorkOrderForbidden()
            }
            HttpURLConnection.HTTP_CONFLICT -> {
                caller.onCreateWorkOrderConflict()
            }
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                caller.onCreateWorkOrderFail()
            }
            else -> {
                caller.onCreateWorkOrderFail()
            }
        }
    }
}
