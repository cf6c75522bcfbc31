/*
 * Serves the group tree and its vehicle and driver links from three tables. Group reads go through
 * withRelations, which loads the matching groups and then queries each one's parent and direct
 * subgroups, all inside one transaction on the thread that subscribes. The link tables hold one
 * row per group-and-member pair, and each table is cleared by its own delete method.
 */
package com.telmera.vzcdashboard.core.local.dao

import android.database.Cursor
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.data.GroupDB
import com.telmera.vzcdashboard.core.local.data.GroupDriversDB
import com.telmera.vzcdashboard.core.local.data.GroupVehiclesDB
import com.telmera.vzcdashboard.core.local.data.GroupWithParentAndSubgroups
import com.telmera.vzcdashboard.core.local.execute
import com.telmera.vzcdashboard.core.local.insertRows
import com.telmera.vzcdashboard.core.local.int
import com.telmera.vzcdashboard.core.local.long
import com.telmera.vzcdashboard.core.local.longOrNull
import com.telmera.vzcdashboard.core.local.maybeRows
import com.telmera.vzcdashboard.core.local.queryRows
import com.telmera.vzcdashboard.core.local.text
import io.reactivex.Maybe
import java.util.concurrent.Callable

/** Written by hand in place of the implementation room-compiler generates for this DAO (no annotation processor runs here). */
internal class GroupDao_Impl(private val db: RoomDatabase) : GroupDao {

    /**
     * Completes empty when no group has that id.
     */
    override fun getGroupById(groupId: Long): Maybe<GroupWithParentAndSubgroups> =
        Maybe.fromCallable { withRelations("SELECT * FROM GroupDB where id=?", groupId).firstOrNull() }

    override fun getAllGroups(): Maybe<List<GroupWithParentAndSubgroups>> =
        Maybe.fromCallable { withRelations("SELECT * FROM GroupDB") }

    /**
     * Gives the same result as getAllGroups; the size of each subGroups list is the child count.
     */
    override fun getAllGroupsWithChildCount(): Maybe<List<GroupWithParentAndSubgroups>> = getAllGroups()

    override fun deleteAllGroups() = db.execute("DELETE FROM GroupDB")

    /**
     * Replaces any group with the same id. parent_id is stored as NULL when parentId is null.
     */
    override fun insert(groupDB: List<GroupDB>): Maybe<List<Long>> = db.insertRows("GroupDB", groupDB) {
        contentValuesOf(
            "id" to it.id, "name" to it.name, "display_order" to it.order, "depth" to it.depth, "path" to it.path,
            "parent_id" to it.parentId
        )
    }

    override fun getAllVehicleIds(): Maybe<List<GroupVehiclesDB>> =
        db.maybeRows("SELECT * FROM GroupVehiclesDB") { GroupVehiclesDB(long("groupId"), long("vehicleId")) }

    /**
     * Only one id is bound, so IN (?) matches just that group's links, the same as groupId = ?.
     */
    override fun getAllVehicleIdsByParentGroupId(parentId: Long): Maybe<List<GroupVehiclesDB>> =
        db.maybeRows("SELECT * FROM GroupVehiclesDB WHERE groupId IN (?)", parentId) {
            GroupVehiclesDB(long("groupId"), long("vehicleId"))
        }

    override fun deleteAllGroupVehicles() = db.execute("DELETE FROM GroupVehiclesDB")

    /**
     * The primary key is the pair, so inserting a stored pair again replaces it instead of adding
     * a duplicate.
     */
    override fun insertVehicleIds(groupVehiclesDB: List<GroupVehiclesDB>): Maybe<List<Long>> =
        db.insertRows("GroupVehiclesDB", groupVehiclesDB) { contentValuesOf("groupId" to it.groupId, "vehicleId" to it.vehicleId) }

    override fun getAllDriverIds(): Maybe<List<GroupDriversDB>> =
        db.maybeRows("SELECT * FROM GroupDriversDB") { GroupDriversDB(long("groupId"), long("driverId")) }

    /**
     * Matches only links whose groupId equals the one bound id.
     */
    override fun getAllDriverIdsByParentGroupId(parentId: Long): Maybe<List<GroupDriversDB>> =
        db.maybeRows("SELECT * FROM GroupDriversDB WHERE groupId IN (?)", parentId) {
            GroupDriversDB(long("groupId"), long("driverId"))
        }

    override fun deleteAllGroupDrivers() = db.execute("DELETE FROM GroupDriversDB")

    override fun insertDriverIds(groupDriversDB: List<GroupDriversDB>): Maybe<List<Long>> =
        db.insertRows("GroupDriversDB", groupDriversDB) { contentValuesOf("groupId" to it.groupId, "driverId" to it.driverId) }

    /** The groups of a query with their @Relation fields: the parent by parent_id, the subgroups whose parent_id is theirs. */
    private fun withRelations(sql: String, vararg args: Any?): List<GroupWithParentAndSubgroups> =
        db.runInTransaction(Callable {
            // For n groups this runs up to 2n more queries, one for the parent and one for the
            // subgroups of each. For example, 10 groups can take up to 21 queries in all, inside
            // the one transaction.
            db.queryRows(sql, *args) { group() }.map { group ->
                GroupWithParentAndSubgroups().apply {
                    groupDB = group
                    // A parent_id that names no stored group leaves parentGroup null.
                    parentGroup = group.parentId?.let { db.queryRows("SELECT * FROM GroupDB WHERE id=?", it) { group() }.firstOrNull() }
                    // Fetches direct children only, not deeper descendants.
                    subGroups = db.queryRows("SELECT * FROM GroupDB WHERE parent_id=?", group.id) { group() }
                }
            }
        })

    /**
     * longOrNull keeps a NULL parent_id as null instead of reading it as 0.
     */
    private fun Cursor.group() =
        GroupDB(long("id"), text("name"), int("display_order"), int("depth"), text("path"), longOrNull("parent_id"))
}
