/*
 * Only a successful response with a body leads to the vehicle details request. The date and
 * address are therefore stored on the presenter before LastKnownVehicleDetailsCallback reads them.
 */
package app.zaltavia.information

import android.util.Log
import android.widget.Button
import app.zaltavia.api.MobilizationLastKnownDetailsResponse
import com.telmera.mobilization.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * First step of action type 2. Stores the latest zaltavia date and address on the presenter,
 * then chains the vehicle details request.
 */
internal class ZaltaviaDetailsCallback(
    private val presenter: LastKnownVehicleDetailsPresenter,
    private val vehicleId: Int
) : Callback<MobilizationLastKnownDetailsResponse> {
    override fun onFailure(
        call: Call<MobilizationLastKnownDetailsResponse>, t: Throwable) {
        Log.e(presenter.TAG, "Failed to retrieve Last Known Vehicle Details.", t)
        // The failure is reported before the view check, so it is recorded even if the screen is
        // gone.
        presenter.logDetailsFailed(-1)
        if ((presenter.view as? LastKnownDetailsFragment)?.view == null) return
        LastKnownVehicleDetailsPresenter.showEmptyState(presenter)
    }

    override fun onResponse(
        call: Call<MobilizationLastKnownDetailsResponse>,
        response: Response<MobilizationLastKnownDetailsResponse>
    ) {
        // Once the view is gone, no further request is made and nothing is shown.
        if ((presenter.view as? LastKnownDetailsFragment)?.view == null) return
        if (response.isSuccessful) {
            val body = response.body()
            if ( body != null ) {
                // Either field may be null; LastKnownVehicleDetailsCallback hides the matching row
                // in that case.
                presenter.modifiedDate = body.modifiedDateUtc
                presenter.address = body.formattedAddress
                // The chained callback updates the screen, stops refreshing and enables continue,
                // so this branch touches no views.
                presenter.mobilizationDataSource.getVehicleDetails(vehicleId)
                    .enqueue(LastKnownVehicleDetailsCallback(presenter))
            } else {
                (presenter.view as LastKnownDetailsFragment).hideEmptyState()
                (presenter.view as LastKnownDetailsFragment).stopRefreshing()

                // A null body ends the chain here, without a vehicle details request: the screen
                // stays blank apart from the enabled continue button.
                val continueButton = (presenter.view as LastKnownDetailsFragment).requireView()
                    .findViewById<Button>(R.id.continue_button)
                continueButton.isEnabled = true
            }
        } else {
            (presenter.view as LastKnownDetailsFragment).hideZaltaviaDate()
            (presenter.view as LastKnownDetailsFragment).hideZaltaviaLocation()
            // On an HTTP error the date and location rows are hidden, then the empty state is
            // shown and the status code is reported.
            LastKnownVehicleDetailsPresenter.showEmptyState(presenter)
            presenter.logDetailsFailed(response.code())
            Log.e(
                presenter.TAG,
                "Failed to retrieve Last Known Vehicle Details with code: " + response.code()
            )
        }
    }


}
