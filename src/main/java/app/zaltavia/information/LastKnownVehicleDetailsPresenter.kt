/*
 * Drives the last-known vehicle details screen. loadDetails resets the fragment to a blank,
 * refreshing state and starts the request chain chosen by actionType, and its callbacks write back
 * into this presenter's fields and the fragment. For action type 2, ZaltaviaDetailsCallback stores
 * modifiedDate and address here before LastKnownVehicleDetailsCallback reads them, and
 * continuePressed later re-mobilizes the vehicle id remembered in action. Every view access casts
 * view to LastKnownDetailsFragment, and init calls requireView. The view must therefore be that
 * fragment, with its view already created at construction.
 */
package app.zaltavia.information

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.zaltavia.ZaltaviaService
import com.telmera.mobilization.MobilizationCoordinator
import com.telmera.mobilization.R
import com.telmera.mobilization.ui.MobilizationInformationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.UninitializedPropertyAccessException

class LastKnownVehicleDetailsPresenter(val view: InformationView,
                                       val actionType: Int,
                                       private val privacyWarningEnabled: Boolean,
                                       val mobilizationDataSource: ZaltaviaService
) : InformationPresenter {

    companion object {

        /**
         * Static and takes the presenter so the callbacks can call it. It shows the empty group,
         * stops refreshing, disables continue and records the event.
         */
        @JvmStatic
        fun showEmptyState(
            presenter: LastKnownVehicleDetailsPresenter
        ) {
            (presenter.view as LastKnownDetailsFragment).requireView()
                .findViewById<Group>(R.id.empty_state_views_group).visibility = View.VISIBLE
            (presenter.view as LastKnownDetailsFragment).stopRefreshing()
            (presenter.view as LastKnownDetailsFragment).disableContinueButton()
            // Recorded every time the empty state is shown, whether from an HTTP error or a
            // transport failure in either details callback.
            MobilizationCoordinator.mobilizationEventLogger.emptyStateScreenIsShown()
        }

    }

    /**
     * Vehicle id from the most recent loadDetails call, read by continuePressed for the
     * re-mobilize request; it stays 0 until loadDetails runs.
     */
    var action: Int = 0
    val TAG: String = LastKnownVehicleDetailsPresenter::class.java.simpleName
    /**
     * Starts empty, so the type 2 display hides the date and location unless
     * ZaltaviaDetailsCallback has stored values. loadDetails does not reset this field or address.
     */
    var modifiedDate: String? = ""
    var address: String? = ""

    init {
        // The privacy warning's visibility is set once here and never changes afterwards.
        if (privacyWarningEnabled) {
            (view as LastKnownDetailsFragment).requireView()
                .findViewById<MobilizationInformationView>(R.id.privacy_warning).visibility = View.VISIBLE
        } else {
            (view as LastKnownDetailsFragment).requireView()
                .findViewById<MobilizationInformationView>(R.id.privacy_warning).visibility = View.GONE
        }
    }

    /**
     * Every row is hidden and continue is disabled before the request starts, so values from an
     * earlier load are not shown while the refresh runs.
     */
    override fun loadDetails(vehicleId: Int) {
        action = vehicleId
        (view as LastKnownDetailsFragment).requireView().findViewById<SwipeRefreshLayout>(R.id.vehicle_details_swipe_refresh).isRefreshing = true
        (view as LastKnownDetailsFragment).hideEmptyState()
        (view as LastKnownDetailsFragment).hideVehicleRegistration()
        (view as LastKnownDetailsFragment).hideVehicleName()
        (view as LastKnownDetailsFragment).hideDriver()
        (view as LastKnownDetailsFragment).hideLastMovement()
        (view as LastKnownDetailsFragment).hideLastMovementValue()
        (view as LastKnownDetailsFragment).hideLastMovementDateTime()
        (view as LastKnownDetailsFragment).hideZaltaviaLocation()
        (view as LastKnownDetailsFragment).hideZaltaviaDate()
        (view as LastKnownDetailsFragment).disableContinueButton()

        // Type 1 makes one request. Type 2 makes two in sequence, latest zaltavia first,
        // then vehicle details. Any other value only logs.
        when (actionType) {
            // Vehicle details only
            1 -> {
                (view as LastKnownDetailsFragment).hideZaltaviaDate()
                (view as LastKnownDetailsFragment).hideZaltaviaLocation()
                // The callback gets this presenter so it can read actionType and the stored date
                // and address.
                mobilizationDataSource.getVehicleDetails(vehicleId).enqueue(
                    LastKnownVehicleDetailsCallback(this))
            }
            // Latest zaltavia details first, then vehicle details
            2 -> mobilizationDataSource
                .getLatestMobilization(vehicleId)
                .enqueue(ZaltaviaDetailsCallback(this, vehicleId))
            else -> Log.e(TAG, "Unsupported action")
        }
    }

    /**
     * Type 1 moves on to the reason screen; type 2 re-mobilizes the loaded vehicle.
     */
    fun continuePressed() {
        // Any value other than 1 takes the re-mobilize path, including values that loadDetails
        // only logs as unsupported.
        if (1 == actionType) {
            (view as LastKnownDetailsFragment).baseView.onNext()
        } else {
            (view as LastKnownDetailsFragment).disableContinueButton()
            // Disabling continue first keeps a second tap from queuing another re-mobilize while
            // this one is in flight. ReMobilizeCallback ends the flow whatever the outcome.
            mobilizationDataSource.remobilize(action).enqueue(ReMobilizeCallback(this))
        }
    }

    /**
     * A details request failed: type 1 shows a mobilized vehicle, type 2 an immobilized one.
     */
    fun logDetailsFailed(errorCode: Int) {
        // The two actions report to separate event logger methods; the error code is passed
        // through unchanged, with -1 for a transport failure.
        if (1 == actionType) {
            MobilizationCoordinator.mobilizationEventLogger.lastKnownVehicleDetailsFailed(errorCode)
        } else {
            MobilizationCoordinator.mobilizationEventLogger.immobilizedLastKnownVehicleDetailsFailed(errorCode)
        }
    }

    /**
     * Uses the user's time zone from MobilizationCoordinator. If that value is uninitialized, it
     * falls back to a parser and printer with no explicit zone, so both use the device default
     * zone and the clock time is kept as is: 14:05:00 in the input prints as 14:05.
     */
    fun formatDateInUserTimeZone(dateToFormat: String?): String {
        val shortDate = try {
            formatDate(dateToFormat, MobilizationCoordinator.userTimeZone)
        }  catch (exception: UninitializedPropertyAccessException) {
            Log.d(TAG, "User TimeZone Is not set.")
            // If user TimeZone has not been set, we assume it's same as UTC timezone.
            val formatterUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val formatterUserDate = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault())
            try {
                formatterUserDate.format(formatterUTC.parse(dateToFormat))
            } catch (e: java.text.ParseException) {
                e.printStackTrace()
                // A parse failure in the fallback path yields an empty string, as formatDate does.
                String()
            }
        }

        return shortDate
    }

    /**
     * Parses dateToFormat as UTC and prints it in tz. For example, 14:05:00 UTC in a zone at UTC+2
     * prints as 16:05.
     */
    private fun formatDate(dateToFormat: String?, tz: TimeZone): String {
        val formatterUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        formatterUTC.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = try {
            formatterUTC.parse(dateToFormat)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
            // Returns from formatDate itself, not just from the try expression, so an unparsable
            // input gives an empty string.
            return String()
        }
        val short = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault())
        short.timeZone = TimeZone.getTimeZone(tz.id)
        return short.format(date)
    }

}
