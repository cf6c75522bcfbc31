/*
 * Room access to groups and to their vehicle and driver membership tables. Group reads return
 * GroupWithParentAndSubgroups, so each row arrives with its parent and its subgroups in display
 * order. Membership rows are read either in full or filtered by one group id. Each table has its
 * own bulk delete and replace-insert.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telmera.vzcdashboard.core.local.data.GroupDB
import com.telmera.vzcdashboard.core.local.data.GroupDriversDB
import com.telmera.vzcdashboard.core.local.data.GroupVehiclesDB
import com.telmera.vzcdashboard.core.local.data.GroupWithParentAndSubgroups
import io.reactivex.Maybe

@Dao
interface GroupDao {
    // Group
    @Transaction
    @Query("SELECT * FROM GroupDB where id=:groupId")
    fun getGroupById(groupId: Long): Maybe<GroupWithParentAndSubgroups>

    @Transaction
    @Query("SELECT * FROM GroupDB")
    fun getAllGroups(): Maybe<List<GroupWithParentAndSubgroups>>

    /**
     * Same SQL and result type as getAllGroups.
     */
    @Transaction
    @Query("SELECT * FROM GroupDB")
    fun getAllGroupsWithChildCount(): Maybe<List<GroupWithParentAndSubgroups>>

    @Query("DELETE FROM GroupDB")
    fun deleteAllGroups()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(groupDB: List<GroupDB>): Maybe<List<Long>>

    // Group Vehicles
    @Query("SELECT * FROM GroupVehiclesDB")
    fun getAllVehicleIds(): Maybe<List<GroupVehiclesDB>>

    /**
     * IN with a single id behaves as groupId = parentId.
     */
    @Query("SELECT * FROM GroupVehiclesDB WHERE groupId IN (:parentId)")
    fun getAllVehicleIdsByParentGroupId(parentId: Long): Maybe<List<GroupVehiclesDB>>

    @Query("DELETE FROM GroupVehiclesDB")
    fun deleteAllGroupVehicles()

    /**
     * The key is the groupId and vehicleId pair, so a repeated pair replaces its row instead of
     * duplicating it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVehicleIds(groupVehiclesDB: List<GroupVehiclesDB>): Maybe<List<Long>>

    // Group Drivers
    @Query("SELECT * FROM GroupDriversDB")
    fun getAllDriverIds(): Maybe<List<GroupDriversDB>>

    @Query("SELECT * FROM GroupDriversDB WHERE groupId IN (:parentId)")
    fun getAllDriverIdsByParentGroupId(parentId: Long): Maybe<List<GroupDriversDB>>

    @Query("DELETE FROM GroupDriversDB")
    fun deleteAllGroupDrivers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDriverIds(groupDriversDB: List<GroupDriversDB>): Maybe<List<Long>>
}
