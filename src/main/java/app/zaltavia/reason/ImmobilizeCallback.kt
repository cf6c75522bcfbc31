/*
 * Handles the result of the immobilize request sent by ReasonPresenter. Every path ends by calling
 * the host's onComplete, so the flow closes on success, HTTP error or transport failure alike.
 * Failures go to the event logger, with -1 for a transport failure and the HTTP code otherwise.
 */
package app.zaltavia.reason

import android.util.Log
import com.telmera.mobilization.MobilizationCoordinator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ImmobilizeCallback(val presenter: ReasonPresenter) : Callback<Void> {

    override fun onFailure(call: Call<Void>, t: Throwable) {
        Log.e(presenter.tag, "Failed to Immobilize Vehicle.")
        MobilizationCoordinator.mobilizationEventLogger.zaltaviaCommandFailed(-1)
        (presenter.view as ReasonFragment).baseView.onComplete()
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // isSuccessful covers the 2xx codes; a 4xx or 5xx response lands in the else branch and
        // logs its code.
        if (response.isSuccessful) {
            Log.d(presenter.tag, "Successfully sent Immobilize Vehicle Request.")
        } else {
            Log.e(presenter.tag, "Failed to Immobilize Vehicle with error code: ${response.code()}")
            MobilizationCoordinator.mobilizationEventLogger.zaltaviaCommandFailed(response.code())
        }
        (presenter.view as ReasonFragment).baseView.onComplete()
    }
}
