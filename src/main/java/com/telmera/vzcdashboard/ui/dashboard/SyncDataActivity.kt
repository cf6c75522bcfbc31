/*
 * A screen that runs a data sync before the dashboard opens. On creation it injects its tracker,
 * starts SyncDataService and hands it a result receiver pointing back at this activity, and the
 * service then reports progress through onReceiveResult. A progress dialog is shown while the
 * screen is resumed. A successful result opens AtvDashboard, a partial result shows an OK dialog
 * that closes the screen, and an error result is logged to analytics with its message.
 */
package com.telmera.vzcdashboard.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telmera.vzcdashboard.R
import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.core.analytics.CoreTracker
import com.telmera.vzcdashboard.core.synchronization.SyncDataResultReceiver
import com.telmera.vzcdashboard.core.synchronization.SyncDataService
import com.telmera.vzcdashboard.utils.DialogUtils
import com.telmera.vzcdashboard.utils.FmProgressDialog
import javax.inject.Inject

class SyncDataActivity : AppCompatActivity(),
    SyncDataResultReceiver.AppReceiver {

    @Inject internal lateinit var coreTracker: CoreTracker

    private lateinit var progressDialog: FmProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_data)

        // Injection must happen before any result callback reaches logErrorInAnalytics, because
        // coreTracker is lateinit and would throw if it were read unset.
        VZCDashboardCoordinator.getInstance().appComponent.inject(this)

        progressDialog = FmProgressDialog(this)
        registerReceiver()
    }

    private fun registerReceiver() {
        val intent = Intent(this, SyncDataService::class.java).apply {
            // Handler() with no arguments binds to the looper of the calling thread, and onCreate
            // runs on the main thread, so results are delivered where UI calls such as showing
            // dialogs are allowed.
            putExtra("syncDataReceiver", SyncDataResultReceiver(this@SyncDataActivity, Handler()))
        }
        startService(intent)
    }

    override fun onResume() {
        super.onResume()
        // Showing the dialog on every resume brings it back after the screen returns from the
        // background.
        progressDialog.show()
    }

    override fun onStop() {
        // Dismissing the dialog before the window stops keeps it from outliving the activity.
        progressDialog.dismiss()
        super.onStop()
    }

    // 0 = running, 1 = finished, 2 = finished with errors, 3 = error
    override fun onReceiveResult(result: Int, resultData: Bundle?) {
        when (result) {
            0 -> Log.d("SyncData", "running!")
            1 -> {
                Log.d("SyncData", "finished!")
                progressDialog.hide()
                launchDashboardActivity()
            }
            2 -> {
                Log.d("SyncData", "finished with errors!")
                progressDialog.hide()
                showErrorMessageAndFinish()
            }
            3 -> {
                val errorMessage = resultData?.getString("errorMessage")
                Log.d("SyncData", "error: $errorMessage")
                logErrorInAnalytics(errorMessage)
                progressDialog.hide()
            }
        }
    }

    private fun showErrorMessageAndFinish() {
        DialogUtils.showOkDialog(this,
            getString(R.string.dashboard_data_sync),
            getString(R.string.dashboard_sync_not_complete)) {
            _, _ -> finish()
        }
    }

    private fun logErrorInAnalytics(errorMessage: String?) {
        // A missing error message is reported as "Unknown Error", so the analytics map always has
        // a non-null value.
        coreTracker.onSyncDataError(mapOf("error" to (errorMessage ?: "Unknown Error")))
    }

    private fun launchDashboardActivity() {
        startActivity(Intent(this, AtvDashboard::class.java))
        // Finishing removes the sync screen from the back stack, so pressing back on the dashboard
        // does not run the sync again.
        finish()
    }
}
