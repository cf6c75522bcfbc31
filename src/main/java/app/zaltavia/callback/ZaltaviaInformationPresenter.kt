package app.zaltavia.callback

/**
 * Holds the view, vehicle id and remobilize flag given at construction. TAG is the simple class
 * name used for logging.
 */
class ZaltaviaInformationPresenter(
    private val view: ZaltaviaCallback,
    private val vehicleId: Int,
    private val enableRemobilize: Boolean
) : FlowController {

    private var mobilizationState: Int = 1
    private var lastMobilizationState: Int = 1

    companion object {
        val TAG: String = ZaltaviaInformationPresenter::class.java.simpleName
    }


}
