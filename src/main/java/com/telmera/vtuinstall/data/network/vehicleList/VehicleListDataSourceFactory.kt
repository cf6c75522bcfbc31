/*
 * Supplies paging data sources for the vehicle list. Each create() fetches a source from the Koin
 * root scope, gives it this factory's query request and posts it to LiveData so observers can
 * reach the latest source.
 */
package com.telmera.vtuinstall.data.network.vehicleList

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.di.VSIComponent

class VehicleListDataSourceFactory(
    private val vehicleListQueryRequest: VehicleListQueryRequest
) : DataSource.Factory<Int, Vehicle>(), VSIComponent {

    val vehicleListNetworkDataSourceLiveData: MutableLiveData<IVehicleListNetworkDataSource> =
        MutableLiveData()

    override fun create(): DataSource<Int, Vehicle> {
        val vehicleListNetworkDataSource =
            getKoin().rootScope.get<IVehicleListNetworkDataSource>()
        vehicleListNetworkDataSource.apply {
            setVehicleListQueryRequest(vehicleListQueryRequest)
        }
        vehicleListNetworkDataSourceLiveData.postValue(vehicleListNetworkDataSource)
        // The bound implementation must also be a DataSource<Int, Vehicle>, or this cast throws.
        @Suppress("UNCHECKED_CAST")
        return vehicleListNetworkDataSource as DataSource<Int, Vehicle>
    }
}
