/*
 * Activity-scoped Dagger subcomponent that injects the travel-and-stops activity and its driver
 * and vehicle fragments, so all three draw on one SyncModule instance.
 */
package com.telmera.reportsmodule.di

import com.telmera.reportsmodule.feature.travelandstops.TravelAndStopsActivity
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFragment
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SyncModule::class])
interface SyncComponent {

    fun inject(travelAndStopsActivity: TravelAndStopsActivity)

    fun inject(driverFragment: DriverFragment)

    fun inject(vehicleFragment: VehicleFragment)
}
