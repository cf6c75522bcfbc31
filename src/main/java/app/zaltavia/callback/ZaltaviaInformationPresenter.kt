package app.zaltavia.callback

/**
 * Holds the view, vehicle id and remobilize flag given at construction. TAG is the simple class
 * name used for logging. States: 1 = zaltavia details, 2 = re-mobilization details,
 * 3 = zaltavia reason.
 */
class ZaltaviaInformationPresenter(
    private val view: ZaltaviaCallback,
    private val vehicleId: Int,
    private val enableRemobilize: Boolean
) : FlowController {

    private var mobilizationState: Int = 1
    private var lastMobilizationState: Int = 1

    override fun onCreated(mobilizationEvent: Int) {
        mobilizationState = mobilizationEvent
        when (mobilizationEvent) {
            1 -> view.onResult(vehicleId, enableRemobilize)
            2 -> view.onStatusChanged(vehicleId, enableRemobilize)
            else -> view.onComplete()
        }
    }

    override fun onResume() {
        if (mobilizationState == 1) {
            lastMobilizationState = mobilizationState
            mobilizationState = 3
            view.onError(vehicleId)
        }
    }

    override fun onClosed() {
        if (mobilizationState == 3) {
            onCreated(lastMobilizationState)
        } else {
            view.onComplete()
        }
    }

    companion object {
        val TAG: String = ZaltaviaInformationPresenter::class.java.simpleName
    }


}
