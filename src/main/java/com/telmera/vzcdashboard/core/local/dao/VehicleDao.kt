/*
 * Room queries over the VehicleDB table: listing, lookup by id, text searches, bulk clear and
 * replace-inserts.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telmera.vzcdashboard.core.local.data.VehicleDB
import io.reactivex.Maybe

@Dao
interface VehicleDao {

    @Query("SELECT * FROM vehicledb")
    fun getAllVehicles(): Maybe<List<VehicleDB>>

    /**
     * Matches rows whose drivername column contains the label text, which is wrapped in %
     * wildcards.
     */
    @Query("SELECT * FROM vehicledb WHERE drivername LIKE '%' || :label || '%'")
    fun getVehicleByLabel(label: String): Maybe<List<VehicleDB>>

    /**
     * One fragment is tested against both drivername and label, so "12" matches the label "Truck
     * 12" or any driver name containing 12.
     */
    @Query("SELECT * FROM vehicledb WHERE drivername LIKE '%' || :number || '%' OR label LIKE '%' || :number || '%'")
    fun getVehicleByNumber(number: String): Maybe<MutableList<VehicleDB>>

    @Query("SELECT * FROM vehicledb where id = :id")
    fun getVehicleById(id: Long): Maybe<VehicleDB>

    @Query("DELETE FROM vehicledb")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicles: List<VehicleDB>): Maybe<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicleDB: VehicleDB): Maybe<Long>
}
