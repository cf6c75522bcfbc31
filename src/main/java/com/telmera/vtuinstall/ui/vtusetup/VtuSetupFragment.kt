/*
 * Runs the VTU setup screen by binding to the vehicle connection service and passing its progress,
 * plot and failure callbacks into VtuSetupViewModel as plot state. It observes that view model's
 * plot, navigation and intent-action LiveData and hands the screen work to controllers for the
 * map, the bottom sheets and the connection cards. The service binding and the back-press callback
 * follow the fragment's lifetime: set up in onCreate, released in onDestroy. The observers, the
 * map and the help button follow the view's lifetime. State the fragment must share is kept in
 * activity-scoped view models, while this fragment keeps only three flags that control retries and
 * error escalation.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telmera.vtuinstall.R
import com.telmera.vtuinstall.data.model.analytics.CaIAnalyticsData
import com.telmera.vtuinstall.data.model.api.VtuPlot.Response
import com.telmera.vtuinstall.data.network.util.NoConnectionException
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuSetupBinding
import com.telmera.vtuinstall.di.VSIComponent
import com.telmera.vtuinstall.logger.VTUDeviceSetupEditVehicle
import com.telmera.vtuinstall.logger.VTUDeviceSetupExitSetup
import com.telmera.vtuinstall.logger.VTUDeviceSetupHelp
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.service.VehicleConnectionService
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.main.ResultViewModel
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootFragment
import com.telmera.vtuinstall.ui.troubleshoot.TroubleshootOption
import com.telmera.vtuinstall.ui.troubleshoot.installationTroubleshoot
import com.telmera.vtuinstall.ui.troubleshoot.installationTroubleshootAllowFailure
import com.telmera.vtuinstall.ui.util.Data
import com.telmera.vtuinstall.ui.util.DialogUtil
import com.telmera.vtuinstall.ui.util.hideKeyboard
import com.telmera.vtuinstall.ui.vinscan.VinScanViewModel
import com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.IntentAction
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VtuSetupVehicleDetailsController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.inject

/**
 * Implements OnVehicleConnectionUpdate so that the bound service can report connection progress
 * back to this fragment.
 */
class VtuSetupFragment : Fragment(), VehicleConnectionService.OnVehicleConnectionUpdate, VSIComponent {

    /**
     * Scoped to this fragment through viewModel(), while the view models below use
     * sharedViewModel() and are shared with the activity's other screens.
     */
    val connectMyVehicleViewModel: ConnectMyVehicleViewModel by viewModel()
    val eventViewModel: ActivityEventViewModel by sharedViewModel()
    val mainViewModel: MainViewModel by sharedViewModel()
    val resultViewModel: ResultViewModel by sharedViewModel()
    val vtuSetupViewModel: VtuSetupViewModel by sharedViewModel()
    val vtuCompantibilityCheckViewModel : VtuCompatibilityCheckViewModel by sharedViewModel()
    private val vinScanViewModel: VinScanViewModel by sharedViewModel()

    /**
     * The analytics data is read once, at first access, so the controller keeps whatever
     * MainViewModel held at that moment.
     */
    val navigationController by lazy { VtuSetupNavigationController(this, logger, getCablesAndInstallData()) }
    private val mapController by lazy { VtuSetupMapController(requireContext()) }

    val vtuInstallController by lazy { VtuSetupInstallController(this) }
    val connectingToVehicleController by lazy { VtuSetupConnectingToVehicleController(this) }
    val vehicleDetailsController by lazy { VtuSetupVehicleDetailsController(this) }

    val logger: VtuInstallLogger by inject()
    /**
     * Lazy because requireContext() only works once the fragment is attached; its first use is in
     * onCreate.
     */
    private val vehicleConnectionService by lazy { VtuSetupVehicleConnectionServiceConnection(requireContext()) }
    private val connectionCardsController by lazy { VtuSetupConnectionCardsController(this) }
    /**
     * Looks up the child map fragment, so it must first be read after the view has been inflated,
     * which happens in onViewCreated.
     */
    private val googleMapsFragment: SupportMapFragment by lazy { findMapsFragment() }

    private lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Set by the troubleshoot TryAgain option and used once, on the next onViewCreated, to locate
     * the VTU again with no delay.
     */
    private var shouldRetryLocateVTU = false
    /**
     * Flips each time the unexpected-error dialog is dismissed, so only every second dismissal
     * opens troubleshooting: first no, second yes, third no.
     */
    private var isFirstError = true
    /**
     * Only the first plot error skips troubleshooting. Once the flag is false it never resets, so
     * every later error opens the troubleshoot screen.
     */
    private var isFirstPlotError = true

