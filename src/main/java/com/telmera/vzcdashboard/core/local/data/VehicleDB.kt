/*
 * Room entity for a vehicle row keyed by id; its label and drivername columns are the ones
 * VehicleDao searches with LIKE.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["id"])
class VehicleDB(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "label")
    val label: String?,
    @ColumnInfo(name = "drivername")
    val driverName: String?,
    @ColumnInfo(name = "hasgps")
    val hg: Boolean,
    @ColumnInfo(name = "state")
    val oState: Int,
    @ColumnInfo(name = "vehiclenumber")
    val vehicleNumber: String?,
    @ColumnInfo(name = "zaltaviaSupported")
    val zaltaviaSupported: Boolean,
    @ColumnInfo(name = "zaltaviaNewBizSupported")
    val zaltaviaNewBizSupported: Boolean
)
