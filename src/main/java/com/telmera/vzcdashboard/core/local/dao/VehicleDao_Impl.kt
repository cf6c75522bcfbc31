/*
 * Maps VehicleDB to the vehicle table through the shared helpers. Searches use substring LIKE
 * matches, lookups by id complete empty when nothing matches, and inserts replace any row with the
 * same id.
 */
package com.telmera.vzcdashboard.core.local.dao

import android.database.Cursor
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.telmera.vzcdashboard.core.local.bool
import com.telmera.vzcdashboard.core.local.data.VehicleDB
import com.telmera.vzcdashboard.core.local.execute
import com.telmera.vzcdashboard.core.local.insertRows
import com.telmera.vzcdashboard.core.local.int
import com.telmera.vzcdashboard.core.local.long
import com.telmera.vzcdashboard.core.local.maybeFirst
import com.telmera.vzcdashboard.core.local.maybeRows
import com.telmera.vzcdashboard.core.local.text
import io.reactivex.Maybe

/** Written by hand in place of the implementation room-compiler generates for this DAO (no annotation processor runs here). */
internal class VehicleDao_Impl(private val db: RoomDatabase) : VehicleDao {

    override fun getAllVehicles(): Maybe<List<VehicleDB>> = db.maybeRows("SELECT * FROM vehicledb") { vehicle() }

    override fun getVehicleByLabel(label: String): Maybe<List<VehicleDB>> =
        db.maybeRows("SELECT * FROM vehicledb WHERE drivername LIKE '%' || ? || '%'", label) { vehicle() }

    /**
     * A row matches when its drivername or its label contains the text. The text is bound twice
     * because each ? takes its own argument; for example, 12 matches the label VAN-12. The result
     * is copied into a MutableList to fit the declared type.
     */
    override fun getVehicleByNumber(number: String): Maybe<MutableList<VehicleDB>> = db.maybeRows(
        "SELECT * FROM vehicledb WHERE drivername LIKE '%' || ? || '%' OR label LIKE '%' || ? || '%'", number, number
    ) { vehicle() }.map { it.toMutableList() }

    /**
     * Completes empty when no vehicle has that id.
     */
    override fun getVehicleById(id: Long): Maybe<VehicleDB> =
        db.maybeFirst("SELECT * FROM vehicledb where id = ?", id) { vehicle() }

    override fun deleteAll() = db.execute("DELETE FROM vehicledb")

    override fun insert(vehicles: List<VehicleDB>): Maybe<List<Long>> = db.insertRows("VehicleDB", vehicles) {
        // hasgps is filled from the hg property. The Boolean columns are stored as 1 or 0 and read
        // back through bool.
        contentValuesOf(
            "id" to it.id, "label" to it.label, "drivername" to it.driverName, "hasgps" to it.hg, "state" to it.oState,
            "vehiclenumber" to it.vehicleNumber, "zaltaviaSupported" to it.zaltaviaSupported,
            "zaltaviaNewBizSupported" to it.zaltaviaNewBizSupported
        )
    }

    /**
     * Reuses the list insert and unwraps its one row id.
     */
    override fun insert(vehicleDB: VehicleDB): Maybe<Long> = insert(listOf(vehicleDB)).map { it[0] }

    /**
     * The argument order must follow the VehicleDB constructor.
     */
    private fun Cursor.vehicle() = VehicleDB(
        long("id"), text("label"), text("drivername"), bool("hasgps"), int("state"), text("vehiclenumber"),
        bool("zaltaviaSupported"), bool("zaltaviaNewBizSupported")
    )
}
