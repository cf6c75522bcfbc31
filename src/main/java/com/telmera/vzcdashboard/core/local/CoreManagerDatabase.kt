package com.telmera.vzcdashboard.core.local

import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.dao.ConfigurationDao
import com.telmera.vzcdashboard.core.local.dao.DriverDao
import com.telmera.vzcdashboard.core.local.dao.FeatureDao
import com.telmera.vzcdashboard.core.local.dao.GroupDao
import com.telmera.vzcdashboard.core.local.dao.PermissionDao
import com.telmera.vzcdashboard.core.local.dao.VehicleDao

/**
 * This is the Room database file name. Another value would open a different file, without the rows
 * stored under this one.
 */
const val DATABASE_NAME = "coreManagerDB.db"

/**
 * Room generates the subclass that implements these DAO accessors.
 */
internal abstract class CoreManagerDatabase : RoomDatabase() {
    abstract fun configurationDao(): ConfigurationDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun groupDao(): GroupDao
    abstract fun driverDao(): DriverDao
    abstract fun featureDao(): FeatureDao
    abstract fun permissionDao(): PermissionDao
}
