/*
 * Shows a vehicle's last known details before the user immobilizes or re-mobilizes it. newInstance
 * packs the action, vehicle id and privacy flag into arguments, and onActivityCreated reads them
 * back. It then builds a LastKnownVehicleDetailsPresenter with this fragment as its view, loads
 * the details, and wires swipe-to-refresh to load them again. The presenter drives the screen
 * through the show and hide methods, which toggle label and value pairs. The layout must be
 * inflated in onCreateView before onActivityCreated touches the synthetic view references.
 */
package app.zaltavia.information

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.zaltavia.callback.ZaltaviaCallback
import com.telmera.mobilization.MobilizationCoordinator
import com.telmera.mobilization.R
import kotlinx.android.synthetic.main.fragment_zaltavia_last_known_details.*

class LastKnownDetailsFragment : Fragment(), InformationView {

    // Typed as the interface, but every use casts it to LastKnownVehicleDetailsPresenter; it is
    // assigned only inside the try in onActivityCreated.
    private lateinit var controller: InformationController
    // The host activity, used to report completion through onComplete when presenter setup throws.
    lateinit var baseView: ZaltaviaCallback

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before the try below, because its catch calls baseView.onComplete(). A
        // host activity that does not implement ZaltaviaCallback fails this cast.
        baseView = activity as ZaltaviaCallback
        // The lambda reads controller only when tapped, so assigning controller further down still
        // serves clicks made after setup.
        continue_button.setOnClickListener {
            (controller as LastKnownVehicleDetailsPresenter).continuePressed()
        }
        // With no arguments bundle, none of the presenter setup, refresh wiring or text choice
        // below runs.
        arguments?.let { args ->
            val action = args.getInt("ACTION")
            val vehicleId = args.getInt("VEHICLE_ID_KEY")
            val vehicleIsInPrivacy = args.getBoolean("VEHICLE_IS_IN_PRIVACY")
            try {
                controller = LastKnownVehicleDetailsPresenter(
                    this,
                    action,
                    vehicleIsInPrivacy,
                    MobilizationCoordinator.dataSource
                )
                (controller as LastKnownVehicleDetailsPresenter).loadDetails(vehicleId)
                // Each swipe reloads the same vehicle id through the same presenter.
                vehicle_details_swipe_refresh.setOnRefreshListener(
                    VehicleRefreshListener(
                        vehicleId,
                        this
                    )
                )
            } catch (e: UninitializedPropertyAccessException) {
                // On this path controller stays unassigned and no refresh listener is set, but the
                // button and subtitle texts below are still applied.
                Log.e(TAG, "MobilizationCoordinator module Is not initialized.")
                baseView.onComplete()
            }

            // Action 1 immobilizes the vehicle, any other value re-mobilizes it
            continue_button.text =
                if (1 == action) getString(R.string.warning_dialog_continue) else getString(
                    R.string.re_mobilization_title
                )
            // Uses the same choice as the button text; for example, action 2 gives the re-mobilize
            // subtitle.
            last_known_details_subtitle.text =
                if (1 == action) getString(
                    R.string.last_known_vehicle_immobilize_details_subtitle
                ) else getString(R.string.last_known_vehicle_re_mobilize_details_subtitle)
        }
    }

    // A nested class, so it holds the fragment explicitly and reaches its private controller
    // through it.
    class VehicleRefreshListener(
        private val vehicleId: Int,
        private val fragment: LastKnownDetailsFragment
    ) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            (fragment.controller as LastKnownVehicleDetailsPresenter).loadDetails(vehicleId)
        }
    }

    // Passes false so the inflated view is not attached here; the fragment machinery adds it to
    // the container.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_zaltavia_last_known_details, container, false)
        return view
    }

    // Show methods make both the label and the value visible before setting the text, and hide
    // methods set both to GONE so the row takes no space.
    override fun showVehicleName(vehicleName: String) {
        vehicle_name_label.visibility = View.VISIBLE
        vehicle_name.visibility = View.VISIBLE
        vehicle_name.text = vehicleName
    }

    override fun hideVehicleName() {
        vehicle_name_label.visibility = View.GONE
        vehicle_name.visibility = View.GONE
    }

    override fun hideVehicleRegistration() {
        vehicle_registration_label.visibility = View.GONE
        vehicle_registration.visibility = View.GONE
    }

    override fun hideLastMovement() {
        last_movement_label.visibility = View.GONE
        last_movement.visibility = View.GONE
    }

    // Unlike hideLastMovement, this leaves the label showing and hides only the value.
    override fun hideLastMovementValue() {
        last_movement.visibility = View.GONE
    }

    override fun hideLastMovementDateTime() {
        last_movement_date_time.visibility = View.GONE
    }

    override fun showZaltaviaDate(modifiedDateUtc: String) {
        zaltavia_date_label.visibility = View.VISIBLE
        zaltavia_date.visibility = View.VISIBLE
        zaltavia_date.text = modifiedDateUtc
    }

    override fun hideZaltaviaDate() {
        zaltavia_date_label.visibility = View.GONE
        zaltavia_date.visibility = View.GONE
    }

    override fun hideDriver() {
        driver_label.visibility = View.GONE
        driver.visibility = View.GONE
    }

    // A null address is accepted and shows as empty text while the row stays visible.
    override fun showZaltaviaLocation(formattedAddress: String?) {
        zaltavia_location_label.visibility = View.VISIBLE
        zaltavia_location.visibility = View.VISIBLE
        zaltavia_location.text = formattedAddress
    }

    override fun hideZaltaviaLocation() {
        zaltavia_location_label.visibility = View.GONE
        zaltavia_location.visibility = View.GONE
    }

    override fun hideEmptyState() {
        empty_state_views_group.visibility = View.GONE
    }

    override fun disableContinueButton() {
        continue_button.isEnabled = false
    }

    // Clears the spinner that a swipe starts, once a load started by VehicleRefreshListener
    // finishes.
    override fun stopRefreshing() {
        vehicle_details_swipe_refresh.isRefreshing = false
    }

    companion object LastKnownDetailsFactory {
        private val TAG = LastKnownDetailsFragment::class.java.simpleName

        fun newInstance(
            action: Int,
            vehicleId: Int,
            vehicleIsInPrivacy: Boolean
        ): LastKnownDetailsFragment {
            val args = Bundle()
            val fragment = LastKnownDetailsFragment()
            args.putInt("ACTION", action)
            args.putInt("VEHICLE_ID_KEY", vehicleId)
            // Stored as a serializable boxed Boolean; getBoolean in onActivityCreated still reads
            // it back as a Boolean.
            args.putSerializable("VEHICLE_IS_IN_PRIVACY", vehicleIsInPrivacy)
            fragment.arguments = args
            return fragment
        }
    }
}
