/*
 * Builds a Group that links only one level up and one level down from a group row joined with its
 * parent and subgroups. The public map fills the group itself. The private overload turns the
 * parent and each subgroup into flat Groups with no parent and an empty subgroup list.
 */
package com.telmera.vzcdashboard.core.mapper

import com.telmera.vzcdashboard.core.local.data.GroupDB
import com.telmera.vzcdashboard.core.local.data.GroupWithParentAndSubgroups
import com.telmera.vzcdashboard.core.local.data.model.Group

class GroupMapper : Mapper<GroupWithParentAndSubgroups, Group> {

    override fun map(input: GroupWithParentAndSubgroups): Group {
        val mappedParentGroup = map(input.parentGroup)
        // A null subgroup list gives an empty list; !! throws only when an element of subGroups is
        // null, since the private map returns null just for null input.
        val mappedSubgroups = input.subGroups?.map {
            map(it)!!
        } ?: emptyList()

        // When groupDB is null, every field falls back to 0 or an empty string, so a Group with id
        // 0 and an empty name can come back.
        return Group(
            id = input.groupDB?.id ?: 0,
            name = input.groupDB?.name ?: "",
            order = input.groupDB?.order ?: 0,
            depth = input.groupDB?.depth ?: 0,
            path = input.groupDB?.path ?: "",
            parentId = input.groupDB?.parentId ?: 0,
            parentGroup = mappedParentGroup,
            subGroups = mappedSubgroups.toMutableList()
        )
    }

    private fun map(input: GroupDB?): Group? {
        input ?: return null

        return Group(
            id = input.id,
            name = input.name,
            order = input.order,
            depth = input.depth,
            path = input.path,
            parentId = input.parentId,
            parentGroup = null,
            subGroups = mutableListOf()
        )
    }
}
