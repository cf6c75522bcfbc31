package app.zaltavia.information

/**
 * Loads the last known details of a vehicle into the details screen.
 */
interface InformationPresenter : InformationController {
    fun loadDetails(vehicleId: Int)
}
