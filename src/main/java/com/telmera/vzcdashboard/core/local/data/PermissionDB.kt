/*
 * Room entity storing one integer permissionType per permissionCode, the primary key.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["permissionCode"])
class PermissionDB (
    @ColumnInfo(name = "permissionCode")
    val permissionCode: String,
    @ColumnInfo(name = "permissionType")
    val permissionType: Int
)
