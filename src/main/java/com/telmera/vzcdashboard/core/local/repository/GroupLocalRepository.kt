/*
 * Stores a group tree and its driver and vehicle memberships. The root response is flattened into
 * a list of GroupDB rows. That one list then feeds three writes chained with flatMap: the group
 * rows first, then the group–driver links, then the group–vehicle links. Each link row pairs a
 * group id with a member id. deleteAll clears the group table and both link tables.
 */
package com.telmera.vzcdashboard.core.local.repository

import com.telmera.vzcdashboard.core.local.dao.GroupDao
import com.telmera.vzcdashboard.core.local.data.GroupDB
import com.telmera.vzcdashboard.core.local.data.GroupDriversDB
import com.telmera.vzcdashboard.core.local.data.GroupVehiclesDB
import com.telmera.vzcdashboard.core.local.data.model.Group
import com.telmera.vzcdashboard.core.mapper.GroupMapper
import com.telmera.vzcdashboard.core.mapper.NullableInputListMapperImpl
import com.telmera.vzcdashboard.core.remote.data.GroupResponse
import com.telmera.vzcdashboard.core.utils.GroupRecursivelyMapper
import io.reactivex.Maybe
import javax.inject.Inject

class GroupLocalRepository @Inject constructor(
    private val groupDao: GroupDao
) : LocalRepository<GroupResponse, Group> {

    /**
     * Only the first element is taken as the root, and an empty list throws. The emitted ids come
     * from the vehicle link insert. An empty result from an earlier step skips the later steps.
     */
    override fun insert(type: List<GroupResponse>): Maybe<List<Long>> {
        val initialGroup = type[0]
        // mapToDB fills this list in place. All three save steps iterate the same list afterwards.
        val groupDbList = arrayListOf<GroupDB>()
        GroupRecursivelyMapper.mapToDB(groupDbList, initialGroup)

        return saveGroup(groupDbList)
            .flatMap { saveDriverIds(groupDbList) }
            .flatMap { saveVehicleIds(groupDbList) }
    }

    override fun getAll(): Maybe<List<Group>> =
        groupDao.getAllGroups().map { NullableInputListMapperImpl(GroupMapper()).map(it) }

    override fun getById(id: Long): Maybe<Group> =
        groupDao.getGroupById(id).map { GroupMapper().map(it) }

    private fun saveGroup(groupDbList: List<GroupDB>): Maybe<List<Long>> =
        groupDao.insert(groupDbList)

    /**
     * Builds one link row for each pair of group and driver id. For example, group 5 with drivers
     * [7, 9] gives (5, 7) and (5, 9). A group with no drivers adds nothing.
     */
    private fun saveDriverIds(groupDbList: List<GroupDB>): Maybe<List<Long>> {
        val groupDriversIds = mutableListOf<GroupDriversDB>()
        groupDbList.forEach { group ->
            group.driversIds.forEach { driverId ->
                groupDriversIds.add(GroupDriversDB(group.id, driverId.toLong()))
            }
        }
        return groupDao.insertDriverIds(groupDriversIds)
    }

    /**
     * Same pairing as saveDriverIds, but over each group's vehicle ids.
     */
    private fun saveVehicleIds(groupDbList: List<GroupDB>): Maybe<List<Long>> {
        val groupVehiclesIds = mutableListOf<GroupVehiclesDB>()
        groupDbList.forEach { group ->
            group.vehiclesIds.forEach { vehicleId ->
                groupVehiclesIds.add(GroupVehiclesDB(group.id, vehicleId.toLong()))
            }
        }
        return groupDao.insertVehicleIds(groupVehiclesIds)
    }

    override fun deleteAll() {
        groupDao.deleteAllGroups()
        groupDao.deleteAllGroupVehicles()
        groupDao.deleteAllGroupDrivers()
    }

}
