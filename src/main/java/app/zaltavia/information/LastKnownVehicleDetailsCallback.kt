/*
 * Handles the vehicle details response, which is the final request for both action types. It fills
 * in the name and registration, and for action type 2 the date and address that
 * ZaltaviaDetailsCallback stored on the presenter earlier. An HTTP error or transport failure
 * shows the empty state and is reported through logDetailsFailed. Both handlers first make sure
 * the presenter's view is a LastKnownDetailsFragment whose view still exists, so a response that
 * arrives after the view is destroyed changes nothing on screen.
 */
package app.zaltavia.information

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.mobilization.data.vehicle.LastKnownVehicleDetailsResponse
import com.telmera.mobilization.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LastKnownVehicleDetailsCallback(
    private val presenter: LastKnownVehicleDetailsPresenter
) : Callback<LastKnownVehicleDetailsResponse> {

    override fun onFailure(
        call: Call<LastKnownVehicleDetailsResponse>, t: Throwable
    ) {
        Log.e(presenter.TAG, "Failed to retrieve Last Known Vehicle Details.", t)
        // -1 marks a failure with no HTTP status, which keeps it apart from the real codes passed
        // on HTTP errors.
        presenter.logDetailsFailed(-1)
        // Logging happens before this check, so a failure is recorded even when the screen is
        // gone; only the UI update is skipped.
        if ((presenter.view as? LastKnownDetailsFragment)?.view == null) return
        LastKnownVehicleDetailsPresenter.showEmptyState(presenter)
    }

    override fun onResponse(
        call: Call<LastKnownVehicleDetailsResponse>,
        response: Response<LastKnownVehicleDetailsResponse>
    ) {
        // Returns before stopRefreshing as well, since there is no view left to update.
        if ((presenter.view as? LastKnownDetailsFragment)?.view == null) return
        if (response.isSuccessful) {

            // A successful response with a null body skips every field update, but the code below
            // still enables continue and stops refreshing.
            response.body()?.let { vehicleDetailsResult ->
                if (!vehicleDetailsResult.label.isNullOrEmpty()) {
                    (presenter.view as LastKnownDetailsFragment).
                            showVehicleName(vehicleDetailsResult.label)
                } else {
                        (presenter.view as LastKnownDetailsFragment).hideVehicleName()
                }
                (presenter.view as LastKnownDetailsFragment).hideEmptyState()

                // Only null hides the registration. An empty string shows both registration views
                // with empty text, whereas the label check above treats empty as missing.
                if (vehicleDetailsResult.registrationNumber != null) {
                    (presenter.view as LastKnownDetailsFragment).requireView()
                        .findViewById<TextView>(R.id.vehicle_registration_label).visibility =
                        View.VISIBLE
                    (presenter.view as LastKnownDetailsFragment).requireView()
                        .findViewById<TextView>(R.id.vehicle_registration).visibility =
                        View.VISIBLE
                    (presenter.view as LastKnownDetailsFragment).requireView()
                        .findViewById<TextView>(R.id.vehicle_registration).text =
                        vehicleDetailsResult.registrationNumber
                } else {
                    (presenter.view as LastKnownDetailsFragment).hideVehicleRegistration()
                }

                (presenter.view as LastKnownDetailsFragment).hideLastMovement()
                (presenter.view as LastKnownDetailsFragment).hideDriver()

                // Zaltavia date and location are only shown for action type 2
                if (2 == presenter.actionType) {
                    // modifiedDate starts as "" and holds whatever the zaltavia response carried,
                    // possibly null; either null or empty hides the date.
                    if (!presenter.modifiedDate.isNullOrEmpty()) {
                        // Converts the UTC timestamp to dd/MM/yyyy - HH:mm in the user's zone, or
                        // returns an empty string if it cannot be parsed.
                        val zaltaviaDate = presenter.formatDateInUserTimeZone(presenter.modifiedDate)
                        (presenter.view as LastKnownDetailsFragment).showZaltaviaDate(zaltaviaDate)
                    } else {
                        (presenter.view as LastKnownDetailsFragment).hideZaltaviaDate()
                    }
                    // address follows the same rule as the date: null or empty hides the location
                    // row.
                    if (!presenter.address.isNullOrEmpty()) {
                        (presenter.view as LastKnownDetailsFragment).showZaltaviaLocation(presenter.address)
                    } else {
                        (presenter.view as LastKnownDetailsFragment).hideZaltaviaLocation()
                    }
                }
            }

            (presenter.view as LastKnownDetailsFragment).requireView().
            findViewById<Button>(R.id.continue_button).isEnabled = true
        } else {
            // showEmptyState also stops refreshing and disables continue, so the stopRefreshing
            // call at the end of this method runs a second time on this path.
            LastKnownVehicleDetailsPresenter.showEmptyState(presenter)
            presenter.logDetailsFailed(response.code())
            Log.e(
                presenter.TAG,
                "Failed to retrieve Last Known Vehicle Details with code: " + response.code()
            )
        }
        (presenter.view as LastKnownDetailsFragment).stopRefreshing()
    }
}
