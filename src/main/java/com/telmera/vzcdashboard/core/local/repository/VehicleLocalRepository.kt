/*
 * Turns vehicle responses into VehicleDB rows in one DAO insert. Reads map stored rows back to
 * Vehicle models through VehicleMapper.
 */
package com.telmera.vzcdashboard.core.local.repository

import com.telmera.vzcdashboard.core.local.dao.VehicleDao
import com.telmera.vzcdashboard.core.local.data.VehicleDB
import com.telmera.vzcdashboard.core.local.data.model.Vehicle
import com.telmera.vzcdashboard.core.mapper.NullableInputListMapperImpl
import com.telmera.vzcdashboard.core.mapper.VehicleMapper
import com.telmera.vzcdashboard.core.remote.data.VehicleResponse
import io.reactivex.Maybe
import javax.inject.Inject

class VehicleLocalRepository @Inject constructor(
    private val vehicleDao: VehicleDao
) : LocalRepository<VehicleResponse, Vehicle> {

    /**
     * There is one row per response. A null label, driverName or vehicleNumber is stored as an
     * empty string. oState is set to 0 for every row, whatever the response holds. The id is
     * widened to Long, while hg and both supported flags are copied unchanged.
     */
    override fun insert(type: List<VehicleResponse>): Maybe<List<Long>> =
        type.mapTo(mutableListOf()) { response ->
            VehicleDB(
                id = response.id.toLong(),
                label = response.label ?: "",
                driverName = response.driverName ?: "",
                hg = response.hg,
                oState = 0,
                vehicleNumber = response.vehicleNumber ?: "",
                zaltaviaSupported = response.zaltaviaSupported,
                zaltaviaNewBizSupported = response.zaltaviaNewBizSupported
            )
        }.let { vehicleDao.insert(it) }

    /**
     * Wraps VehicleMapper in the list mapper to convert the whole result list.
     */
    override fun getAll(): Maybe<List<Vehicle>> = vehicleDao.getAllVehicles().map {
        NullableInputListMapperImpl(VehicleMapper()).map(it)
    }

    override fun getById(id: Long): Maybe<Vehicle> = vehicleDao.getVehicleById(id)
        .map { VehicleMapper().map(it) }

    override fun deleteAll() {
        vehicleDao.deleteAll()
    }

}
