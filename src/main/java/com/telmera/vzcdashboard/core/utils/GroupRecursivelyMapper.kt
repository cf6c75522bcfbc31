/*
 * Flattens a group tree into a list in depth-first order, turning each group into a GroupDB that
 * records its running order, depth, path of ancestor ids such as "/5/7", and parent id.
 */
package com.telmera.vzcdashboard.core.utils

import com.telmera.vzcdashboard.core.local.data.GroupDB
import com.telmera.vzcdashboard.core.remote.data.GroupResponse

object GroupRecursivelyMapper {

    private const val ERROR_EMPTY_GROUP_RESPONSE = -1

    internal fun mapToDB(
        newList: ArrayList<GroupDB>,
        groupResponse: GroupResponse? = null,
        order: Int = 0,
        depth: Int = 0,
        path: String = "",
        parentId: Long? = null
    ): Int {

        groupResponse ?: return ERROR_EMPTY_GROUP_RESPONSE

        val groupDb = GroupDB(
            id = groupResponse.id,
            name = groupResponse.name,
            order = order,
            depth = depth,
            path = path,
            parentId = parentId
        )

        groupDb.vehiclesIds.addAll(groupResponse.vehicleIds)
        groupDb.driversIds.addAll(groupResponse.driversIds)
        newList.add(groupDb)
        val newPath = path.plus("/${groupResponse.id}")

        var newOrder = order

        groupResponse.subGroups.forEach {
            // Each child starts one after the last order used by the previous subtree: root 0,
            // child A 1, A's child 2, sibling B 3, and 3 is returned.
            newOrder = mapToDB(newList, it, newOrder + 1, depth + 1, newPath, groupResponse.id.toLong())
        }

        return newOrder
    }
}
