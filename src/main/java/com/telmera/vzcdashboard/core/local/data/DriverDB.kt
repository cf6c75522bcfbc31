/*
 * Room entity for a driver row keyed by id; its name and number columns are the ones DriverDao
 * searches.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["id"])
class DriverDB(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "drivername")
    val driverName: String?,
    @ColumnInfo(name = "state")
    val oState: Int,
    @ColumnInfo(name = "drivernumber")
    val driverNumber: String?
)
