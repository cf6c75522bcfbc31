/*
 * Holds the state of a vehicle setup flow and exposes it to the UI as LiveData and one-shot
 * events. UI actions come in through public methods: VIN lookups, vehicle image fetches and setup
 * submissions go through the repository on the io scheduler and report back on the main thread.
 * Successes and failures are wrapped in Data values, and errors are mapped to ValidationException
 * subclasses or localized throwables. A saved VehicleProfile.Request acts as the baseline:
 * restoreVehicleData rebuilds the editable identity, information and usage values from it, and
 * saveVehicleProfile replaces it with the current input. clearLiveData must run before any getter,
 * so init calls it.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.moshi.Moshi
import com.telmera.vtuinstall.access.model.VehicleResult
import com.telmera.vtuinstall.data.model.api.Vehicle
import com.telmera.vtuinstall.data.model.api.VehicleLookup
import com.telmera.vtuinstall.data.model.api.VtuPlot
import com.telmera.vtuinstall.data.model.api.tracker.error.TrackerErrorResponse
import com.telmera.vtuinstall.data.model.api.vehicleprofile.Swap
import com.telmera.vtuinstall.data.model.api.vehicleprofile.VehicleProfile
import com.telmera.vtuinstall.data.model.api.vehicleprofile.VehicleProfileRequestMapper
import com.telmera.vtuinstall.data.network.util.NoConnectionException
import com.telmera.vtuinstall.data.repository.VtuRepository
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.util.Data
import com.telmera.vtuinstall.ui.util.LiveEvent
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFormatter
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleUsageViewEntity
import com.telmera.vtuinstall.util.ImageUtil
import com.telmera.vtuinstall.util.emptyAsNull

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * The formatter and localized-message helpers are used only to build display strings and error
 * messages. The repository is the only source of network results, and the logger is used only when
 * a 400 error body cannot be parsed.
 */
