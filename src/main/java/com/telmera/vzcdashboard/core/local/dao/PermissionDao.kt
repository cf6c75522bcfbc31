/*
 * Room access to the PermissionDB table, keyed by permissionCode, with listing, clearing and bulk
 * replace-insert.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telmera.vzcdashboard.core.local.data.PermissionDB
import io.reactivex.Maybe

@Dao
interface PermissionDao {

    @Query("SELECT * FROM permissiondb")
    fun getPermissions(): Maybe<List<PermissionDB>>

    @Query("DELETE FROM permissiondb")
    fun deleteAll()

    /**
     * A repeated permissionCode overwrites its stored permissionType.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(permissionDB: List<PermissionDB>): Maybe<List<Long>>
}
