package com.telmera.vtuinstall.data.network.vehicleList

import androidx.lifecycle.LiveData

/**
 * The paged source of the account's vehicles; its implementation is also a DataSource<Int, Vehicle>.
 */
interface IVehicleListNetworkDataSource {
    val pagingResult: LiveData<PagingResult>
    fun setVehicleListQueryRequest(vehicleListQueryRequest: VehicleListQueryRequest)
    fun updateSearchQuery(searchBy: String)
    fun invalidate()
}
