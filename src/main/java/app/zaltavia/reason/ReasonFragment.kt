/*
 * Lets the user pick one of four numbered reasons and sends the immobilize request for a vehicle.
 * newInstance stores the vehicle id, and onActivityCreated casts the host to ZaltaviaCallback,
 * creates a ReasonPresenter and wires the immobilise button and the radio buttons. The radio
 * listeners keep selectedReason current, and a tap on the button passes the id and that reason to
 * the presenter.
 */
package app.zaltavia.reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.zaltavia.callback.ZaltaviaCallback
import com.telmera.mobilization.MobilizationCoordinator
import com.telmera.mobilization.R
import kotlinx.android.synthetic.main.fragment_zaltavia_reason.*

internal class ReasonFragment : Fragment(), ReasonView {

    private lateinit var controller: ReasonController
    lateinit var baseView: ZaltaviaCallback
    // Starts at 3, so a tap with no radio change sends reason 3.
    private var selectedReason = 3

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseView = activity as ZaltaviaCallback
        controller = ReasonPresenter(this, MobilizationCoordinator.dataSource)
        arguments?.let { args ->
            args.getInt("VEHICLE_ID_KEY")?.let { vehicleId ->

                immobilise_button.setOnClickListener(
                    ImmobiliseClickListener(
                        vehicleId,
                        this
                    )
                )
            }
        }
        // Each listener acts only when its button becomes checked and ignores uncheck events, so
        // the most recently checked button sets the reason.
        reason_3_radio_button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedReason = 3
        }
        reason_2_radio_button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedReason = 2
        }
        reason_1_radio_button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedReason = 1
        }
        reason_4_radio_button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedReason = 4
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_zaltavia_reason, container, false)
        return view
    }

    class ImmobiliseClickListener(
        private val vehicleId: Int,
        private val fragment: ReasonFragment
    ) : View.OnClickListener {
        /**
         * Reads selectedReason when tapped rather than at setup, so it picks up the latest radio
         * choice.
         */
        override fun onClick(view: View?) {
            val presenter = fragment.controller as ReasonPresenter
            val intValue = vehicleId
            val reason = fragment.selectedReason
            presenter.immobilizeVehicle(intValue, reason)
        }
    }

    companion object ReasonFragmentFactory {

        /**
         * Only the vehicle id is stored; the reason is chosen on screen.
         */
        fun newInstance(
            vehicleId: Int
        ): ReasonFragment {
            val args = Bundle()
            val fragment = ReasonFragment()
            args.putInt("VEHICLE_ID_KEY", vehicleId)
            fragment.arguments = args
            return fragment
        }
    }
}