    /**
     * Chosen at first access from MainViewModel.isFailEnabled, and not checked again afterwards.
     */
    val vtuSetupTroubleshootOptions by lazy {
        if (mainViewModel.isFailEnabled)
            installationTroubleshootAllowFailure
        else
            installationTroubleshoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOnBackPressedCallback()
        // The service is bound before observation starts, so callbacks reach this fragment from
        // then until onDestroy releases both.
        vehicleConnectionService.bind()
        vehicleConnectionService.observeVehicleConnectionUpdates(this)
        // Sends the option picked on the troubleshoot screen to onTroubleshootOptionClicked.
        TroubleshootFragment.troubleshootingResultListener(this, ::onTroubleshootOptionClicked)
        // Copies the vehicle only if MainViewModel already has one, and leaves the profile
        // unchanged when the value is null.
        mainViewModel.vehicle.value?.let {
            vtuSetupViewModel.updateVehicleProfile(it)
        }
    }

    /**
     * TryAgain does not retry here: it only sets the flag that redoPlotCheckIfNeeded reads.
     * FailInstallation saves the fail result before finishing the activity, and other options are
     * ignored.
     */
    private fun onTroubleshootOptionClicked(troubleshootOption: TroubleshootOption) {
        when (troubleshootOption) {
            TroubleshootOption.TryAgain -> shouldRetryLocateVTU = true
            TroubleshootOption.InstallLater -> requireActivity().finish()
            TroubleshootOption.ContactSupport ->
                findNavController().navigate(R.id.action_vtuSetupFragment_to_contactUsFragment)
            TroubleshootOption.FailInstallation -> {
                resultViewModel.updateFailResult()
                requireActivity().finish()
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        return VtuSelfinstallFragmentVtuSetupBinding.inflate(inflater, container, false).also {
            // The install data is stored before the view model is bound, so the layout sees the
            // current values.
            connectMyVehicleViewModel.updateCablesAndInstallData(getCablesAndInstallData())
            it.connectMyVehicleViewModel = connectMyVehicleViewModel
            // Without a lifecycle owner, LiveData-backed bindings in the layout would not update.
            it.lifecycleOwner = viewLifecycleOwner
            it.mainViewModel = mainViewModel
            it.setupViewModel = vtuSetupViewModel
            it.vtuCompatibilityViewModel = vtuCompantibilityCheckViewModel
        }.root
    }

    /**
     * Copies VIN, make, model and year from the compatibility selection, and does nothing if no
     * selection exists. Runs when the UPDATE_YMM intent action arrives.
     */
    private fun updateVehicleInfoFromCompatibilitySelection() {
        vtuCompantibilityCheckViewModel.compatibilityModel?.let {
            vtuSetupViewModel.updateVehicleInformation(
                vin = it.vin,
                make = it.make,
                model = it.model,
                year = it.year,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        navigationController.showInitialBottomSheet()
        googleMapsFragment.getMapAsync(mapController)
        eventViewModel.setHelpButtonVisibility(true)
        // Copies the cable type chosen earlier, which may be null if none was chosen.
        vtuSetupViewModel.cableType.value = mainViewModel.selectedCableType.value
        hideKeyboard(view)
        // Runs after registerObservers, so the intent-action observer is already attached when the
        // retry action is sent.
        redoPlotCheckIfNeeded()
    }

    private fun redoPlotCheckIfNeeded() {
        if (shouldRetryLocateVTU) {
            // The flag is cleared before dispatch, so a later view recreation does not locate the
            // VTU a second time.
            shouldRetryLocateVTU = false
            vtuSetupViewModel.dispatchIntentAction(IntentAction.LOCATE_VTU_NO_DELAY)
        }
    }

    /**
     * Undoes onCreate: observation stops before unbinding. The shared setup view model outlives
     * this fragment, so its LiveData is cleared here.
     */
    override fun onDestroy() {
        vehicleConnectionService.disposeVehicleConnectionUpdates(this)
        vehicleConnectionService.unbind()
        unregisterOnBackPressedCallback()
        vtuSetupViewModel.clearLiveData()
        eventViewModel.setActionButtonVisibility(false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Balances the setHelpButtonVisibility(true) in onViewCreated, so the help button is shown
        // only while this view exists.
        eventViewModel.setHelpButtonVisibility(false)
        super.onDestroyView()
    }

    /**
     * Each service callback below becomes a plot state change in the view model, which observePlot
     * then draws on screen.
     */
    override fun onVehicleConnectionProgressStarted(vehicleId: Long) {
        vtuSetupViewModel.setPlotLoading()
    }

    override fun onVehicleConnectionProgressUpdate(progress: Float) {
        vtuSetupViewModel.updatePlotProgress(progress)
    }

    override fun onVehicleConnected(plot: Response) {
        vtuSetupViewModel.updatePlot(plot)
    }

    override fun onVehicleConnectionFailed(throwable: Throwable) {
        vtuSetupViewModel.setPlotError(throwable)
    }

    fun showConnectionInfo() = connectionCardsController.showConnectionInfo()

    fun hideConnectionInfo() = connectionCardsController.hideConnectionInfo()

    /**
     * Shows the dialog every time, but the dismissal callback uses isFirstError to decide whether
     * to open troubleshooting.
     */
    fun validateUnexpectedError() {
        DialogUtil.displayUnexpectedErrorDialog(requireContext()) {
            if (!isFirstError) vtuSetupViewModel.navigateTo(Destination.TROUBLESHOOT)
            isFirstError = !isFirstError
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each is removed when the view is destroyed
     * and added again on recreation.
     */
    private fun registerObservers() {
        observeVtuActivation()
        observePlot()
        observeNavigation()
        observeIntentAction()
        observeConnectionIssues()
        observeHelp()
        observeVinScanner()
    }

    private fun observeVinScanner() {
        vinScanViewModel.submittedVin.observe(viewLifecycleOwner) { returnVinResult(it) }
    }

    /**
     * Puts the scanned VIN in the search bar and requests that vehicle's details.
     */
    private fun returnVinResult(vin: String) {
        vtuSetupViewModel.searchBar.value = vin
        vtuSetupViewModel.requestVehicleInformationByVin(vin)
    }

    private fun observeHelp() {
        eventViewModel.onHelpButtonPressed.observe(viewLifecycleOwner) {
            logAnalyticsEventHelp()
            navigationController.showHelpScreen()
        }
    }

    /**
     * A value takes priority over an error, and a loading state is ignored here.
     */
    private fun observeVtuActivation() {
        connectMyVehicleViewModel.onVtuActivation.observe(viewLifecycleOwner) { data ->
            if (data.hasValue()) onVtuActivation(data)
            else if (data.hasError()) validateUnexpectedError()
        }
    }

    /**
     * The value!! relies on the caller having already checked hasValue(). The VTU id is stored
     * before navigating, and the YMM update is sent last.
     */
    private fun onVtuActivation(data: Data<Long>) {
        mainViewModel.updateVtuId(data.value!!)
        vtuSetupViewModel.navigateTo(Destination.CONNECTING_TO_VEHICLE)
        vtuSetupViewModel.dispatchIntentAction(IntentAction.UPDATE_YMM)
    }

    /**
     * Posting to the view's message queue delays drawing until the view is ready. If view is null,
     * the update is dropped. Value is checked first, then error, then loading.
     */
    private fun observePlot() {
        vtuSetupViewModel.plot.observe(viewLifecycleOwner) { data ->
            view?.post { // Handled on the view's message queue
                when {
                    data.hasValue() -> data.value?.let(::onPlotResponse)
                    data.hasError() -> onPlotObsError(data)
                    data.isLoading -> onPlotLoading()
                }
            }
        }
    }

    /**
     * Tapping the marker's info window expands the vehicle details sheet. The marker is placed at
     * the plot's latitude and longitude.
     */
    internal fun onPlotResponse(plot: Response) {
        mapController.setOnInfoWindowClickListener { vehicleDetailsController.expand() }
        mapController.plotVtuMarker(LatLng(plot.latitude, plot.longitude))
    }

    internal fun onPlotLoading() {
        connectionCardsController.hideConnectionErrorInfo()
        connectionCardsController.showConnectionInfo()
    }

    /**
     * The error card is always shown, and the no-connection dialog is added only for
     * NoConnectionException. From the second plot error on, the troubleshoot screen also opens.
     */
    internal fun onPlotObsError(data: Data<Response>) {
        connectionCardsController.showConnectionErrorInfo()
        if (data.error is NoConnectionException) DialogUtil.displayNoConnectionDialog(parentFragmentManager)
        if (isFirstPlotError) isFirstPlotError = !isFirstPlotError
        else navigationController.showTroubleshootScreen()
    }

    /**
     * Maps each destination to a controller screen. A null destination does nothing.
     */
    private fun observeNavigation() {
        vtuSetupViewModel.navigation.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                Destination.FIND_MY_OBD -> navigationController.showFindMyObdScreen()
                Destination.CONNECTING_TO_VEHICLE -> navigationController.showConnectingToVehicleBottomSheet()
                Destination.VEHICLE_DETAILS -> {
                    logAnalyticsEditVehicleDetails()
                    navigationController.showVehicleDetailsBottomSheet()
                }
                Destination.VEHICLE_DETAILS_EDITION -> navigationController.showVehicleDetailEdition()
                Destination.VIN_SCAN -> navigationController.showVinScan()
                Destination.VEHICLE_PHOTO_CAPTURE -> navigationController.showVehiclePhotoCapture()
                Destination.TROUBLESHOOT -> navigationController.showTroubleshootScreen()
                Destination.HELP_ME_FIND_VIN -> navigationController.showHelpMeFindVIN()
                // With failing enabled, the user is sent to the exit-installation screen.
                // Otherwise a discard dialog finishes the activity if confirmed.
                Destination.POP_UP -> {
                    logAnalyticsExitClick()

                    if (mainViewModel.isFailEnabled) {
                        findNavController().navigate(
                            VtuSetupFragmentDirections
                                .actionVtuSetupFragmentToExitInstallationFragment()
                        )
                    } else {
                        VtuSetupDialogs.createDiscardDialog(requireContext()) { requireActivity().finish() }.show()
                    }
                }
                Destination.VEHICLE_COMPATIBILITY -> navigationController.showVehicleCompatibilitySupportScreen()
                Destination.CONTACT_US -> navigationController.showContactUsFragment()
                null -> {}
            }
        }
    }

    /**
     * Both locate actions need the VTU id in MainViewModel, since loadVehicleId throws without it.
     * They differ only in the request config: default or instant.
     */
    private fun observeIntentAction() {
        vtuSetupViewModel.intentAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                IntentAction.LOCATE_VTU -> vehicleConnectionService
                    .locateVtu(loadVehicleId(), LocateVehicleRequestConfigs.default())

                IntentAction.LOCATE_VTU_NO_DELAY -> vehicleConnectionService
                    .locateVtu(loadVehicleId(), LocateVehicleRequestConfigs.instant())
                IntentAction.UPDATE_YMM -> updateVehicleInfoFromCompatibilitySelection()
                null -> {}
            }
        }
    }

    private fun observeConnectionIssues() {
        vtuSetupViewModel.noConnection.observe(viewLifecycleOwner) {
            DialogUtil.displayNoConnectionDialog(parentFragmentManager)
        }
    }

    /**
     * Bound to the fragment's lifecycle. Reads the current state of the vehicle-details bottom
     * sheet and lets the view model decide what back does.
     */
    private fun registerOnBackPressedCallback() {
        backPressedCallback = requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                val behavior = BottomSheetBehavior.from(
                    view!!.findViewById<NestedScrollView>(R.id.bottomSheet_vehicleDetails)
                )
                vtuSetupViewModel.onBackClicked(behavior.state)
            }
    }

    private fun unregisterOnBackPressedCallback() {
        // Disables the callback instead of removing it, so back presses go to other handlers.
        backPressedCallback.isEnabled = false
    }

    private fun loadVehicleId(): Long {
        // Throws IllegalArgumentException if the VTU or its id has not been loaded yet.
        return mainViewModel.vtu.value?.id ?: throw IllegalArgumentException("VTU id not loaded in MainViewModel")
    }

    private fun findMapsFragment() =
        childFragmentManager.findFragmentById(R.id.mapFragment_VtuSetup) as SupportMapFragment

    /**
     * Read on every call, so each analytics event carries the data MainViewModel holds at that
     * time.
     */
    private fun getCablesAndInstallData(): CaIAnalyticsData = mainViewModel.caIAnalyticsData

    private fun logAnalyticsEventHelp() {
        logger.log(VTUDeviceSetupHelp(getCablesAndInstallData()))
    }

    internal fun logAnalyticsExitClick() {
        logger.log(VTUDeviceSetupExitSetup(getCablesAndInstallData()))
    }

    internal fun logAnalyticsEditVehicleDetails() {
        logger.log(VTUDeviceSetupEditVehicle(getCablesAndInstallData()))
    }
}
