/*
 * Dagger module that builds the four sync repositories (configuration, vehicle, driver, group),
 * each from the shared Retrofit instance and the string bound under the name
 * "dashboard_version_name". None of the providers carries a scope annotation, so Dagger calls the
 * method again for every injection request and each consumer gets its own repository instance.
 */
package com.telmera.vzcdashboard.di

import com.telmera.vzcdashboard.core.remote.repository.ConfigurationRepository
import com.telmera.vzcdashboard.core.remote.repository.DriverRepository
import com.telmera.vzcdashboard.core.remote.repository.GroupRepository
import com.telmera.vzcdashboard.core.remote.repository.VehicleRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class SyncDataModule {

    @Provides
    fun providesConfigurationRepository(
        retrofit: Retrofit,
        @Named("dashboard_version_name") versionName: String
    ): ConfigurationRepository {
        return ConfigurationRepository(retrofit, versionName)
    }

    @Provides
    fun providesVehicleRepository(
        retrofit: Retrofit,
        @Named("dashboard_version_name") versionName: String
    ): VehicleRepository {
        return VehicleRepository(retrofit, versionName)
    }

    @Provides
    fun providesDriverRepository(
        retrofit: Retrofit,
        @Named("dashboard_version_name") versionName: String
    ): DriverRepository {
        return DriverRepository(retrofit, versionName)
    }

    @Provides
    fun providesGroupRepository(
        retrofit: Retrofit,
        @Named("dashboard_version_name") versionName: String
    ): GroupRepository {
        return GroupRepository(retrofit, versionName)
    }
}