class VtuSetupViewModel(
    private val vtuRepository: VtuRepository,
    private val localizedMessage: VtuSetupLocalizedMessage,
    private val imageUtil: ImageUtil,
    private val vehicleInformationFormatter: VehicleInformationViewEntityFormatter,
    private val vtuInstallLogger: VtuInstallLogger
) : ViewModel() {

    /**
     * navigateTo posts these values to the navigation event. CONNECTING_TO_VEHICLE also raises
     * LOCATE_VTU when no plot has been received yet.
     */
    enum class Destination {
        FIND_MY_OBD,
        CONNECTING_TO_VEHICLE,
        VEHICLE_DETAILS,
        VIN_SCAN,
        VEHICLE_DETAILS_EDITION,
        VEHICLE_PHOTO_CAPTURE,
        TROUBLESHOOT,
        HELP_ME_FIND_VIN,
        POP_UP,
        VEHICLE_COMPATIBILITY,
        CONTACT_US
    }

    /**
     * Sent to the UI through dispatchIntentAction; the only one raised from inside this class is
     * LOCATE_VTU, in verifyDestinationAction.
     */
    enum class IntentAction {
        LOCATE_VTU,
        LOCATE_VTU_NO_DELAY,
        UPDATE_YMM
    }

    /**
     * Chosen by collapseBottomSheetClicked: COLLAPSE_BOTTOM_SHEET when the current input equals
     * the saved profile, otherwise DISPLAY_CONFIRMATION_DATA_CHANGED.
     */
    enum class ProfileAction {
        COLLAPSE_BOTTOM_SHEET,
        DISPLAY_CONFIRMATION_DATA_CHANGED
    }

    /**
     * onSetupFailed passes errors of this type through to setupComplete unchanged, so their
     * messages are what the UI receives.
     */
    abstract class ValidationException(message: String?): Throwable(message)

    companion object {
        /**
         * Bounds are inclusive and checked after trimming, so a 3-character name passes and a
         * 101-character name fails.
         */
        private const val VEHICLE_NAME_MIN_LENGTH = 3
        private const val VEHICLE_NAME_MAX_LENGTH = 100
        /**
         * Checked only when a plate is entered, since a blank plate is allowed.
         */
        private const val VEHICLE_PLATE_MIN_LENGTH = 3
        private const val VEHICLE_PLATE_MAX_LENGTH = 50
    }

    // Private live data variables
    private lateinit var _plotProgress: MutableLiveData<Float>
    /**
     * Carries loading, value and error states of the plot set by updatePlot, setPlotLoading and
     * setPlotError; verifyDestinationAction reads its value to decide whether a locate action is
     * needed.
     */
    private lateinit var _plot: LiveEvent<Data<VtuPlot.Response>>
    private lateinit var _vehicleIdentity: MutableLiveData<VehicleIdentityViewEntity>
    /**
     * Has no initial value, so updates fall back to a fresh Data when the copy of a null value
     * yields null.
     */
    private lateinit var _vehicleInformation: MutableLiveData<Data<VehicleInformationViewEntity>>
    private lateinit var _vehicleInformationFieldValidation: MutableLiveData<Data<VehicleInformationViewEntityFieldValidation>>
    /**
     * The last saved profile; it is the baseline for the back-button comparison, the source for
     * restoreVehicleData and the body sent by completeSetupNew.
     */
    private lateinit var _vehicleProfile: MutableLiveData<VehicleProfile.Request>
    private lateinit var _vehicleUsage: MutableLiveData<VehicleUsageViewEntity>
    /**
     * Tracks the latest VIN lookup so that a new lookup can remove it from the container, which
     * also disposes it, before starting another.
     */
    private var vehicleInformationDisposable: Disposable? = null
    /**
     * These event holders are vals and are not replaced by clearLiveData, so their observers stay
     * attached across resets.
     */
    private val _noConnection = LiveEvent<Boolean>()
    private val _navigation = LiveEvent<Destination>()
    private val _intentAction = LiveEvent<IntentAction>()
    private val _profileAction = LiveEvent<ProfileAction>()
    private lateinit var _setupComplete: MutableLiveData<Data<VehicleResult>>
    /**
     * Every subscription is added here and disposed in onCleared, so no callback runs after the
     * ViewModel is cleared.
     */
    private val disposableContainer = CompositeDisposable()
    /**
     * Set true when a VIN lookup is requested; reset by clearVehicleInformation,
     * restoreVehicleData and clearLiveData.
     */
    private var _searchBarActivated: MutableLiveData<Boolean> = MutableLiveData(false)

    // Public properties
    var searchBar : MutableLiveData<String> = MutableLiveData("")
    /**
     * Read directly into each generated profile request; it starts as the string "None" and
     * clearLiveData does not reset it.
     */
    var cableType : MutableLiveData<String> = MutableLiveData("None")

    /**
     * Each getter reads the current backing field, so after clearLiveData it returns the new
     * instance, and the UI must read it again to observe the new holder.
     */
    val plotProgress: LiveData<Float>
        get() = this._plotProgress
    val plot: LiveEvent<Data<VtuPlot.Response>>
        get() = this._plot
    val vehicleIdentity: LiveData<VehicleIdentityViewEntity>
        get() = this._vehicleIdentity
    val searchBarActivated: LiveData<Boolean>
        get() = this._searchBarActivated
    val vehicleInformation: LiveData<Data<VehicleInformationViewEntity>>
        get() = this._vehicleInformation
    val vehicleInformationFieldValidation: LiveData<Data<VehicleInformationViewEntityFieldValidation>>
        get() = this._vehicleInformationFieldValidation
    val vehicleUsage: LiveData<VehicleUsageViewEntity>
        get() = this._vehicleUsage
    val setupComplete: LiveData<Data<VehicleResult>>
        get() = this._setupComplete
    val noConnection: LiveEvent<Boolean>
        get() = this._noConnection
    val navigation: LiveData<Destination>
        get() = this._navigation
    val intentAction: LiveEvent<IntentAction>
        get() = this._intentAction
    val profileAction: LiveEvent<ProfileAction>
        get() = this._profileAction

    /**
     * The lateinit holders must be assigned before any getter is used; an access before assignment
     * would throw.
     */
    init {
        clearLiveData()
    }

    /**
     * Disposing first stops pending lookups, image fetches and setup calls from writing to
     * LiveData after clearing.
     */
    override fun onCleared() {
        disposableContainer.dispose()
        super.onCleared()
    }

    /**
     * Initialise or restore live data values to their default ones.
     */
    fun clearLiveData() {
        // Replaces every holder with a new object rather than resetting its value, so observers
        // attached to the old holders stop receiving updates; the empty profile becomes the new
        // baseline.
        _vehicleProfile = MutableLiveData(VehicleProfile.Request("", ""))
        _plotProgress = MutableLiveData()
        _plot = LiveEvent()
        _vehicleIdentity = MutableLiveData(VehicleIdentityViewEntity())
        _vehicleInformation = MutableLiveData()
        // Starts as an empty Data rather than null, unlike the vehicle information holder.
        _vehicleInformationFieldValidation = MutableLiveData(Data.empty())
        _vehicleUsage = MutableLiveData(VehicleUsageViewEntity())
        _setupComplete = MutableLiveData()
        _searchBarActivated = MutableLiveData(false)
        searchBar = MutableLiveData("")
    }

    fun dispatchIntentAction(intentAction: IntentAction) {
        _intentAction.value = intentAction
    }

    /**
     * The destination is posted before verifyDestinationAction runs, so the UI sees the navigation
     * before any locate action it triggers.
     */
    fun navigateTo(destination: Destination) {
        this._navigation.value = destination
        verifyDestinationAction(destination)
    }

    /**
     * Updates the value of the plot progress
     *
     * @param plotProgress value of the progress
     */
    fun updatePlotProgress(plotProgress: Float) {
        this._plotProgress.value = plotProgress
    }

    /**
     * Updates the value of the plot information.
     *
     * @param plot Plot response data.
     */
    fun updatePlot(plot: VtuPlot.Response) {
        this._plot.value = Data.withValue(plot)
    }

    /**
     * Plot state goes through Data: loading here, value in updatePlot and error in setPlotError,
     * all on the main thread since they assign value directly.
     */
    fun setPlotLoading() {
        this._plot.value = Data.withLoading()
    }

    fun setPlotError(t: Throwable) {
        this._plot.value = Data.withError(t)
    }

    /**
     * Trims the VIN and validates it; if valid, it cancels any earlier lookup and starts a new
     * one, otherwise it publishes the field error and a VinNotFound without calling the
     * repository.
     */
    fun requestVehicleInformationByVin(vin: String) {
        this._searchBarActivated.value = true
        val normalisedVin = vin.trim()
        val fieldValidation = VehicleInformationViewEntityFieldValidation(localizedMessage)
            .validateVin(normalisedVin)
        // An empty or null vin message from the validator means the VIN passed validation.
        if (fieldValidation.vin.isNullOrEmpty()) {
            this.clearVehicleInformationValidation()
            // CompositeDisposable.remove disposes the removed item, so a slow earlier lookup
            // cannot overwrite the newer result.
            vehicleInformationDisposable?.let { disposableContainer.remove(it) }
            // A response with a null baseVin is turned into a VinNotFound error, so it reaches
            // onVehicleLookupError rather than producing an entity. The VIN shown comes from the
            // request, not the response.
            vehicleInformationDisposable =
                vtuRepository.getVehicleLookup(normalisedVin)
                    .subscribeOn(Schedulers.io())
                    .map { data ->
                        data.takeIf { it.baseVin != null }
                            ?: throw VinNotFound(normalisedVin)
                    }
                    .map { data ->
                        mapVehicleInformationResponseToEntity(normalisedVin, data)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Keeps any existing value and error while marking it loading; with no
                        // prior value it starts from a plain loading Data.
                        _vehicleInformation.value = _vehicleInformation.value?.copy(
                            isLoading = true
                        ) ?: Data.withLoading()
                    }
                    .subscribe(
                        { viewEntity ->
                            onVehicleLookupFound(viewEntity)
                        },
                        { t ->
                            onVehicleLookupError(t)
                        }
                    )
            // Assigned just above, so the non-null assertion holds here.
            disposableContainer += vehicleInformationDisposable!!
        } else {
            // The validator message is used as the VinNotFound text, so the UI shows the same
            // reason in both the field and the lookup error.
            this._vehicleInformationFieldValidation.value = Data.withValue(fieldValidation)
            val vinNotFound = VinNotFound(fieldValidation.vin)
            this._vehicleInformation.value = _vehicleInformation.value?.copy(
                error = vinNotFound
            ) ?: Data(error = vinNotFound)
        }
    }

    fun clearVehicleInformation() {
        // Disposes only the lookup in progress; the vehicle information value already shown is
        // kept.
        if (vehicleInformationDisposable?.isDisposed == false) {
            vehicleInformationDisposable?.dispose()
        }
        searchBar.value = ""
        // postValue applies on a later main-loop pass, so reading searchBarActivated right after
        // this call still returns the old value.
        this._searchBarActivated.postValue(false)
    }

    /**
     * Storing the profile first lets restoreVehicleData rebuild identity, information and usage
     * from it.
     */
    fun updateVehicleProfile(vehicleProfile: VehicleProfile.Request) {
        this._vehicleProfile.value = vehicleProfile
        restoreVehicleData()
    }

    /**
     * Updates the value of the vehicle identity taken from a vehicle and updates the
     * UI accordingly with the given values, making a request to get the picture
     *
     */
    fun updateVehicleProfile(vehicle: Vehicle) {
        // A null imagePath is sent as an empty string. When the image is fetched, it is encoded
        // into the request; when the fetch fails, doOnError still stores the profile without an
        // image before the error callback runs.
        disposableContainer += vtuRepository.getVehicleImage(vehicle.imagePath ?: "")
            .subscribeOn(Schedulers.io())
            .map { bitmap ->
                val profileRequest = VehicleProfileRequestMapper.from(vehicle)
                // The bitmap is stored as Base64 text in the request, the same form
                // updateVehiclePhoto uses for the identity.
                profileRequest.base64Image = imageUtil.bitmapToBase64(bitmap)
                profileRequest
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { updateVehicleProfile(VehicleProfileRequestMapper.from(vehicle)) }
            .subscribe(
                { profileRequest ->
                    updateVehicleProfile(profileRequest)
                },
                { t ->
                    getVehicleImageError(t)
                }
            )
    }

    /**
     * Updates the ViewModel with the specified VehicleUsage values
     *
     * @param vehicleUsage New entity representation of vehicle usage.
     */
    fun updateVehicleUsage(vehicleUsage: VehicleUsageViewEntity) {
        this._vehicleUsage.value = vehicleUsage
    }

    /**
     * Updates the VehiclePhoto value of this view entity
     */
    fun updateVehiclePhoto(bitmap: Bitmap) {
        // Only the image changes: name and plate are kept by copy, and a null identity would stay
        // null.
        val base64Image = imageUtil.bitmapToBase64(bitmap)
        this._vehicleIdentity.value = _vehicleIdentity.value
            ?.copy(
                base64Image = base64Image
            )
    }

    /**
     * Validates VIN and year. When both pass, it stores a formatted entity, keeping any loading or
     * error flags by copying the current Data, clears field errors and navigates to POP_UP.
     * Numeric text that does not parse becomes null, so "12.5" gives 12.5 and "abc" gives null.
     */
    fun updateVehicleInformation(
        vin: String,
        make: String,
        model: String,
        year: String,
        fuelType: Int,
        capacity: String,
        efficiencyCity: String,
        efficiencyHighway: String
    ) {
        val validationHelper = VehicleInformationViewEntityFieldValidation(localizedMessage)
        validationHelper.validateVin(vin).validateYear(year)

        // isEmpty on the helper means no field produced an error message.
        when (validationHelper.isEmpty()) {
            true -> {
                this._vehicleInformation.value = _vehicleInformation.value?.copy(value =
                    VehicleInformationViewEntity.createFromRawValues(
                        vin,
                        make,
                        model,
                        year.toIntOrNull(),
                        fuelType,
                        capacity.toDoubleOrNull(),
                        efficiencyCity.toDoubleOrNull(),
                        efficiencyHighway.toDoubleOrNull()
                    )
                ) ?: Data.withValue(
                    VehicleInformationViewEntity.createFromRawValues(
                        vin,
                        make,
                        model,
                        year.toIntOrNull(),
                        fuelType,
                        capacity.toDoubleOrNull(),
                        efficiencyCity.toDoubleOrNull(),
                        efficiencyHighway.toDoubleOrNull()
                    )
                )
                clearVehicleInformationValidation()
                navigateTo(Destination.POP_UP)
            }
            // On failure the vehicle information is left unchanged; only the field errors are
            // published.
            false -> {
                this._vehicleInformationFieldValidation.value = Data.withValue(validationHelper)
            }
        }
    }

    /**
     * A non-blank valid VIN takes priority: it starts a lookup, and make, model and year are
     * ignored. Otherwise the year alone is checked; for example a blank VIN with year "2015" gives
     * an entity with that make, model and year but no VIN. An invalid year changes nothing.
     */
    fun updateVehicleInformation(
        vin: String,
        make: String,
        model: String,
        year: String
    ) {
        if (vin.isNotBlank() &&
            VehicleInformationViewEntityFieldValidation(localizedMessage).validateVin(vin).isEmpty()
        ) {
            requestVehicleInformationByVin(vin)
            clearVehicleInformationValidation()
            return
        }
        val validation = VehicleInformationViewEntityFieldValidation(localizedMessage)
        validation.validateYear(year)
        if (validation.isEmpty()) {
            val viewEntity = VehicleInformationViewEntity.createFromRawValues(
                make,
                model,
                year.toIntOrNull()
            )
            clearVehicleInformationValidation()
            onVehicleLookupFound(viewEntity)
        }
    }

    fun clearVehicleInformationValidation() {
        this._vehicleInformationFieldValidation.value = Data.empty()
    }

    /**
     * When the sheet is expanded, back checks for unsaved changes; in any other state it navigates
     * to POP_UP.
     */
    fun onBackClicked(bottomSheetState: Int) {
        if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheetClicked()
        } else {
            navigateTo(Destination.POP_UP)
        }
    }

    /**
     * Compares a freshly generated request with the saved profile using equals, so any difference
     * in name, plate, image, vehicle fields, cable type or odometer asks for confirmation.
     * Generating the request needs an identity with a non-null name.
     */
    private fun collapseBottomSheetClicked() {
        val requestProfileData = generateVehicleProfileRequest()
        _profileAction.value = if (requestProfileData == _vehicleProfile.value) {
            ProfileAction.COLLAPSE_BOTTOM_SHEET
        } else {
            ProfileAction.DISPLAY_CONFIRMATION_DATA_CHANGED
        }
    }

    /**
     * Makes the current input the new baseline, so a later back press collapses without asking.
     */
    fun saveVehicleProfile() {
        _vehicleProfile.value = generateVehicleProfileRequest()
    }

    /**
     * Rebuilds the editable view values from the saved profile. A profile without a VIN gives null
     * vehicle information, and the odometer is shown through Double.toString, so 1234.0 appears as
     * "1234.0". With no saved profile, all values and the search bar are reset to defaults.
     */
    fun restoreVehicleData() {
        this._vehicleProfile.value?.let {
            this._vehicleIdentity.value = VehicleIdentityViewEntity(
                name = it.label,
                licensePlateNumber = it.registrationNumber,
                base64Image = it.base64Image
            )
            this._vehicleInformation.value = it.vin?.let { vin ->
                Data.withValue(
                    VehicleInformationViewEntity.createFromRawValues(
                        vin = vin,
                        make = it.make,
                        model = it.model,
                        year = it.year,
                        fuelTypeCode = it.fuelType,
                        tankCapacity = it.tankCapacity,
                        fuelEfficiencyCity = it.fuelEfficiencyCity,
                        fuelEfficiencyHighway = it.fuelEfficiencyHighway
                    )
                )
            }
            this._vehicleUsage.value = VehicleUsageViewEntity(
                odometerReading = it.currentOdometer?.toString()
            )
        } ?: run {
            this._vehicleIdentity.value = VehicleIdentityViewEntity()
            // postValue is applied later on the main thread, unlike the direct assignments around
            // it.
            this._vehicleInformation.postValue(null)
            this._vehicleUsage.value = VehicleUsageViewEntity()
            this.searchBar.value = ""
            this._searchBarActivated.value = false
        }
    }

    /**
     * Validation reads the edited identity and usage, but the request sent is the saved profile
     * read when validation succeeds, so saveVehicleProfile must run before this for edits to be
     * submitted.
     */
    fun completeSetupNew(vehicleId: Long) {
        this._setupComplete.value = Data.withLoading()

        disposableContainer.add(
            validateVehicleProfile()
                .flatMap {
                    vtuRepository.setVehicleProfile(vehicleId, _vehicleProfile.value!!)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSetupSuccess(it)
                }, {
                    onSetupFailed(it)
                })
        )
    }

    /**
     * Unlike completeSetupNew, the profile and its cableType are captured when the method is
     * called, and the saved profile's cableType is used, not the cableType field. Both assertions
     * throw if no profile is saved.
     */
    fun completeSetupSwap(esn: Long, targetVehicleId: Long) {
        this._setupComplete.value = Data.withLoading()

        val vehicleId: Long = targetVehicleId
        val cableType: String? = _vehicleProfile.value!!.cableType
        val vehicleProfileRequest: VehicleProfile.Request = this._vehicleProfile.value!!

        disposableContainer.add(
            validateVehicleProfile()
                .flatMap {
                    vtuRepository.replaceVtu(
                        esn = esn,
                        request = Swap.Request(
                            vehicleId = vehicleId,
                            cableType = cableType,
                            vehicleDetail = vehicleProfileRequest
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSetupSuccess(it)
                }, {
                    onSetupFailed(it)
                })
        )
    }

    /**
     * Checks run in order and the first failure is the error emitted. For example a name "  ab "
     * trims to "ab", which has length 2 and gives VehicleNameOutOfBoundsException; a blank plate
     * is skipped; an odometer of "12k" fails while a blank one passes.
     */
    private fun validateVehicleProfile(): Single<Boolean> {
        return Single.create { emitter ->
            val vehicleName = this._vehicleIdentity.value?.name?.trim()
            val vehicleLicensePlate = this._vehicleIdentity.value?.licensePlateNumber?.trim()
            val vehicleOdometerReading = this._vehicleUsage.value?.odometerReading?.trim()

            fun isVehicleNameNullOrEmpty() = vehicleName.isNullOrBlank()
            // Only evaluated after the null-or-blank check in the when below has failed, so the
            // name is non-null when this runs.
            fun isVehicleNameOutOfBounds() = vehicleName!!.length !in
                    VEHICLE_NAME_MIN_LENGTH..VEHICLE_NAME_MAX_LENGTH
            fun isVehicleLicensePlateOutOfBounds() = vehicleLicensePlate!!.length !in
                    VEHICLE_PLATE_MIN_LENGTH..VEHICLE_PLATE_MAX_LENGTH
            fun isOdometerInvalid() = !vehicleOdometerReading.isNullOrBlank() && vehicleOdometerReading.toDoubleOrNull() == null

            when {
                isVehicleNameNullOrEmpty() -> emitter.onError(
                    EmptyVehicleNameException()
                )
                isVehicleNameOutOfBounds() -> emitter.onError(
                    VehicleNameOutOfBoundsException()
                )
                // The blank check comes first so the plate length assertion only runs on a
                // non-null plate.
                !vehicleLicensePlate.isNullOrBlank() && isVehicleLicensePlateOutOfBounds() -> emitter.onError(
                    VehiclePlateOutOfBoundsException()
                )
                isOdometerInvalid() -> emitter.onError(
                    InvalidOdometerValueException()
                )
                else -> emitter.onSuccess(true)
            }
        }
    }

    /**
     * Only CONNECTING_TO_VEHICLE with no plot value yet triggers LOCATE_VTU; every other
     * destination does nothing here.
     */
    private fun verifyDestinationAction(destination: Destination) {
        when {
            destination == Destination.CONNECTING_TO_VEHICLE && plot.value == null ->
                dispatchIntentAction(IntentAction.LOCATE_VTU)
        }
    }

    /**
     * The result is built from the saved profile, so it reflects what completeSetupNew sent.
     */
    private fun onSetupSuccess(vehicleNameConfirmation: String) {
        this._setupComplete.value = Data.withValue(
            VehicleResult.fromVehicleProfileRequest(_vehicleProfile.value!!)
        )
    }

    /**
     * A 400 response is parsed for validation error names and mapped to a duplicate exception; a
     * lost connection clears the state and raises noConnection; validation errors pass through;
     * everything else becomes UnexpectedErrorException.
     */
    private fun onSetupFailed(t: Throwable) {
        if (t is HttpException && t.code() == 400) {
            // The error body is read to a string here; an unreadable or missing body gives an
            // empty string, which fails to parse and is logged.
            val errorBody = t.response()?.errorBody()?.string() ?: ""
            val error = runCatching {
                Moshi.Builder().build().adapter(TrackerErrorResponse::class.java).fromJson(errorBody)
            }.onFailure {
                vtuInstallLogger.log(
                    "error deserialising TrackerErrorResponse from $errorBody", it
                )
            }.getOrNull()?.validationErrors?.map {
                it.name
            }

            _setupComplete.value = error?.let {
                Data.withError(
                    when {
                        // Example: names ["Model.Label", "Model.RegistrationNumber"] give the
                        // combined exception, ["Model.RegistrationNumber"] gives the plate one,
                        // and any other list, including an empty one, gives the name one.
                        it.containsAll(listOf("Model.RegistrationNumber", "Model.Label")) ->
                            DuplicatedVehicleNameAndPlateException()
                        it.contains("Model.RegistrationNumber") -> DuplicatedVehiclePlateException()
                        else -> DuplicatedVehicleNameException()
                    }
                )
            } ?: Data.withError(UnexpectedErrorException)
        } else if (t is NoConnectionException) {
            // Data.empty clears the loading state so the UI stops waiting while the connection
            // event is shown.
            _setupComplete.value = Data.empty()
            _noConnection.call()
        } else if (t is ValidationException) {
            _setupComplete.value = Data.withError(t)
        } else {
            _setupComplete.value = Data.withError(UnexpectedErrorException)
        }
    }

    private fun onVehicleLookupFound(viewEntity: VehicleInformationViewEntity) {
        this._vehicleInformation.value = Data.withValue(viewEntity)
    }

    private fun onVehicleLookupError(t: Throwable) {
        // Lookup errors are replaced with localized messages. A VinNotFound keeps its type so it
        // can be told apart from other failures. A lost connection raises noConnection and only
        // clears the loading flag of the vehicle information.
        var throwable: Throwable? = null
        when (t) {
            is NoConnectionException -> {
                // If no information was loaded yet, the copy yields null and the holder stays
                // empty.
                _vehicleInformation.value = _vehicleInformation.value?.copy(isLoading = false)
                this._noConnection.call()
            }
            is VinNotFound -> throwable =
                VinNotFound(localizedMessage.getForThrowable(t))
            else -> throwable =
                Throwable(localizedMessage.getForThrowable(t))
        }
        // Without an earlier value, the error is wrapped in a fresh Data with only the error set.
        throwable?.let { safeThrowable ->
            _vehicleInformation.value = _vehicleInformation.value?.copy(
                error = safeThrowable,
                isLoading = false
            ) ?: Data.withError(safeThrowable)
        }
    }

    /**
     * The code is compared as a string: "1" and "2" pick their reference keys, and any other
     * value, null included, resolves to fuelTypeNotSet.
     */
    private fun getFuelTypeString(
        fuelTypeCode: String?
    ) = localizedMessage.getForReference(
        when (fuelTypeCode) {
            "1" -> "fuelTypeUnleaded"
            "2" -> "fuelTypeDiesel"
            else -> "fuelTypeNotSet"
        }
    )

    /**
     * Generates a new vehicle profile request using the current value of the vehicle information
     * and the current input data.
     */
    private fun generateVehicleProfileRequest() = VehicleProfile.Request(
        label = _vehicleIdentity.value!!.name!!.trim(),
        cableType = cableType.value,
        registrationNumber = _vehicleIdentity.value?.licensePlateNumber?.trim()?.emptyAsNull(),
        base64Image = _vehicleIdentity.value!!.base64Image,
        vin = vehicleInformation.value?.value?.vin?.trim(),
        make = vehicleInformation.value?.value?.make?.emptyAsNull(),
        model = vehicleInformation.value?.value?.model?.emptyAsNull(),
        year = vehicleInformation.value?.value?.year,
        fuelType = vehicleInformation.value?.value?.fuelTypeCode,
        tankCapacity = vehicleInformation.value?.value?.tankCapacityRaw,
        fuelEfficiencyCity = vehicleInformation.value?.value?.fuelEfficiencyCityRaw,
        fuelEfficiencyHighway = vehicleInformation.value?.value?.fuelEfficiencyHighwayRaw,
        currentOdometer = _vehicleUsage.value?.odometerReading?.toDoubleOrNull()
    )

    private fun mapVehicleInformationResponseToEntity(
        requestVin: String,
        data: VehicleLookup.Data
    ) = VehicleInformationViewEntity.createFromRawValues(
        vin = requestVin,
        make = data.make,
        model = data.model,
        year = data.year,
        fuelTypeCode = data.fuelType?.toInt(),
        tankCapacity = data.tankCapacity?.toDouble(),
        fuelEfficiencyCity = data.cityMpg?.toDouble(),
        fuelEfficiencyHighway = data.hwyMpg?.toDouble()
    )

    /**
     * Builds a view entity from raw values, formatting them for display.
     */
    private fun VehicleInformationViewEntity.Companion.createFromRawValues(
        vin: String,
        make: String?,
        model: String?,
        year: Int?,
        fuelTypeCode: Int?,
        tankCapacity: Double?,
        fuelEfficiencyCity: Double?,
        fuelEfficiencyHighway: Double?
    ) = VehicleInformationViewEntity(
        vehicleInformationFormatter.format("raw", vin),
        make,
        model,
        year,
        vehicleInformationFormatter.format("yearMakeModelFormat", year?.toString(), make, model),
        fuelTypeCode,
        getFuelTypeString(fuelTypeCode?.toString()),
        tankCapacity,
        vehicleInformationFormatter.format("tankCapacityUnit", tankCapacity?.toString()),
        fuelEfficiencyCity,
        vehicleInformationFormatter.format("fuelEfficiencyUnit", fuelEfficiencyCity?.toString()),
        fuelEfficiencyHighway,
        vehicleInformationFormatter.format("fuelEfficiencyUnit", fuelEfficiencyHighway?.toString())
    )

    /**
     * Fills only make, model, year and the combined year-make-model label; the VIN and fuel fields
     * keep the entity's defaults.
     */
    private fun VehicleInformationViewEntity.Companion.createFromRawValues(
        make: String?,
        model: String?,
        year: Int?
    ) = VehicleInformationViewEntity(
        make = make,
        model = model,
        year = year,
        yearMakeModel = vehicleInformationFormatter.format("yearMakeModelFormat", year?.toString(), make, model)
    )

    private fun getVehicleImageError(throwable: Throwable) {
    }

    /**
     * A single shared instance, so every unexpected failure carries the same throwable.
     */
    object UnexpectedErrorException : Throwable("Unexpected error.")
    /**
     * The message may be null; lookups wrap the localized text, and invalid input uses the
     * validator message.
     */
    class VinNotFound(message: String? = null) : ValidationException(message)
    class EmptyVehicleNameException : ValidationException("Vehicle name required.")
    /**
     * The limits in these messages repeat the companion constants, so both must change together.
     */
    class VehicleNameOutOfBoundsException : ValidationException("Vehicle name must be between 3 and 100 characters.")
    class DuplicatedVehicleNameException : ValidationException("This vehicle name is already used. Try a different one.")
    class VehiclePlateOutOfBoundsException : ValidationException("License plate number must be between 3 and 50 characters.")
    class DuplicatedVehiclePlateException : ValidationException("This license plate is already used. Try a different one.")
    class InvalidOdometerValueException : ValidationException("Odometer reading must be a number.")
    class DuplicatedVehicleNameAndPlateException : ValidationException("This vehicle name and license plate is already used. Try a different one.")
}
