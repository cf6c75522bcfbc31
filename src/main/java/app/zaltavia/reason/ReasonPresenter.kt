/*
 * Sends the immobilize command for the chosen vehicle and reason through the injected
 * ZaltaviaService, with ImmobilizeCallback handling the response.
 */
package app.zaltavia.reason

import app.zaltavia.ZaltaviaService
import com.telmera.mobilization.MobilizationCoordinator
import kotlinx.android.synthetic.main.fragment_zaltavia_reason.*

internal class ReasonPresenter(
    val view: ReasonView,
    private val dataSource: ZaltaviaService
) : ReasonController {

    val tag: String = ReasonPresenter::class.java.simpleName

    // Disables the button first so that repeated taps do not queue another request. It logs the
    // reason and then enqueues the call asynchronously.
    fun immobilizeVehicle(vehicleId: Int, reason: Int) {
        (view as ReasonFragment).immobilise_button.isEnabled = false
        MobilizationCoordinator.mobilizationEventLogger.selectedReasonForZaltavia(reason)
        dataSource.immobilize(vehicleId, reason).enqueue(ImmobilizeCallback(this))
    }
}
