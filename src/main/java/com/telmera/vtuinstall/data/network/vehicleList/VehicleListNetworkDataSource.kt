/*
 * Feeds the Paging library with pages of vehicles fetched through the repository, using the item
 * offset as the page key. The first page loads on whatever thread Paging calls it from, and later
 * pages load on the network executor, each blocking on the suspend call. Every load reads the
 * current query request, so a changed search text applies from the next load on.
 */
package com.telmera.vtuinstall.data.network.vehicleList

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.model.api.VehicleListResponse
import com.telmera.vtuinstall.data.repository.VtuRepository
import kotlinx.coroutines.runBlocking
import java.io.IOException

/**
 * Pages through installs/api/v1/Install/vehicle/list: the key of a page is its offset.
 */
class VehicleListNetworkDataSource(
    private val vtuRepository: VtuRepository,
    private val appExecutors: AppExecutors
) : PageKeyedDataSource<Int, Vehicle>(), IVehicleListNetworkDataSource {

    override val pagingResult = MutableLiveData<PagingResult>()
    private var queryRequest = VehicleListQueryRequest()

    override fun setVehicleListQueryRequest(vehicleListQueryRequest: VehicleListQueryRequest) {
        queryRequest = vehicleListQueryRequest
    }

    override fun updateSearchQuery(searchBy: String) {
        queryRequest.searchBy = searchBy
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Vehicle>) {
        // A failed first load has already posted its error and returns without calling the
        // callback.
        val response = load(0, params.requestedLoadSize) ?: return
        pagingResult.postValue(
            if (response.vehicles.isEmpty()) PagingResult.COMPLETE_EMPTY else PagingResult.COMPLETE_WITH_RESULT
        )
        callback.onResult(response.vehicles, null, nextKey(0, response))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Vehicle>) {
        appExecutors.networkIO.execute {
            val response = load(params.key, params.requestedLoadSize) ?: return@execute
            callback.onResult(response.vehicles, nextKey(params.key, response))
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Vehicle>) = Unit

    private fun nextKey(offset: Int, response: VehicleListResponse): Int? =
        (offset + response.vehicles.size).takeIf { response.vehicles.isNotEmpty() && it < response.totalRecords }

    private fun load(offset: Int, size: Int): VehicleListResponse? = try {
        runBlocking { vtuRepository.getVehicles(size, offset, queryRequest.searchBy) }
    } catch (e: IOException) {
        pagingResult.postValue(PagingResult.NETWORK_ERROR)
        null
    } catch (e: Exception) {
        pagingResult.postValue(PagingResult.ERROR)
        null
    }
}
