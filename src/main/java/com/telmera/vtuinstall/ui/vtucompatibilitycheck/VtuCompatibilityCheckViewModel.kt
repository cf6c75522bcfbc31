/*
 * Runs a vehicle compatibility check for the VT410 device type, either from a year, make and model
 * picked in cascading lists or from a scanned VIN. Each fetch or check call sets the loading flag,
 * runs a repository request on the io scheduler and handles the result on the main thread, either
 * by filling a list, updating the selected vehicle, or firing confirmation or incompatible
 * navigation events. Every request failure goes through showErrorMessage, whose shared
 * isFirstError flag picks between two error events. All subscriptions live in one
 * CompositeDisposable that onCleared disposes. currentEsn must be set before
 * compatibilityConfirmationPressed is called.
 */
package com.telmera.vtuinstall.ui.vtucompatibilitycheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telmera.vtuinstall.data.model.api.VinCheckCompatibilityResponse
import com.telmera.vtuinstall.data.model.ui.CompatibilityModel
import com.telmera.vtuinstall.data.network.api.CompatibilityApi
import com.telmera.vtuinstall.data.repository.VtuRepository
import com.telmera.vtuinstall.ui.util.LiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class VtuCompatibilityCheckViewModel(private val vtuRepository: VtuRepository) : ViewModel() {
    private val _onVehicleCompatibilityGPSHelpPressed = LiveEvent<Any>()
    val onVehicleCompatibilityGPSHelpPressed: LiveData<Any>
        get() = _onVehicleCompatibilityGPSHelpPressed

    private val _onCompatibilityCheckManualEntryPressed = LiveEvent<Any>()
    val onCompatibilityCheckManualEntryPressed: LiveData<Any>
        get() = _onCompatibilityCheckManualEntryPressed

    private val _onVehicleCompatibilityContactUsPressed = LiveEvent<Any>()
    val onVehicleCompatibilityContactUsPressed: LiveData<Any>
        get() = _onVehicleCompatibilityContactUsPressed

    private val _onVehicleCompatibilityEditPressed = LiveEvent<Any>()
    val onVehicleCompatibilityEditPressed: LiveData<Any>
        get() = _onVehicleCompatibilityEditPressed

    /**
     * Carries the CompatibilityModel built in compatibilityConfirmationPressed, so observers get
     * the year, make, model and VIN together.
     */
    private val _onVehicleCompatibilityConfirmationNavigation = LiveEvent<CompatibilityModel?>()
    val onVehicleCompatibilityConfirmationNavigation: LiveData<CompatibilityModel?>
        get() = _onVehicleCompatibilityConfirmationNavigation

    private val _onVehicleCompatibilityCheckConfirmationNavigation = LiveEvent<Any>()
    val onVehicleCompatibilityCheckConfirmationNavigation: LiveData<Any>
        get() = _onVehicleCompatibilityCheckConfirmationNavigation

    private val _onVehicleCompatibilityCheckIncompatibleNavigation = LiveEvent<Any>()
    val onVehicleCompatibilityCheckIncompatibleNavigation: LiveData<Any>
        get() = _onVehicleCompatibilityCheckIncompatibleNavigation

    private val _onVehicleScanVinNavigation = LiveEvent<Any>()
    val onVehicleScanVinNavigation: LiveData<Any>
        get() = _onVehicleScanVinNavigation

    /**
     * Exposed as onCompatibilityCheckError and fired only for the first failure, while
     * isFirstError is still true.
     */
    private val _onCompatibilityError = LiveEvent<Any>()

    val onCompatibilityCheckError: LiveData<Any>
        get() = _onCompatibilityError

    /**
     * Fired for every failure after the first, in place of the error event.
     */
    private val _onTroubleshoot = LiveEvent<Any>()

    val onTroubleshoot: LiveData<Any>
        get() = _onTroubleshoot

    /**
     * Holds response.body() as is, so observers can receive null when a successful response has no
     * body.
     */
    private val _yearsList = LiveEvent<List<String>?>()
    val yearsList: LiveData<List<String>?>
        get() = _yearsList

    private val _makesList = LiveEvent<List<String>?>()
    val makesList: LiveData<List<String>?>
        get() = _makesList

    private val _modelsList = LiveEvent<List<String>?>()
    val modelsList: LiveData<List<String>?>
        get() = _modelsList

    /**
     * Set only after a successful VIN check with a body. The year, make and model path never sets
     * it, so its CompatibilityModel carries an empty VIN.
     */
    private var _currentVin: String = ""
    public val currentVin: String get() = _currentVin

    val checkCompatibilityEnabled = MutableLiveData(true)

    val loadingIndicatorShowing = MutableLiveData(false)

    /**
     * The default "0000" is not empty, so the year part of the guard in checkCompatibilityClicked
     * passes even if no year was picked. Only an empty make or model blocks the request.
     */
    val selectedYear = MutableLiveData("0000")

    val selectedMake = MutableLiveData("")

    val selectedModel = MutableLiveData("")

    var isVehicleCompatible = MutableLiveData(false)

    val userConfirmed = MutableLiveData(false)

    /**
     * Starts with no value. compatibilityConfirmationPressed throws until something outside this
     * class sets it.
     */
    val currentEsn = MutableLiveData<Long>()

    val vinErrorMessageShowing = MutableLiveData(false)

    val compatibilityButtonEnabled = MutableLiveData(true)

    private val _disposableContainer = CompositeDisposable()
    var compatibilityModel: CompatibilityModel? = null
    /**
     * Nothing in this class sets it back to true, so only the first failure in this ViewModel's
     * lifetime shows the error event.
     */
    var isFirstError = true

    fun navigateToVehicleCompatibilityGPSHelp() {
        _onVehicleCompatibilityGPSHelpPressed.call()
    }

    fun navigateToVehicleCompatibilityContactUs() {
        _onVehicleCompatibilityContactUsPressed.call()
    }

    fun navigateToVehicleSelectVehicle() {
        _onVehicleCompatibilityEditPressed.call()
    }

    fun fetchYearsList() {
        // The loader is turned on before subscribing. Both callbacks turn it off, so a failed
        // request does not leave it showing.
        loadingIndicatorShowing.value = true
        _disposableContainer.add(
            vtuRepository.getVehicleYearList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: Response<List<String>> ->
                    _yearsList.value = response.body()
                    // On failure this line is not reached, and the error callback hides the
                    // loader.
                    loadingIndicatorShowing.value = false
                }, Consumer { e: Throwable? ->
                    loadingIndicatorShowing.value = false
                    showErrorMessage()
                })
        )
    }

    /**
     * The year given here picks which makes the repository returns, so the year list has to be
     * fetched and a year chosen first.
     */
    fun fetchMakesList(year: String) {
        loadingIndicatorShowing.value = true
        _disposableContainer.add(
            vtuRepository.getVehicleMakeList(year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: Response<List<String>> ->
                    loadingIndicatorShowing.value = false
                    _makesList.value = response.body()
                }, Consumer { e: Throwable? ->
                    loadingIndicatorShowing.value = false
                    showErrorMessage()
                })
        )
    }

    /**
     * Needs both year and make, which continues the cascade year, then make, then model.
     */
    fun fetchModelsList(year: String, make: String) {
        loadingIndicatorShowing.value = true
        _disposableContainer.add(
            vtuRepository.getVehicleModelList(year, make)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: Response<List<String>> ->
                    loadingIndicatorShowing.value = false
                    _modelsList.value = response.body()
                }, Consumer { e: Throwable? ->
                    loadingIndicatorShowing.value = false
                    showErrorMessage()
                })
        )
    }

    /**
     * Reads the current selections and sends the request only when all three are non-empty. For
     * example, year "0000" with make "" does nothing, and no error is shown.
     */
    fun checkCompatibilityClicked() {
        val year = selectedYear.value ?: ""
        val make = selectedMake.value ?: ""
        val model = selectedModel.value ?: ""
        if (year.isNotEmpty() && make.isNotEmpty() && model.isNotEmpty()) {
            checkCompatibilityClicked(year, make, model)
        }
    }

    /**
     * Disables the check button while the VIN request runs. Only a successful response turns it
     * back on. On a non-2xx response or a thrown error it stays false until
     * enableCheckCompatibilityCheckButton is called.
     */
    fun checkVinCompatibility(vin: String) {
        loadingIndicatorShowing.value = true
        checkCompatibilityEnabled.value = false
        _disposableContainer.add(
            vtuRepository.getCheckVinCompatibility(CompatibilityApi.DeviceType.VT410, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: Response<VinCheckCompatibilityResponse> ->
                    loadingIndicatorShowing.value = false
                    if (response.isSuccessful) {    // Handle API success
                        checkCompatibilityEnabled.value = true
                        // If a successful response has a null body, nothing below runs: no fields
                        // change, no navigation happens and no error is shown.
                        response.body()?.apply {
                            // Overwrites the picker selections with the vehicle decoded from the
                            // VIN, so a later compatibilityConfirmationPressed uses these values.
                            selectedYear.value = this@apply.year.toString()
                            selectedMake.value = this@apply.make
                            selectedModel.value = this@apply.model
                            isVehicleCompatible.value = this@apply.isCompatible
                            _currentVin = vin
                            if (isCompatible) {
                                navigateToCompatibilityCheckConfirmation()
                            } else {
                                navigateToCompatibilityCheckIncompatible()
                            }
                        }
                    } else {
                        // Handle unsuccessful response
                        vinErrorMessageShowing.value = true
                        // A non-2xx answer is treated like a failure: it shows the VIN error flag
                        // and goes through the first-error or troubleshoot choice.
                        showErrorMessage()
                    }
                }, Consumer { e: Throwable? ->
                    // Handle system error
                    loadingIndicatorShowing.value = false
                    vinErrorMessageShowing.value = true
                    showErrorMessage()
                })
        )
    }

    /**
     * Private overload that does the request after the public method has checked that no field is
     * empty.
     */
    private fun checkCompatibilityClicked(
        year: String,
        make: String,
        model: String
    ) {
        loadingIndicatorShowing.value = true
        checkCompatibilityEnabled.value = false
        _disposableContainer.add(
            vtuRepository.getCheckCompatibility(
                CompatibilityApi.DeviceType.VT410,
                year,
                make,
                model
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: Response<Boolean> ->
                    checkCompatibilityEnabled.value = true
                    loadingIndicatorShowing.value = false
                    // A null body on a successful response counts as incompatible.
                    // A non-2xx response shows an error instead.
                    if (!response.isSuccessful) {
                        showErrorMessage()
                    } else if (java.lang.Boolean.TRUE == response.body()) {
                        isVehicleCompatible.value = true
                        navigateToCompatibilityCheckConfirmation()
                    } else {
                        isVehicleCompatible.value = false
                        navigateToCompatibilityCheckIncompatible()
                    }
                }, Consumer { e: Throwable? ->
                    loadingIndicatorShowing.value = false
                    showErrorMessage()
                })
        )


    }

    fun compatibilityConfirmationPressed() {
        // Used only as a precondition. The ESN value itself is not put into the model.
        currentEsn.value ?: throw IllegalStateException("No ESN available")
        val year = selectedYear.value ?: ""
        val make = selectedMake.value ?: ""
        val model = selectedModel.value ?: ""
        val vin = currentVin

        // If any field is empty, no model is built, compatibilityModel keeps its previous value
        // and no navigation event fires.
        if (year.isNotEmpty() && make.isNotEmpty() && model.isNotEmpty()) {
            compatibilityModel = CompatibilityModel(
                year = year,
                make = make,
                model = model,
                vin = vin,
            )
            _onVehicleCompatibilityConfirmationNavigation.value = compatibilityModel
        }
    }

    fun enableCheckCompatibilityCheckButton() {
        checkCompatibilityEnabled.value = true
    }

    fun disableCheckCompatibilityCheckButton() {
        checkCompatibilityEnabled.value = false
    }

    fun navigateToScanVin() {
        // Hides any earlier VIN error before the scan screen opens, so a new scan starts without
        // the old message.
        vinErrorMessageShowing.value = false
        _onVehicleScanVinNavigation.call()
    }

    private fun navigateToCompatibilityCheckConfirmation() {
        _onVehicleCompatibilityCheckConfirmationNavigation.call()
        // A successful check, whether from a VIN or a selection, clears any VIN error left over
        // from an earlier failed attempt.
        vinErrorMessageShowing.value = false
    }

    private fun navigateToCompatibilityCheckIncompatible() {
        _onVehicleCompatibilityCheckIncompatibleNavigation.call()
        vinErrorMessageShowing.value = false
    }

    /**
     * Worked sequence: the first failure fires onCompatibilityCheckError and sets isFirstError to
     * false. The second, third and any later failures fire onTroubleshoot instead.
     */
    private fun showErrorMessage() {
        if (isFirstError) {
            _onCompatibilityError.call()
            isFirstError = false
        } else {
            _onTroubleshoot.call()
        }
    }

    override fun onCleared() {
        // Disposing cancels requests still in flight, so none of their callbacks write to LiveData
        // after the ViewModel is cleared.
        _disposableContainer.dispose()
        super.onCleared()
    }
}
