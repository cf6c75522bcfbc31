/*
 * Room join row linking one group to one vehicle, unique per groupId and vehicleId pair.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["groupId", "vehicleId"])
data class GroupVehiclesDB (
    @ColumnInfo(name = "groupId")
    val groupId: Long,
    @ColumnInfo(name = "vehicleId")
    val vehicleId: Long
)
