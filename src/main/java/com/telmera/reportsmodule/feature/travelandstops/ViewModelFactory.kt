/*
 * Builds this feature's three view models and gives each the same BehaviorSubject, so the params
 * TravelAndStopsVM emits reach VehicleVM and DriverVM.
 */
package com.telmera.reportsmodule.feature.travelandstops

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverVM
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleVM
import com.telmera.reportsmodule.repository.DriverRepository
import com.telmera.reportsmodule.repository.VehicleRepository
import com.telmera.reportsmodule.utility.VehicleDriverSearchParams

import io.reactivex.subjects.BehaviorSubject

class ViewModelFactory(private val vehicleRepository: VehicleRepository,
                       private val driverRepository: DriverRepository,
                       private val schedulers: BaseSchedulerProvider,
                       private val subject: BehaviorSubject<VehicleDriverSearchParams>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for the named class or any of its supertypes, and the branches
        // are checked in order; for example, requesting ViewModel::class.java matches the first
        // branch and yields a TravelAndStopsVM.
        val viewModel = when {
            modelClass.isAssignableFrom(TravelAndStopsVM::class.java) -> TravelAndStopsVM(subject)
            modelClass.isAssignableFrom(VehicleVM::class.java) -> VehicleVM(vehicleRepository, schedulers, subject)
            modelClass.isAssignableFrom(DriverVM::class.java) -> DriverVM(driverRepository, schedulers, subject)
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Each branch builds the class it tested or a subtype of the requested class, so the cast
        // matches the request.
        return viewModel as T
    }
}
