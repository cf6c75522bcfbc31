/*
 * Room entity for a group row, linked to its parent through parent_id.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

@Entity(primaryKeys = ["id"])
data class GroupDB(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "display_order")
    val order: Int,
    @ColumnInfo(name = "depth")
    val depth: Int,
    @ColumnInfo(name = "path")
    val path: String?,
    @ColumnInfo(name = "parent_id")
    val parentId: Long?
) {
    /**
     * This set and driversIds are ignored by Room and declared outside the constructor, so they
     * are not stored and not part of data class equals or copy; a copy starts with empty sets.
     */
    @Ignore
    val vehiclesIds: MutableSet<Int> = mutableSetOf()

    @Ignore
    val driversIds: MutableSet<Int> = mutableSetOf()
}
