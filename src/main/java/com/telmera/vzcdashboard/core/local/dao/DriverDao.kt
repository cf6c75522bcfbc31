/*
 * Room queries over the DriverDB table: full listing, lookup by id, number or name fragment, bulk
 * clear, and replace-inserts that return the new row ids.
 */
package com.telmera.vzcdashboard.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telmera.vzcdashboard.core.local.data.DriverDB
import io.reactivex.Maybe

@Dao
interface DriverDao {

    @Query("SELECT * FROM driverdb")
    fun getAllDrivers(): Maybe<List<DriverDB>>

    @Query("SELECT * FROM driverdb WHERE id=:id")
    fun getDriverById(id: Long): Maybe<DriverDB?>

    /**
     * Substring match: the name is wrapped in % wildcards, so "ann" finds "Joanna"; SQLite LIKE
     * ignores ASCII case.
     */
    @Query("SELECT * FROM driverdb WHERE drivername LIKE '%' || :driverName || '%'")
    fun getDriverByName(driverName: String): Maybe<List<DriverDB>>

    @Query("SELECT * FROM driverdb WHERE drivernumber=:number")
    fun getDriverByNumber(number: String): Maybe<DriverDB?>

    @Query("DELETE FROM driverdb")
    fun deleteAll()

    /**
     * A row whose id already exists is deleted and rewritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicles: List<DriverDB>): Maybe<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(driverDB: DriverDB): Maybe<Long>
}
