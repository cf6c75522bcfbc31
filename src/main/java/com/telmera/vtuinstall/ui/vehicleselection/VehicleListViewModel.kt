/*
 * Backs the vehicle selection screen. It builds a paged vehicle list from a network data source
 * factory, tracks which vehicle the user picked, and exposes one-shot events for search,
 * new-vehicle and forward navigation. A search clears the selection, raises refreshActive, pushes
 * the query into the current data source and invalidates it, so the paged list reloads. The
 * visibility fields let the layout swap between the list and the empty view.
 */
package com.telmera.vtuinstall.ui.vehicleselection

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.network.vehicleList.PagingResult
import com.telmera.vtuinstall.data.network.vehicleList.VehicleListDataSourceFactory
import com.telmera.vtuinstall.data.network.vehicleList.VehicleListQueryRequest
import com.telmera.vtuinstall.ui.util.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class VehicleListViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {

    /**
     * The getter runs on each access, so it can refer to job, which is declared below, once
     * construction has finished. Coroutines launched in this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    private val job = Job()

    /**
     * Each LiveEvent stays private and is exposed only as read-only LiveData, so only this class
     * can fire it through call().
     */
    private val _navigateForwardEvent = LiveEvent<Any>()
    fun getNavigateForwardEvent(): LiveData<Any> = _navigateForwardEvent

    private val _onSearchClickEvent = LiveEvent<Any>()
    fun getOnSearchClickEvent(): LiveData<Any> = _onSearchClickEvent

    private val _onNewVehicleClickEvent = LiveEvent<Any>()
    fun getOnNewVehicleClickEvent(): LiveData<Any> = _onNewVehicleClickEvent


    /**
     * The adapter reads this field to decide which row shows the tick. setVehicle and clearVehicle
     * keep vehicleSelected in step with it.
     */
    var selectedVehicle: Vehicle? = null
    lateinit var vehicleSelected: MutableLiveData<Boolean>

    private val vehicleListDataSourceFactory :VehicleListDataSourceFactory = VehicleListDataSourceFactory(vehicleListQueryRequest = VehicleListQueryRequest())
    lateinit var vehicles: LiveData<PagedList<Vehicle>>


    val dataPresentViewVisibility = ObservableInt(View.GONE)
    val dataAbsentViewVisibility = ObservableInt(View.VISIBLE)

    var refreshActive: MutableLiveData<Boolean> = MutableLiveData()

    init {
        this.vehicleSelected = MutableLiveData()
        // postValue delivers asynchronously, so observers see false only after the main loop runs,
        // not during construction.
        vehicleSelected.postValue(false)

        refreshActive = MutableLiveData()
        refreshActive.postValue(true)

        // Pages hold 30 vehicles. With placeholders off, the list contains only loaded items and
        // grows as each page arrives.
        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(30)
                .setEnablePlaceholders(false)
                .build()
        vehicles = initializePagedListBuilder(pagedListConfig).build()
    }
    fun searchClicked(){
        _onSearchClickEvent.call()
    }
    fun newVehicleClicked(){
        _onNewVehicleClickEvent.call()
    }

    /**
     * Each call builds a new switchMap, so observe the returned LiveData once. It re-points to the
     * pagingResult of whichever data source the factory currently publishes, so it follows reloads
     * after invalidation.
     */
    fun getVehiclesPagingResult(): LiveData<PagingResult> = Transformations.switchMap(vehicleListDataSourceFactory.vehicleListNetworkDataSourceLiveData) {
        it.pagingResult
    }

    fun searchVehicleList(searchBy:String = "") {
        clearVehicle()
        refreshActive.postValue(true)
        // Both calls use safe calls, so before the factory has published a data source the search
        // only clears the selection and raises refreshActive. Invalidating makes the
        // LivePagedListBuilder ask the factory for a fresh data source and emit a new list.
        vehicleListDataSourceFactory.vehicleListNetworkDataSourceLiveData.value?.updateSearchQuery(searchBy)
        vehicleListDataSourceFactory.vehicleListNetworkDataSourceLiveData.value?.invalidate()

    }

    fun invalidateDataSource() {
        // Reloads with the default empty search string.
        searchVehicleList()
    }

    fun setListHasData() {
        // The two visibility fields are always set as an opposite pair, so exactly one of the list
        // or the empty view shows.
        dataPresentViewVisibility.set(View.VISIBLE)
        dataAbsentViewVisibility.set(View.GONE)
    }

    fun setListHasNoData() {
        dataPresentViewVisibility.set(View.GONE)
        dataAbsentViewVisibility.set(View.VISIBLE)
    }




    private fun initializePagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<Int, Vehicle> {
        return LivePagedListBuilder(vehicleListDataSourceFactory,config)
    }







    fun navigateForward() {
        _navigateForwardEvent.call()
        // This is set directly rather than posted, so it must run on the main thread. The event
        // fires before the selection is cleared.
        refreshActive.value = false
        clearVehicle()
    }

    fun setVehicle(vehicle: Vehicle) {
        selectedVehicle = vehicle
        // The value is posted asynchronously while selectedVehicle changes at once, so readers of
        // the field see the new vehicle before observers of vehicleSelected are notified.
        vehicleSelected.postValue(true)
    }

    fun clearVehicle() {
        selectedVehicle = null
        vehicleSelected.postValue(false)
    }

}
