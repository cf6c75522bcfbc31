/*
 * Room access to the FeatureDB table, keyed by featureCode, with listing, clearing and bulk
 * replace-insert.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telmera.vzcdashboard.core.local.data.FeatureDB
import io.reactivex.Maybe

@Dao
interface FeatureDao {
    @Query("SELECT * FROM featuredb")
    fun getFeatures(): Maybe<List<FeatureDB>>

    @Query("DELETE FROM featuredb")
    fun deleteAll()

    /**
     * A repeated featureCode overwrites the stored allowed flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(featureDB: List<FeatureDB>): Maybe<List<Long>>
}
