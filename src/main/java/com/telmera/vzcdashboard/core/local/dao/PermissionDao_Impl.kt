/*
 * Keeps permission codes with their type in the permission table. insert replaces any row with the
 * same code, getPermissions reads every row once subscribed, and deleteAll clears the table at
 * once.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.data.PermissionDB
import com.telmera.vzcdashboard.core.local.execute
import com.telmera.vzcdashboard.core.local.insertRows
import com.telmera.vzcdashboard.core.local.int
import com.telmera.vzcdashboard.core.local.maybeRows
import com.telmera.vzcdashboard.core.local.text
import io.reactivex.Maybe

/** Written by hand in place of the implementation room-compiler generates for this DAO (no annotation processor runs here). */
internal class PermissionDao_Impl(private val db: RoomDatabase) : PermissionDao {

    override fun getPermissions(): Maybe<List<PermissionDB>> =
        db.maybeRows("SELECT * FROM permissiondb") { PermissionDB(text("permissionCode")!!, int("permissionType")) }

    override fun deleteAll() = db.execute("DELETE FROM permissiondb")

    override fun insert(permissionDB: List<PermissionDB>): Maybe<List<Long>> = db.insertRows("PermissionDB", permissionDB) {
        contentValuesOf("permissionCode" to it.permissionCode, "permissionType" to it.permissionType)
    }
}
