/*
 * Builds JourneyReportVehicleVM from the dependencies held by the factory, so the ViewModel
 * framework can create it with constructor arguments. The factory's constructor order differs from
 * the view model's, and the create call reorders the arguments to match.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter

class JourneyReportVehicleVMFactory(
    private val repository: JourneyReportRepository,
    private val configurationRepository: ConfigurationRepository,
    private val schedulers: BaseSchedulerProvider,
    private val vehicleFieldPresentation: VehicleFieldPresentation,
    private val driverFieldPresentation: DriverFieldPresentation,
    private val maxAttempt: Int,
    private val addressConverter: AddressConverter
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so a request for any class that
        // JourneyReportVehicleVM extends gets this view model.
        if (modelClass.isAssignableFrom(JourneyReportVehicleVM::class.java)) {
            // The unchecked cast holds because the check above ensures T is JourneyReportVehicleVM
            // or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return JourneyReportVehicleVM(
                repository,
                schedulers,
                vehicleFieldPresentation,
                driverFieldPresentation,
                configurationRepository,
                maxAttempt,
                addressConverter
            ) as T
        }
        // Any class that fails the check ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
