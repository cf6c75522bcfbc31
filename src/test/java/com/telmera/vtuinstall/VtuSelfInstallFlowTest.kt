/*
 * Drives the vehicle-tracker self-install flow under Robolectric. A bare host activity calls
 * VtuSelfInstallHelper, and the intent it launches builds VtuMainActivity, whose navigation host
 * swaps the screens the tests walk through. Before each test the server starts locally, the
 * module's application-context initialiser runs through AppInitializer, and the helper is
 * initialised with HostAuthentication. That provider supplies the server's URLs, a bearer token
 * and a logger that records event names in logged. Small helpers wait for a navigation destination
 * and find views on the current fragment, and they combine into longer routes: enterEsnManually,
 * connectNewVehicle, typeVin, complete and replaceAfterTheGuide. Tests that poll for a position
 * swap RxJava's computation scheduler for a TestScheduler and reset the plugins in finally.
 */
package com.telmera.vtuinstall

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.telmera.vtuinstall.access.IVERegion
import com.telmera.vtuinstall.access.VtuSelfInstallAuthenticationProvider
import com.telmera.vtuinstall.access.VtuSelfInstallHelper
import com.telmera.vtuinstall.di.ApplicationContextHolderInitialiser
import com.telmera.vtuinstall.logger.VtuInstallLog
import com.telmera.vtuinstall.logger.VtuInstallLogger
import com.telmera.vtuinstall.ui.main.MainViewModel
import com.telmera.vtuinstall.ui.main.VtuMainActivity
import com.telmera.vtuinstall.ui.vtuscan.BoxType
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel
import com.telmera.vtuinstall.service.VehicleConnectionService
import com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVtuInstallBinding
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuSetupBinding
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVinManualInputBinding
import com.telmera.vtuinstall.databinding.VtuSelfinstallActivityVtuMainBinding
import com.telmera.vtuinstall.access.model.VsiInstallationResult
import com.telmera.vtuinstall.ui.congratulation.CongratulationsFragment
import androidx.databinding.DataBindingUtil
import android.content.ComponentName
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.Fleet
import stubserver.FleetServer

