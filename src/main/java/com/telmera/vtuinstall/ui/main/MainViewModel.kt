/*
 * Keeps the state of one install flow shared across screens: the scanned VTU, the chosen vehicle,
 * cable type, flow flags and an analytics record. requestGetRevealNow queries the permission
 * repository off the main thread. Back on the main thread, it stores the product type in the
 * analytics record, and it logs a page view only on success. Subscriptions live in one
 * CompositeDisposable, disposed when the view model is cleared.
 */
package com.telmera.vtuinstall.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData
import com.telmera.vtuinstall.data.model.api.PermissionResponse
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.data.model.ui.CompatibilityModel
import com.telmera.vtuinstall.data.model.ui.Vtu
import com.telmera.vtuinstall.data.repository.PermissionRepository
import com.telmera.vtuinstall.logger.VTUSelectVehiclePageView
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.vtuscan.BoxType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class MainViewModel(
    private val permissionRepository: PermissionRepository,
    private val logger: VtuInstallLogger
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _vtu = MutableLiveData<Vtu>()
    private val _vehicle = MutableLiveData<Vehicle>()
    private var prodtype: String? = null
    val selectedCableType = MutableLiveData<String>()
    /**
     * Immutable record, replaced by a copy on each updateCaI call so earlier fields are kept; all
     * five start null.
     */
    var caIAnalyticsData: CaIAnalyticsData = CaIAnalyticsData(null, null, null, null, null)
    private val _permission = MutableLiveData<PermissionResponse>()

    val isECM = MutableLiveData<Boolean>()

    var shouldFinishWithoutCongratsDialog = false

    val vtu: LiveData<Vtu>
        get() = _vtu

    val vehicle: LiveData<Vehicle>
        get() = _vehicle

    /**
     * True until updateVehicle stores a non-null vehicle; passing null makes it true again.
     */
    val isNewVehicle: Boolean
        get() = _vehicle.value == null

    val boxType: BoxType?
        get() = vtu.value?.boxType

    fun updateVtu(tracker: TrackerResponse) {
        _vtu.value = Vtu.Mapper.from(tracker)
    }

    fun updateVtu(vtu: Vtu) {
        _vtu.value = vtu
    }

    fun updateVehicle(vehicle: Vehicle?) {
        _vehicle.value = vehicle
    }

    fun updateVtuId(vtuId: Long) {
        // With no VTU set yet this stores null again rather than creating one.
        _vtu.value = _vtu.value?.copy(id = vtuId)
    }

    var isSwapFlow: Boolean = false
    var isFailEnabled: Boolean = false
    fun updateCaICompatibilityModel(compatibilityModel: CompatibilityModel?) {
        // A null model sets vtuVehicleType to null.
        caIAnalyticsData = caIAnalyticsData.copy(vtuVehicleType = compatibilityModel?.make)
    }

    fun updateCaIProductType(prodType: String) {
        caIAnalyticsData = caIAnalyticsData.copy(prodType = prodType)
    }


    fun updateCaIVtuType(boxType: BoxType?) {
        caIAnalyticsData = caIAnalyticsData.copy(vtuType = boxType)
    }


    fun updateCaIVtuCableType(cableType: String) {
        caIAnalyticsData = caIAnalyticsData.copy(vtuCableType = cableType)
    }


    fun updateCaIVtuCompatibilityType(compatibilityType: String) {
        caIAnalyticsData =
            caIAnalyticsData.copy(vtuCompatibilityType = compatibilityType)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    val permission: LiveData<PermissionResponse>
        get() = _permission

    fun requestGetRevealNow() {
        disposables += permissionRepository.isRevealNow()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::revealNowRequestSuccess, this::onError)

    }

    /**
     * Maps the boolean onto one of two fixed product-type strings, then logs the page view. The
     * log must come after the update so that it carries the product type.
     */
    private fun revealNowRequestSuccess(isRevealNow: Boolean) {
        prodtype = if (isRevealNow) REVEAL_NOW else NOT_REVEAL_NOW
        updateCaIProductType(prodtype!!)
        logger.log(VTUSelectVehiclePageView(caIAnalyticsData))
    }

    /**
     * On failure the error's message, or UNKNOWN_ERROR when it has none, becomes the product type,
     * and no page view is logged.
     */
    private fun onError(error: Throwable) {
        val errorMsg = error.message ?: UNKNOWN_ERROR
        prodtype = errorMsg
        updateCaIProductType(prodtype!!)
    }

    companion object {
        private const val REVEAL_NOW = "RevealNow"
        private const val NOT_REVEAL_NOW = "NotRevealNow"
        private const val UNKNOWN_ERROR = "UnknownError"
    }
}
