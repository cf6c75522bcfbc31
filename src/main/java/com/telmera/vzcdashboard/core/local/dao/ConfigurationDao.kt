/*
 * Room access to the ConfigurationDB table, with the read and the insert returned as RxJava Maybe.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telmera.vzcdashboard.core.local.data.ConfigurationDB
import io.reactivex.Maybe

@Dao
interface ConfigurationDao {

    /**
     * Yields at most one row; on an empty table the Maybe completes with no value.
     */
    @Query("SELECT * FROM configurationdb limit 1")
    fun getConfiguration(id: Long): Maybe<ConfigurationDB>

    @Query("DELETE FROM configurationdb")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configurationDB: ConfigurationDB): Maybe<Long>
}
