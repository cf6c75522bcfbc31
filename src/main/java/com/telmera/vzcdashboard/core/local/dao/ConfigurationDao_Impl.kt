/*
 * Reads and writes the configuration table through the shared database helpers. insert maps each
 * property to its column and replaces any row with the same id, getConfiguration maps the first
 * row back through configuration(), and deleteAll empties the table at once on the calling thread.
 */
package com.telmera.vzcdashboard.core.local.dao

import android.database.Cursor
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.bool
import com.telmera.vzcdashboard.core.local.data.ConfigurationDB
import com.telmera.vzcdashboard.core.local.execute
import com.telmera.vzcdashboard.core.local.insertRows
import com.telmera.vzcdashboard.core.local.int
import com.telmera.vzcdashboard.core.local.long
import com.telmera.vzcdashboard.core.local.maybeFirst
import com.telmera.vzcdashboard.core.local.text
import io.reactivex.Maybe

/** Written by hand in place of the implementation room-compiler generates for this DAO (no annotation processor runs here). */
internal class ConfigurationDao_Impl(private val db: RoomDatabase) : ConfigurationDao {

    /**
     * Completes empty when the table has no rows. SQLite table names ignore case, so
     * configurationdb reaches ConfigurationDB.
     */
    override fun getConfiguration(id: Long): Maybe<ConfigurationDB> =
        db.maybeFirst("SELECT * FROM configurationdb limit 1") { configuration() }

    override fun deleteAll() = db.execute("DELETE FROM configurationdb")

    /**
     * The trailing map takes the single row id out of the one-element list that insertRows emits.
     */
    override fun insert(configurationDB: ConfigurationDB): Maybe<Long> =
        db.insertRows("ConfigurationDB", listOf(configurationDB)) {
            contentValuesOf(
                "id" to it.id, "dateformat" to it.dateFormat, "timeformat" to it.timeFormat, "currency" to it.currency,
                "speed" to it.speedUnit, "distance" to it.distanceUnit, "country" to it.countryCode,
                "timeZone" to it.androidTimeZoneId, "useDaylightSavings" to it.useDaylightSavings,
                "fuelEfficiencyUnits" to it.fuelEfficiencyUnit, "ungroupedGroupId" to it.ungroupedGroupId
            )
        }.map { it[0] }

    /**
     * The argument order must follow the ConfigurationDB constructor. useDaylightSavings is the
     * only Boolean and reads as true when it is nonzero.
     */
    private fun Cursor.configuration() = ConfigurationDB(
        long("id"), text("dateformat"), text("timeformat"), text("currency"), int("speed"), int("distance"),
        int("country"), text("timeZone"), bool("useDaylightSavings"), int("fuelEfficiencyUnits"), int("ungroupedGroupId")
    )
}
