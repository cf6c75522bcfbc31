/*
 * Room join row linking one group to one driver; the pair is the primary key, so each link is
 * unique.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["groupId", "driverId"])
class GroupDriversDB (
    @ColumnInfo(name = "groupId")
    val groupId: Long,
    @ColumnInfo(name = "driverId")
    val driverId: Long
)
