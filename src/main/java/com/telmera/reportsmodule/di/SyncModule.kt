/*
 * Wires sync and list-filtering dependencies for the travel-and-stops screens. The module instance
 * holds a SyncStatus and a single BehaviorSubject of VehicleDriverSearchParams. The
 * ViewModelFactory and any direct injection of the subject both receive that same object, so
 * parameters pushed on one side reach the other, and new subscribers get the latest value
 * replayed. Sync is a SyncEntity built from a DateProvider and a SyncServiceImpl that wraps the
 * injected Context.
 */
package com.telmera.reportsmodule.di

import android.content.Context
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.sync.Sync
import com.telmera.reportsmodule.feature.sync.SyncEntity
import com.telmera.reportsmodule.feature.sync.SyncReceiver
import com.telmera.reportsmodule.feature.sync.SyncService
import com.telmera.reportsmodule.feature.sync.SyncServiceImpl
import com.telmera.reportsmodule.feature.sync.SyncStatus
import com.telmera.reportsmodule.feature.travelandstops.ViewModelFactory
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation
import com.telmera.reportsmodule.feature.utils.DateProvider
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.repository.DriverRepository
import com.telmera.reportsmodule.repository.VehicleRepository
import com.telmera.reportsmodule.utility.VehicleDriverSearchParams
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject

@Module
class SyncModule(private val syncStatus: SyncStatus) {

    /**
     * The subject is created once per module rather than once per provide call, so every consumer
     * of this component shares it.
     */
    private val behaviorSubject: BehaviorSubject<VehicleDriverSearchParams> = BehaviorSubject.create<VehicleDriverSearchParams>()

    @Provides
    fun providesSyncService(context: Context): SyncService = SyncServiceImpl(context)

    @Provides
    fun providesSync(dateProvider: DateProvider, syncService: SyncService): Sync = SyncEntity(dateProvider, syncService)

    /**
     * Every SyncReceiver provided shares the SyncStatus passed to the module constructor.
     */
    @Provides
    fun providesSyncReceiver(): SyncReceiver = SyncReceiver(syncStatus)

    @Provides
    fun providesViewModelFactory(
            vehicleRepository: VehicleRepository,
            driverRepository: DriverRepository,
            schedulers: BaseSchedulerProvider) =
            ViewModelFactory(vehicleRepository, driverRepository, schedulers, behaviorSubject)

    @Provides
    fun providesVehicleBehaviorSubject() = behaviorSubject

    @Provides
    fun providesVehicleFieldPresentation(preferences: AppPreferences) = VehicleFieldPresentation(preferences.fieldVehicle)

    @Provides
    fun providesDriverFieldPresentation(preferences: AppPreferences) = DriverFieldPresentation(preferences.fieldDriver)
}
