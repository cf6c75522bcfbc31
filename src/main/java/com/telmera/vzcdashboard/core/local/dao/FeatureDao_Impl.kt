/*
 * Stores feature codes with an allowed flag in the feature table. insert replaces any row with the
 * same code, getFeatures reads every row once subscribed, and deleteAll empties the table at once.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.bool
import com.telmera.vzcdashboard.core.local.data.FeatureDB
import com.telmera.vzcdashboard.core.local.execute
import com.telmera.vzcdashboard.core.local.insertRows
import com.telmera.vzcdashboard.core.local.maybeRows
import com.telmera.vzcdashboard.core.local.text
import io.reactivex.Maybe

/** Written by hand in place of the implementation room-compiler generates for this DAO (no annotation processor runs here). */
internal class FeatureDao_Impl(private val db: RoomDatabase) : FeatureDao {

    override fun getFeatures(): Maybe<List<FeatureDB>> =
        db.maybeRows("SELECT * FROM featuredb") { FeatureDB(text("featureCode")!!, bool("allowed")) }

    override fun deleteAll() = db.execute("DELETE FROM featuredb")

    override fun insert(featureDB: List<FeatureDB>): Maybe<List<Long>> =
        db.insertRows("FeatureDB", featureDB) { contentValuesOf("featureCode" to it.featureCode, "allowed" to it.allowed) }
}
