/*
 * The presenter drives the details screen through these calls, showing or hiding each field, then
 * clearing the empty state, disabling continue and ending the refresh.
 */
package app.zaltavia.information

/**
 * The last known details screen, as its presenter sees it.
 */
interface InformationView {
    fun showVehicleName(vehicleName: String)
    fun hideVehicleName()
    fun hideVehicleRegistration()
    fun hideLastMovement()
    fun hideLastMovementValue()
    fun hideLastMovementDateTime()
    fun showZaltaviaDate(modifiedDateUtc: String)
    fun hideZaltaviaDate()
    fun hideDriver()
    /**
     * Takes a nullable address, so callers may pass none.
     */
    fun showZaltaviaLocation(formattedAddress: String?)
    fun hideZaltaviaLocation()
    fun hideEmptyState()
    fun disableContinueButton()
    fun stopRefreshing()
}
