package app.zaltavia.callback

/**
 * Drives the zaltavia and re-mobilization flow of ZaltaviaInformationActivity.
 */
interface FlowController {
    /**
     * Called once when the flow opens; 1 = zaltavia, 2 = re-mobilization.
     */
    fun onCreated(mobilizationEvent: Int)

    /**
     * Called when the user moves on from the details screen.
     */
    fun onResume()

    /**
     * Called when the user goes back.
     */
    fun onClosed()
}
