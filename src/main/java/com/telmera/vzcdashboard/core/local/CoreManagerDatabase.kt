/*
 * Declares the module's Room database with eight entity tables, including GroupDriversDB and
 * GroupVehiclesDB. It exposes six abstract DAO getters, one per area. Room generates the
 * implementation from these annotations.
 */
package com.telmera.vzcdashboard.core.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao
import com.telmera.vzcdashboard.core.local.dao.DriverDao
import com.telmera.vzcdashboard.core.local.dao.FeatureDao
import com.telmera.vzcdashboard.core.local.dao.GroupDao
import com.telmera.vzcdashboard.core.local.dao.PermissionDao
import com.telmera.vzcdashboard.core.local.dao.VehicleDao
import com.telmera.vzcdashboard.core.local.data.ConfigurationDB
import com.telmera.vzcdashboard.core.local.data.DriverDB
import com.telmera.vzcdashboard.core.local.data.FeatureDB
import com.telmera.vzcdashboard.core.local.data.GroupDB
import com.telmera.vzcdashboard.core.local.data.GroupDriversDB
import com.telmera.vzcdashboard.core.local.data.GroupVehiclesDB
import com.telmera.vzcdashboard.core.local.data.PermissionDB
import com.telmera.vzcdashboard.core.local.data.VehicleDB

/**
 * Top-level and public, so other code can read the file name even though the database class is
 * internal.
 */
const val DATABASE_NAME = "coreManagerDB.db"

/**
 * With version 1 and no migrations here, changing any entity without raising the version makes
 * Room fail when it opens the database. exportSchema = false means no schema JSON is written.
 */
@Database(
    entities = [ConfigurationDB::class, VehicleDB::class, DriverDB::class, GroupDB::class, GroupDriversDB::class,
        GroupVehiclesDB::class, PermissionDB::class, FeatureDB::class],
    version = 1,
    exportSchema = false
)
/**
 * Internal, so only this module can reference the database type or its DAOs.
 */
internal abstract class CoreManagerDatabase : RoomDatabase() {
    abstract fun configurationDao(): ConfigurationDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun groupDao(): GroupDao
    abstract fun driverDao(): DriverDao
    abstract fun featureDao(): FeatureDao
    abstract fun permissionDao(): PermissionDao
}
