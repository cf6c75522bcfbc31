/*
 * Ends the flow after a re-mobilize request, whatever the outcome. Success is only logged, while
 * an HTTP error or transport failure is also reported with the status code or -1. Each path then
 * calls baseView.onComplete. Unlike the details callbacks, it does not check that the fragment's
 * view still exists.
 */
package app.zaltavia.information

import android.util.Log
import com.telmera.mobilization.MobilizationCoordinator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ReMobilizeCallback(
    private val presenter: LastKnownVehicleDetailsPresenter
) : Callback<Void?> {
    override fun onFailure(call: Call<Void?>, t: Throwable) {
        Log.e(presenter.TAG, "Failed to Re Mobilize Vehicle.", t)
        MobilizationCoordinator.mobilizationEventLogger.reMobilizationCommandFailed(-1)
        (presenter.view as LastKnownDetailsFragment).baseView.onComplete()
    }

    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        if (response.isSuccessful) {
            Log.d(presenter.TAG, "Successfully Re Mobilized Vehicle.")
        } else {
            Log.e(presenter.TAG, "Failed to Re Mobilize Vehicle with error code: " + response.code())
            MobilizationCoordinator.mobilizationEventLogger.reMobilizationCommandFailed(response.code())
        }
        (presenter.view as LastKnownDetailsFragment).baseView.onComplete()
    }

}
