/*
 * Builds the journey report object graph for the single Centricity given when the module is
 * constructed. A ReportService created from Retrofit feeds JourneyReportRepository. The view model
 * factory provider combines that repository with configuration, schedulers, the field display
 * settings read from AppPreferences, and an AddressConverter. That converter sits over a
 * GeoCoderWrapper around the platform Geocoder. The Centricity decides which of two factories is
 * built, and callers only see the ViewModelProvider.Factory interface.
 */
package com.telmera.reportsmodule.di

import android.location.Geocoder
import androidx.lifecycle.ViewModelProvider
import com.telmera.reportsmodule.feature.network.ReportService
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository
import com.telmera.reportsmodule.feature.travelandstops.driver.DriverFieldPresentation
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportDriverVMFactory
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportRepository
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportVehicleVMFactory
import com.telmera.reportsmodule.feature.travelandstops.vehicle.VehicleFieldPresentation
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter
import com.telmera.reportsmodule.feature.utils.geocoder.GeoCoderWrapper
import com.telmera.reportsmodule.model.local.Centricity
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.repository.DriverRepository
import com.telmera.reportsmodule.repository.VehicleRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * reportType is the only per-instance input, so a component built with another Centricity gets a
 * different factory.
 */
@Module
class JourneyReportModule(private val reportType: Centricity) {

    @Provides
    fun providesJourneyReportRepository(retrofit: Retrofit,
                                        vehicleRepository: VehicleRepository,
                                        driverRepository: DriverRepository): JourneyReportRepository {
        // No ReportService binding is used here; the service is created from Retrofit on each call
        // of this unscoped provider.
        val service = retrofit.create(ReportService::class.java)
        return JourneyReportRepository(service, vehicleRepository, driverRepository)
    }

    @Provides
    fun providesViewModelFactory(repository: JourneyReportRepository,
                                 configurationRepository: ConfigurationRepository,
                                 schedulers: BaseSchedulerProvider,
                                 preferences: AppPreferences,
                                 addressConverter: AddressConverter): ViewModelProvider.Factory {

        // Only a reportType whose value equals VEHICLE's value picks the vehicle factory; every
        // other value falls through to the driver factory.
        return if (reportType.value == Centricity.VEHICLE.value) {
            // The vehicle factory takes the vehicle presentation first and the driver one second;
            // the driver factory takes them in the opposite order, and both receive the same 80.
            JourneyReportVehicleVMFactory(repository, configurationRepository, schedulers,
                    VehicleFieldPresentation(preferences.fieldVehicle), DriverFieldPresentation(preferences.fieldDriver), 80, addressConverter)
        } else {
            JourneyReportDriverVMFactory(repository, configurationRepository, schedulers,
                    DriverFieldPresentation(preferences.fieldDriver), VehicleFieldPresentation(preferences.fieldVehicle), 80, addressConverter)
        }
    }

    /**
     * GeoCoderWrapper and AddressConverter are unscoped, so each AddressConverter request builds a
     * new pair around the injected Geocoder.
     */
    @Provides
    fun providesGeoCoderWrapper(geocoder: Geocoder) = GeoCoderWrapper(geocoder)

    @Provides
    fun providesAddressConverter(geoCoderWrapper: GeoCoderWrapper) = AddressConverter(geoCoderWrapper)
}
