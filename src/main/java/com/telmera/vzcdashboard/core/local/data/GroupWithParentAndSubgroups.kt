/*
 * Room result type combining a group with its parent and its direct subgroups.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.Embedded
import androidx.room.Relation

class GroupWithParentAndSubgroups {
    @Embedded
    var groupDB: GroupDB? = null

    /**
     * Matches this row's parent_id to another group's id; stays null for a group without a parent.
     */
    @Relation(
        parentColumn = "parent_id",
        entityColumn = "id"
    )
    var parentGroup: GroupDB? = null

    // Order Sub Groups
    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    var subGroups: List<GroupDB>? = null
        set(value) {
            // Sorts by display order as Room assigns the list, so orders 3, 1, 2 arrive as 1, 2,
            // 3; null stays null.
            field = value?.sortedBy { it.order }
        }
}