/**
 * The self-install flow as the host app drives it: VtuSelfInstallHelper starts VtuMainActivity,
 * whose screens talk to the install API stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VtuSelfInstallFlowTest {

    private lateinit var server: FleetServer
    /**
     * Event names from VtuInstallLog, or the message for logged errors, in arrival order.
     */
    private val logged = mutableListOf<String>()
    /** When set, error bodies carry an explicit null for validationErrors, as the server sends for other errors. */
    private var nullValidationErrors = false

    /**
     * An inner class, so it can read server and nullValidationErrors; the token is issued when the
     * provider is built, after the server has started.
     */
    private inner class HostAuthentication : VtuSelfInstallAuthenticationProvider {
        private val token = server.tokens.token(Fleet.USER, "user")
        override fun getTokenInterceptor() = Interceptor { it.proceed(it.request()) }
        override fun getAuthorizationInterceptor() = Interceptor {
            val response = it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
            // Successful responses, and every response while the flag is off, pass through
            // untouched.
            if (!nullValidationErrors || response.isSuccessful) return@Interceptor response
            // A body can be read only once, so it is read whole, its empty validationErrors array
            // is swapped for null, and a new body is built with the original content type.
            val type = response.body()!!.contentType()
            val body = response.body()!!.string().replace("\"validationErrors\":[]", "\"validationErrors\":null")
            response.newBuilder().body(okhttp3.ResponseBody.create(type, body)).build()
        }
        override fun getRegion() = object : IVERegion {
            // Both bases are the same local server, with a slash appended to server.url().
            override val cmdApiBaseUrl = server.url() + "/"
            override val deviceInstallBaseUrl = server.url() + "/"
        }
        override fun getLogger() = object : VtuInstallLogger {
            override fun log(log: VtuInstallLog) { logged += log.event }
            override fun log(message: String, throwable: Throwable) { logged += message }
        }
        override fun logout() = Unit
    }

    @Before
    fun startServerAndModule() {
        server = FleetServer.startLocal()
        val application = RuntimeEnvironment.getApplication()
        // Initialises the module's application-context holder explicitly before the helper is set
        // up.
        AppInitializer.getInstance(application).initializeComponent(ApplicationContextHolderInitialiser::class.java)
        VtuSelfInstallHelper.initialise(HostAuthentication())
    }

    @After
    fun stopServer() {
        server.stop()
        // Clears the system property named by FleetServer.SETTING, so the next test starts without
        // it.
        System.clearProperty(FleetServer.SETTING)
    }

    private fun startModule(esn: String? = null): VtuMainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Without a serial number the flow opens at the vehicle list. With one, it starts on that
        // unit and goes straight to its check or closes with an error result.
        if (esn == null) VtuSelfInstallHelper.startModule(host) else VtuSelfInstallHelper.startModuleForResult(host, esn)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(VtuMainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the condition holds, while the network answers on other threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Ten-second budget; each pass moves the main looper's clock 100 ms, which also runs posts
        // delayed within that time, before checking.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun VtuMainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.fragment_activityMain_navigationHost) as NavHostFragment

    private fun VtuMainActivity.destination() = navHost().navController.currentDestination?.id

    /**
     * The fragment on top of the navigation host; the !! fails if no screen shows yet, so callers
     * wait first.
     */
    private fun VtuMainActivity.screen(): View = navHost().childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The view of the current screen, once that screen shows. */
    private fun <T : View> VtuMainActivity.find(id: Int): T {
        // Waits until the current fragment's view holds the id, then looks it up again on the
        // fragment current at return.
        waitFor("view $id") { navHost().childFragmentManager.primaryNavigationFragment?.view?.findViewById<T>(id) != null }
        return screen().findViewById(id)
    }

    @Test
    fun startModuleOpensTheVehicleListFromTheServer() {
        val activity = startModule()

        waitFor("the vehicle list") { activity.destination() == R.id.vehicleListFragment }
        val list = activity.find<RecyclerView>(R.id.recyclerViewVehicleList)
        waitFor("the vehicles") { (list.adapter?.itemCount ?: 0) == server.fleet.vehicles.size }
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without this 1080×1920 pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val firstLabel = list.getChildAt(0).findViewById<TextView>(R.id.list_item_vehicle_list_vehicle_label).text
        assertEquals(server.fleet.vehicles[0].label, firstLabel.toString())
        // Opening the list logs a Pageview event through the host's logger.
        assertTrue(logged.contains("Pageview"))
    }

    private fun VtuMainActivity.mainViewModel() =
        androidx.lifecycle.ViewModelProvider(this).get(MainViewModel::class.java)

    /** From the vehicle list, "new vehicle" (or the listed vehicle named), the scanner's manual entry, then the typed serial number. */
    private fun VtuMainActivity.enterEsnManually(esn: String, vehicle: String? = null) {
        waitFor("the vehicle list") { destination() == R.id.vehicleListFragment }
        // New vehicle goes straight to the scanner; a listed vehicle is picked by its label and
        // confirmed with Next.
        if (vehicle == null) find<View>(R.id.button_newVehicle).performClick() else {
            val list = find<RecyclerView>(R.id.recyclerViewVehicleList)
            waitFor("the vehicles") { (list.adapter?.itemCount ?: 0) == server.fleet.vehicles.size }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.list_item_vehicle_list_vehicle_label).text.toString() == vehicle }.performClick()
            find<View>(R.id.buttonVehicleListNext).performClick()
        }
        waitFor("the scanner") { destination() == R.id.fragmentVtuScan }
        // The manual-input link is clicked on every pass until navigation happens, since one click
        // before its listener is set does nothing.
        waitFor("the scanner's listeners") { find<View>(R.id.textView_fragmentVtuScan_manualInput).performClick(); destination() == R.id.fragmentVtuManualInput }
        find<EditText>(R.id.editText_esn).setText(esn)
        find<View>(R.id.button_next).performClick()
    }

    @Test
    fun aTypedSerialNumberIdentifiesTheTrackerAndRoutesByItsBoxType() {
        // A free unit with the VT_410 box id, taken from the server's trackers.
        val vt410 = server.fleet.trackers.first { it.vehicleId == null && it.boxId == BoxType.VT_410.id }
        val activity = startModule()

        // The server does not know this serial, so a dialog opens and the screen stays on manual
        // input.
        activity.enterEsnManually("12AB")
        waitFor("the not-found dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.fragmentVtuManualInput, activity.destination())

        ShadowDialog.getLatestDialog().dismiss()
        // A unit already on a vehicle is refused with a dialog as well.
        val fitted = server.fleet.trackers.first { it.vehicleId != null }
        activity.find<EditText>(R.id.editText_esn).setText(fitted.esn.toString())
        activity.find<View>(R.id.button_next).performClick()
        waitFor("the unit-in-use dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.fragmentVtuManualInput, activity.destination())

        ShadowDialog.getLatestDialog().dismiss()
        activity.find<EditText>(R.id.editText_esn).setText(vt410.esn.toString())
        activity.find<View>(R.id.button_next).performClick()
        // A free VT_410 unit leads to the manual compatibility check and is kept in MainViewModel
        // with its box type.
        waitFor("the compatibility check") { activity.destination() == R.id.vtuCompatibilityCheckManualEntryFragment }
        assertEquals(BoxType.VT_410, activity.mainViewModel().vtu.value?.boxType)
    }

    @Test
    fun anUnknownSerialNumberWithoutValidationErrorsClosesAsNotFound() {
        // Error bodies now carry validationErrors as null, and the module must still close and
        // report the unit as not found.
        nullValidationErrors = true
        val activity = startModule(esn = "4000000999")
        waitFor("the module closes") { activity.isFinishing }
        // The result extra is read as an Error whose title must be the not-found dialog's title.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<VsiInstallationResult.Error>(VsiInstallationResult.EXTRA_NAME)
        assertEquals(activity.getString(R.string.vtuDialog_deviceNotFound_title), result!!.title)
    }

    @Test
    fun theCompatibilityCheckAnswersForAYearMakeAndModel() {
        val vt410 = server.fleet.trackers.first { it.vehicleId == null && it.boxId == BoxType.VT_410.id }
        val activity = startModule(esn = vt410.esn.toString())
        waitFor("the compatibility check") { activity.destination() == R.id.vtuCompatibilityCheckManualEntryFragment }

        // For the same make and model, 2015 gets the compatible answer here and 2005 the
        // incompatible one in the next test, as the server decides.
        activity.checkCompatibility("2015", "Ford", "Transit")
        waitFor("the compatible answer") { activity.destination() == R.id.vtuCompatibilityConfirmationFragment }
    }

    @Test
    fun aVehicleTooOldForTheUnitIsFoundIncompatible() {
        val vt410 = server.fleet.trackers.first { it.vehicleId == null && it.boxId == BoxType.VT_410.id }
        val activity = startModule(esn = vt410.esn.toString())
        waitFor("the compatibility check") { activity.destination() == R.id.vtuCompatibilityCheckManualEntryFragment }

        activity.checkCompatibility("2005", "Ford", "Transit")
        waitFor("the incompatible answer") { activity.destination() == R.id.vtuCompatibilityCheckIncompatibleFragment }
    }

    /** Picks a year, make and model from the lists the server gave, then asks for the check. */
    private fun VtuMainActivity.checkCompatibility(year: String, make: String, model: String) {
        fun pick(spinnerId: Int, value: String) {
            val spinner = find<Spinner>(spinnerId)
            // Waits until the server's values reach the spinner before selecting one.
            waitFor("$value in the list") { (0 until (spinner.adapter?.count ?: 0)).any { spinner.adapter.getItem(it) == value } }
            val position = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == value }
            spinner.setSelection(position)
            // Calling the listener directly makes the choice take effect now rather than after a
            // layout pass; year, make and model are picked in that order.
            spinner.onItemSelectedListener!!.onItemSelected(spinner, null, position, 0)
        }
        pick(R.id.spinner_year, year)
        pick(R.id.spinner_make, make)
        pick(R.id.spinner_model, model)
        find<View>(R.id.button_checkCompatibility).performClick()
    }

    /**
     * A new vehicle with an unassigned CalAmp unit reaches the setup screen; "connect my vehicle"
     * activates the unit and the bound connection service polls for its first position. The poll's
     * timers run on a test clock that the wait moves on.
     */
    private fun VtuMainActivity.connectNewVehicle(
        clock: TestScheduler,
        unit: Fleet.Tracker = server.fleet.trackers.first { it.vehicleId == null && it.boxId == BoxType.CALAMP_3030.id },
        vehicle: String? = null,
        toSetup: VtuMainActivity.() -> Unit = {}
    ): VtuSetupViewModel {
        val application = RuntimeEnvironment.getApplication()
        // Connects the real service: Robolectric hands its binder to any bindService call for
        // VehicleConnectionService, so the setup screen gets a working connection.
        val service = Robolectric.setupService(VehicleConnectionService::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, VehicleConnectionService::class.java), service.onBind(VehicleConnectionService.createIntent(application))
        )
        enterEsnManually(unit.esn.toString(), vehicle)
        // toSetup runs whatever screens lie between the serial number and setup, which differ by
        // vehicle and unit.
        toSetup()
        waitFor("the setup screen") { destination() == R.id.vtuSetupFragment }
        // The find button lives in the install bottom sheet's binding; pressing it starts
        // activation and the position poll.
        DataBindingUtil.getBinding<VtuSelfinstallBottomSheetVtuInstallBinding>(find(R.id.bottomSheet_vtuInstall))!!
            .buttonVtuInstallFind.performClick()
        val setup = androidx.lifecycle.ViewModelProvider(this).get(VtuSetupViewModel::class.java)
        // Each pass moves the test clock one second, firing any due poll timers, until plot holds
        // a value.
        waitFor("the first position") { clock.advanceTimeBy(1, TimeUnit.SECONDS); setup.plot.value?.hasValue() == true }
        return setup
    }

    @Test
    fun activationAndThePlotPollReachTheConnectedState() {
        val clock = TestScheduler()
        // Computation work runs on the test clock; reset in finally so later tests get the real
        // schedulers back.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val activity = startModule()
            val setup = activity.connectNewVehicle(clock)

            val vehicle = server.fleet.vehicles.last()
            // The plotted latitude equals the newest fleet vehicle's, and the unit now on that
            // vehicle is activated.
            assertEquals(vehicle.lat, setup.plot.value!!.value!!.latitude, 0.0)
            assertTrue(server.fleet.trackers.first { it.vehicleId == vehicle.id }.activated)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun completingTheSetupReturnsTheInstallationResult() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val activity = startModule()
            activity.connectNewVehicle(clock)
            val setup = DataBindingUtil.getBinding<VtuSelfinstallFragmentVtuSetupBinding>(activity.screen())!!
            // The details are usable once the connecting sheet is gone or collapsed to hidden.
            waitFor("the vehicle details") { setup.bottomSheetConnecting.root.visibility != View.VISIBLE ||
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(setup.bottomSheetConnecting.root).state ==
                com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN }
            val name = setup.bottomSheetVehicleDetails.cardViewVehicleDetailsVehicleIdentity.editTextVehicleIdentityName
            // A one-letter name is refused with a dialog, and the flow stays on setup.
            name.setText("V")
            setup.componentCompleteSetup.buttonVehicleDetailsComplete.performClick()
            waitFor("the refused name") { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(R.id.vtuSetupFragment, activity.destination())

            ShadowDialog.getLatestDialog().dismiss()
            name.setText("Van 7")
            setup.componentCompleteSetup.buttonVehicleDetailsComplete.performClick()

            waitFor("the congratulations") { activity.destination() == R.id.congratulationsFragment }
            // Taken from the child fragments; the wait below covers a view created after the
            // destination changes.
            val congratulations = activity.navHost().childFragmentManager.fragments.filterIsInstance<CongratulationsFragment>().single()
            waitFor("the close button") { congratulations.view != null }
            congratulations.requireView().findViewById<View>(R.id.button_congratulations_close).performClick()

            assertTrue(activity.isFinishing)
            // Closing returns RESULT_OK with a Success extra whose vehicle carries the typed name,
            // which the server also stored.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val result = shadowOf(activity).resultIntent.getParcelableExtra<VsiInstallationResult.Success>(VsiInstallationResult.EXTRA_NAME)
            assertEquals("Van 7", result!!.vehicle.label)
            assertEquals("Van 7", server.fleet.vehicles.last().label)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    /** On the vehicle details: "Scan VIN", the scanner's manual entry, the typed VIN, then its look-up. */
    private fun VtuMainActivity.typeVin(setup: VtuSetupViewModel, vin: String) {
        DataBindingUtil.getBinding<VtuSelfinstallFragmentVtuSetupBinding>(screen())!!.bottomSheetVehicleDetails
            .cardViewVehicleDetailsVehicleInformation.buttonVehicleInformationVinScan.performClick()
        waitFor("the VIN scanner") { destination() == R.id.vinScanFragment }
        // The last child fragment is the VIN scanner, and its manual-input view is found by its
        // displayed text.
        val scanner = navHost().childFragmentManager.fragments.last().requireView()
        val typeVin = ArrayList<View>().also { scanner.findViewsWithText(it, getString(R.string.vinScan_manualInput), View.FIND_VIEWS_WITH_TEXT) }.single()
        // Clicked only while still on the scanner, so a pass after navigation doesn't click a view
        // that has gone.
        waitFor("the VIN scanner's listeners") { if (destination() == R.id.vinScanFragment) typeVin.performClick(); destination() == R.id.vinManualInputFragment }
        waitFor("the VIN entry") { navHost().childFragmentManager.fragments.last().view?.findViewById<View>(R.id.editTextVinManualInput) != null }
        val entry = DataBindingUtil.getBinding<VtuSelfinstallFragmentVinManualInputBinding>(navHost().childFragmentManager.fragments.last().requireView())!!
        entry.editTextVinManualInput.setText(vin)
        entry.buttonFragmentVtuManualInputNext.performClick()
        waitFor("the details again") { destination() == R.id.vtuSetupFragment }
        // The look-up has landed once the view model's vehicle information carries the typed VIN.
        waitFor("the VIN's vehicle") { setup.vehicleInformation.value?.value?.vin == vin }
    }

    /** Names the vehicle, completes the setup and closes the congratulations. */
    private fun VtuMainActivity.complete(name: String) {
        val setup = DataBindingUtil.getBinding<VtuSelfinstallFragmentVtuSetupBinding>(screen())!!
        setup.bottomSheetVehicleDetails.cardViewVehicleDetailsVehicleIdentity.editTextVehicleIdentityName.setText(name)
        setup.componentCompleteSetup.buttonVehicleDetailsComplete.performClick()
        waitFor("the congratulations") { destination() == R.id.congratulationsFragment }
        val congratulations = navHost().childFragmentManager.fragments.filterIsInstance<CongratulationsFragment>().single()
        waitFor("the close button") { congratulations.view != null }
        congratulations.requireView().findViewById<View>(R.id.button_congratulations_close).performClick()
        // Closing the congratulations finishes the module.
        assertTrue(isFinishing)
    }

    /** On the replacement screen of a listed vehicle: its guide, back from the guide by [back], then confirm. */
    private fun VtuMainActivity.replaceAfterTheGuide(back: VtuMainActivity.() -> Unit) {
        waitFor("the replacement") { destination() == R.id.replaceTrackingUnitFragment }
        find<View>(R.id.button_openReplaceGuide).performClick()
        waitFor("the replacement guide") { destination() == R.id.replaceHelpFragment }
        // back is either the system back or the app bar back, so both ways out of the guide get
        // covered.
        back()
        waitFor("the replacement again") { destination() == R.id.replaceTrackingUnitFragment }
        find<View>(R.id.button_confirm).performClick()
    }

    @Test
    fun installsOnListedVehiclesPutEachUnitOnItsVehicleWithTheTypedVin() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            // Two units go onto listed vehicles in turn. The first returns from the guide by
            // system back; the second uses the app bar back and then the compatibility, cable and
            // extension-cable screens.
            val calAmp = server.fleet.tracker(4000000201L)
            val truck = server.fleet.vehicles.first { it.label == "Truck 3" }
            var activity = startModule()
            var setup = activity.connectNewVehicle(clock, calAmp, "Truck 3") { replaceAfterTheGuide { onBackPressed() } }
            activity.typeVin(setup, "YV2RT40A8MB654321")
            DataBindingUtil.getBinding<VtuSelfinstallFragmentVtuSetupBinding>(activity.screen())!!.bottomSheetVehicleDetails
                .cardViewVehicleDetailsVehicleInformation.textViewVehicleInformationEditManually.performClick()
            waitFor("the manual edit") { activity.destination() == R.id.vehicleInformationEditionFragment }
            // The fuel type comes from the VIN look-up; the model is then typed by hand.
            assertEquals("Diesel", activity.find<Spinner>(R.id.spinner_fragmentVehicleInformationEdition_vehicleFuel).selectedItem)
            activity.find<EditText>(R.id.editText_fragmentVehicleInformationEdition_vehicleModel).setText("FH16")
            // The action button sits on the activity's root binding, found as the first child of
            // the content view.
            DataBindingUtil.getBinding<VtuSelfinstallActivityVtuMainBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
                .buttonActivityMainAction.performClick()
            waitFor("the details again") { activity.destination() == R.id.vtuSetupFragment && activity.navHost().childFragmentManager.primaryNavigationFragment?.view != null }
            assertEquals("Diesel", DataBindingUtil.getBinding<VtuSelfinstallFragmentVtuSetupBinding>(activity.screen())!!.bottomSheetVehicleDetails
                .cardViewVehicleDetailsVehicleInformation.textViewVehicleInformationFuelType.text.toString())
            activity.complete("Truck 3")
            assertEquals(2, shadowOf(activity).resultIntent.getParcelableExtra<VsiInstallationResult.Success>(VsiInstallationResult.EXTRA_NAME)!!.vehicle.fuelType)
            // The server now holds the unit's serial, the typed VIN and the typed model on the
            // truck.
            assertEquals(calAmp.esn, truck.esn)
            assertEquals("YV2RT40A8MB654321", truck.vin)
            assertEquals("FH16", truck.model)

            val vt410 = server.fleet.tracker(4000000202L)
            val van = server.fleet.vehicles.first { it.label == "Van 2" }
            activity = startModule()
            setup = activity.connectNewVehicle(clock, vt410, "Van 2") {
                replaceAfterTheGuide { findViewById<View>(R.id.imageButton_activityMain_back).performClick() }
                waitFor("the compatibility check") { destination() == R.id.vtuCompatibilityCheckManualEntryFragment }
                checkCompatibility("2020", "Ford", "Transit")
                waitFor("the compatible answer") { destination() == R.id.vtuCompatibilityConfirmationFragment }
                find<View>(R.id.button_confirm).performClick()
                waitFor("the cable landing") { destination() == R.id.cableLandingFragment }
                find<View>(R.id.button_cable_getStarted).performClick()
                val cables = find<RecyclerView>(R.id.recyclerView_cables)
                cables.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                cables.layout(0, 0, 1080, 1920)
                // Child 1 of the laid-out cable list leads to the extension-cable guide, which is
                // then skipped.
                cables.getChildAt(1).performClick()
                waitFor("the extension-cable guide") { destination() == R.id.extensionCableFragment }
                find<View>(R.id.button_skip).performClick()
            }
            activity.typeVin(setup, "WF0XXXTTGMKA54321")
            activity.complete("Van 2")
            assertEquals(vt410.esn, van.esn)
            assertEquals("WF0XXXTTGMKA54321", van.vin)
            // Still five vehicles, so both installs reused listed vehicles.
            assertEquals(5, server.fleet.vehicles.size)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun exitOnTheReplacementAfterTheAppComesBackLeavesOnce() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts for a result with isFailEnabled set and no serial number.
        VtuSelfInstallHelper.startModuleForResult(host, isFailEnabled = true)
        val controller = Robolectric.buildActivity(VtuMainActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        activity.enterEsnManually(server.fleet.tracker(4000000201L).esn.toString(), "Truck 3")
        waitFor("the replacement") { activity.destination() == R.id.replaceTrackingUnitFragment }
        // Pauses and resumes while on the replacement screen, before the exit is pressed once.
        controller.pause().resume()
        val before = logged.size

        DataBindingUtil.getBinding<VtuSelfinstallActivityVtuMainBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .buttonActivityMainAction.performClick()
        waitFor("the exit screen") { activity.destination() == R.id.exitInstallationFragment }
        // Exactly one Interaction event follows the resume, so the single tap is handled once.
        assertEquals(listOf("Interaction"), logged.drop(before))
    }
}
