/*
 * Turns driver responses into DriverDB rows and writes them all in one DAO call. Reads load rows
 * and map them to Driver models, one row or a whole list at a time.
 */
package com.telmera.vzcdashboard.core.local.repository

import com.telmera.vzcdashboard.core.local.dao.DriverDao
import com.telmera.vzcdashboard.core.local.data.DriverDB
import com.telmera.vzcdashboard.core.local.data.model.Driver
import com.telmera.vzcdashboard.core.mapper.DriverMapper
import com.telmera.vzcdashboard.core.mapper.NullableInputListMapperImpl
import com.telmera.vzcdashboard.core.remote.data.DriverResponse
import io.reactivex.Maybe
import javax.inject.Inject

class DriverLocalRepository @Inject constructor(
    private val driverDao: DriverDao
) : LocalRepository<DriverResponse, Driver> {

    /**
     * There is one row per response. The id is widened to Long, and a null driverName is stored as
     * an empty string. The emitted ids are whatever the DAO insert returns.
     */
    override fun insert(type: List<DriverResponse>): Maybe<List<Long>> =
        type.mapTo(mutableListOf()) { response ->
            DriverDB(
                id = response.id.toLong(),
                driverName = response.driverName ?: "",
                oState = response.rowState,
                driverNumber = response.driverNumber
            )
        }.let { driverDao.insert(it) }

    override fun getAll(): Maybe<List<Driver>> = driverDao.getAllDrivers()
        .map {
            // The list mapper applies DriverMapper to the whole list that the DAO returns.
            NullableInputListMapperImpl(DriverMapper()).map(it)
        }

    override fun getById(id: Long): Maybe<Driver> = driverDao.getDriverById(id)
        .map { DriverMapper().map(it) }

    override fun deleteAll() {
        driverDao.deleteAll()
    }

}
