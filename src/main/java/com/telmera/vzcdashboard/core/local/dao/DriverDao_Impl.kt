/*
 * Maps DriverDB rows to and from the driver table through the shared query and insert helpers. The
 * reads run only when the returned Maybe is subscribed, while deleteAll runs at once.
 */
package com.telmera.vzcdashboard.core.local.dao

import android.database.Cursor
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.data.DriverDB
import com.telmera.vzcdashboard.core.local.execute
import com.telmera.vzcdashboard.core.local.insertRows
import com.telmera.vzcdashboard.core.local.int
import com.telmera.vzcdashboard.core.local.long
import com.telmera.vzcdashboard.core.local.maybeFirst
import com.telmera.vzcdashboard.core.local.maybeRows
import com.telmera.vzcdashboard.core.local.text
import io.reactivex.Maybe

/** Written by hand in place of the implementation room-compiler generates for this DAO (no annotation processor runs here). */
internal class DriverDao_Impl(private val db: RoomDatabase) : DriverDao {

    override fun getAllDrivers(): Maybe<List<DriverDB>> = db.maybeRows("SELECT * FROM driverdb") { driver() }

    /**
     * Completes empty when no driver has that id.
     */
    override fun getDriverById(id: Long): Maybe<DriverDB?> =
        db.maybeFirst("SELECT * FROM driverdb WHERE id=?", id) { driver() }

    /**
     * The name is wrapped as %name%, so any driver whose name contains it matches; SQLite's LIKE
     * ignores ASCII case, and % or _ inside the name act as wildcards. An empty name matches every
     * row whose drivername is not NULL.
     */
    override fun getDriverByName(driverName: String): Maybe<List<DriverDB>> =
        db.maybeRows("SELECT * FROM driverdb WHERE drivername LIKE '%' || ? || '%'", driverName) { driver() }

    /**
     * When several drivers share a number, only the first row the query returns is emitted.
     */
    override fun getDriverByNumber(number: String): Maybe<DriverDB?> =
        db.maybeFirst("SELECT * FROM driverdb WHERE drivernumber=?", number) { driver() }

    override fun deleteAll() = db.execute("DELETE FROM driverdb")

    override fun insert(vehicles: List<DriverDB>): Maybe<List<Long>> = db.insertRows("DriverDB", vehicles) {
        contentValuesOf("id" to it.id, "drivername" to it.driverName, "state" to it.oState, "drivernumber" to it.driverNumber)
    }

    /**
     * Reuses the list insert and unwraps its one row id.
     */
    override fun insert(driverDB: DriverDB): Maybe<Long> = insert(listOf(driverDB)).map { it[0] }

    private fun Cursor.driver() = DriverDB(long("id"), text("drivername"), int("state"), text("drivernumber"))
}
