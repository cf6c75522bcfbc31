/*
 * Builds JourneyReportDriverVM instances for ViewModelProvider, carrying the view model's
 * dependencies so they can be handed over at creation. Any other requested class is rejected.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter

internal class JourneyReportDriverVMFactory(
    private val repository: JourneyReportRepository,
    private val configurationRepository: ConfigurationRepository,
    private val schedulers: BaseSchedulerProvider,
    private val driverFieldPresentation: DriverFieldPresentation,
    private val vehicleFieldPresentation: VehicleFieldPresentation,
    private val maxAttempt: Int,
    private val addressConverter: AddressConverter
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom holds when modelClass is JourneyReportDriverVM or one of its supertypes, so
     * a request for JourneyReportVM or ViewModel also gets this class. That check is what makes
     * the unchecked cast to T hold.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JourneyReportDriverVM::class.java)) {
            // The factory's constructor order differs from the view model's, where schedulers
            // comes before configurationRepository, so arguments are matched by position here.
            return JourneyReportDriverVM(
                repository,
                schedulers,
                driverFieldPresentation,
                vehicleFieldPresentation,
                configurationRepository,
                maxAttempt,
                addressConverter
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
