/*
 * Builds the Room database once per component and derives every DAO and local repository from it.
 * Only the database is singleton-scoped: DAOs and repositories are created anew at each injection,
 * yet all of them work on the same database instance, so data written through one repository is
 * visible through another. The configuration repository is the only one combining several DAOs.
 */
package com.telmera.vzcdashboard.di

import android.content.Context
import androidx.room.Room
import com.telmera.vzcdashboard.core.local.CoreManagerDatabase
import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao
import com.telmera.vzcdashboard.core.local.dao.DriverDao
import com.telmera.vzcdashboard.core.local.dao.FeatureDao
import com.telmera.vzcdashboard.core.local.dao.GroupDao
import com.telmera.vzcdashboard.core.local.dao.PermissionDao
import com.telmera.vzcdashboard.core.local.dao.VehicleDao
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository
import com.telmera.vzcdashboard.core.local.repository.DriverLocalRepository
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository
import com.telmera.vzcdashboard.core.local.repository.VehicleLocalRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class DatabaseModule {
    @Provides
    @Singleton
    fun providesCoreDatabaseManager(context: Context): CoreManagerDatabase =
        Room.databaseBuilder(
            context, CoreManagerDatabase::class.java, "coreManagerDB.db"
        ).build()

    @Provides
    fun providesVehicleDao(database: CoreManagerDatabase): VehicleDao =
        database.vehicleDao()

    @Provides
    fun providesDriverDao(database: CoreManagerDatabase): DriverDao =
        database.driverDao()

    @Provides
    fun providesConfigurationDao(database: CoreManagerDatabase): ConfigurationDao =
        database.configurationDao()

    @Provides
    fun providesPermissionDao(database: CoreManagerDatabase): PermissionDao =
        database.permissionDao()

    @Provides
    fun providesFeatureDao(database: CoreManagerDatabase): FeatureDao =
        database.featureDao()

    @Provides
    fun providesGroupDao(database: CoreManagerDatabase): GroupDao =
        database.groupDao()

    @Provides
    fun providesDriverRepository(driverDao: DriverDao): DriverLocalRepository =
        DriverLocalRepository(driverDao)

    @Provides
    fun providesVehicleRepository(vehicleDao: VehicleDao): VehicleLocalRepository =
        VehicleLocalRepository(vehicleDao)

    /**
     * Permission and feature DAOs are used in this module only as inputs to this repository.
     */
    @Provides
    fun providesConfigurationRepository(
        configurationDao: ConfigurationDao,
        permissionDao: PermissionDao,
        featureDao: FeatureDao
    ): ConfigurationLocalRepository = ConfigurationLocalRepository(
        configurationDao, permissionDao, featureDao
    )

    @Provides
    fun providesGroupRepository(groupDao: GroupDao): GroupLocalRepository =
        GroupLocalRepository(groupDao)
}
