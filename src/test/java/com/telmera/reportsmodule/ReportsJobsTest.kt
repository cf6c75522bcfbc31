/*
 * Exercises the reports module from the host's side under Robolectric, against a FleetServer
 * holding a Fleet whose permissions, vehicles, groups and recorded reports the tests change before
 * or during a flow. setUp starts the server and clears the module's component graph and the
 * DataManager singleton, so nothing carries over from an earlier test. It then initialises
 * ReportCoordinator with fixed preferences and a network contract that adds a bearer token issued
 * by the server. Each test launches a screen through the coordinator or a click, and started turns
 * the intent Robolectric recorded into a live activity. waitUntil runs the main looper until a
 * condition on views, adapters, the server's reports or the module's database holds.
 */
package com.telmera.reportsmodule

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telmera.reportsmodule.deftypes.DriverFieldDisplay
import com.telmera.reportsmodule.deftypes.PeriodTypes
import com.telmera.reportsmodule.deftypes.VehicleFieldDisplay
import com.telmera.reportsmodule.feature.access.ReportCoordinator
import com.telmera.reportsmodule.feature.access.ReportLogout
import com.telmera.reportsmodule.feature.access.ReportNetworkContract
import com.telmera.reportsmodule.feature.access.ReportUserPreferences
import com.telmera.reportsmodule.feature.reportselection.AtvReportSelection
import com.telmera.reportsmodule.feature.travelandstops.TravelAndStopsActivity
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportActivity
import com.telmera.reportsmodule.model.local.FuzzyDate
import com.telmera.reportsmodule.model.local.SummaryReportDataRow
import com.telmera.reportsmodule.preferences.AppPreferences
import com.telmera.reportsmodule.summary.AtvSummaryReport
import com.telmera.reportsmodule.service.UpdateEntityService
import com.telmera.reportsmodule.summary.AtvSummaryReportGroupTree
import com.telmera.reportsmodule.ui.ReportsAppComponent
import com.telmera.reportsmodule.ui.group.AtvGroupTree
import com.telmera.reportsmodule.utility.DateUtility
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The module's jobs as the main app starts them (ReportCoordinator, ReportLogout), against the
 * fleet service stand-in on 127.0.0.1. The tests play the host's part: they implement the
 * preferences and network contracts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportsJobsTest {

    /**
     * The application the module runs in; its next-started-activity queue is where started finds
     * each launched screen.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: FleetServer

    @Before
    fun setUp() {
        // Port 0 picks a free port; getEnvironmentUrl reads server.url() each time the module
        // asks.
        server = FleetServer(Fleet()).start(0)
        // The component graph and the DataManager instance are static, so they would otherwise
        // keep the previous test's URL and data.
        ReportsAppComponent.releaseComponents()
        // The field is cleared by reflection with access checks turned off, and set to null on the
        // static (null) receiver.
        DataManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        initCoordinator(server.tokens.token(Fleet.USER, "user"))
    }

    /**
     * Calling this again replaces the contract, as the refused journey report test does with a
     * token the server will not accept.
     */
    private fun initCoordinator(token: String) {
        ReportCoordinator.init(object : ReportUserPreferences {
            override val reportPeriod = PeriodTypes.LAST_WEEK
            override val fieldDisplayDriver = DriverFieldDisplay.NAME
            override val fieldDisplayVehicle = VehicleFieldDisplay.LABEL
        }, object : ReportNetworkContract {
            // Adds the bearer header to every request; the renew interceptor below passes requests
            // through unchanged.
            override fun getAuthorizationInterceptor() = Interceptor {
                it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            override fun getRenewTokenInterceptor() = Interceptor { it.proceed(it.request()) }
            override fun shouldLogRequest() = false
            override fun getEnvironmentUrl() = server.url()
        })
    }

    @After
    fun tearDown() = server.stop()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Fifteen seconds in nanoseconds; the looper is idled before each check, so callbacks
        // posted by network threads run first.
        val end = System.nanoTime() + 15_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting until $what")
    }

    /**
     * Fails if nothing was launched or the launch is of another class, then builds the activity
     * through create, start and resume.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Launches the reports as the host does and waits until configuration and entities are stored. */
    private fun openReports(): AtvReportSelection {
        ReportCoordinator.getInstance()!!.launchReports(app)
        val selection = started(AtvReportSelection::class.java)
        // The sync time stays 0 until the fetched entities are stored, so a positive value marks
        // the end of the first sync.
        waitUntil("the entities are stored") { AppPreferences(app).lastEntityUpdateTime > 0 }
        return selection
    }

    /**
     * Opens the module's reports.db read-only and counts one table's rows; use closes the database
     * again.
     */
    private fun rowCount(table: String): Long =
        SQLiteDatabase.openDatabase(app.getDatabasePath("reports.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            android.database.DatabaseUtils.queryNumEntries(it, table)
        }

    @Test
    fun launchReportsShowsTheRowsThePermissionsAllow() {
        server.fleet.permissions["_x0031_41"] = 0 // summary report disabled
        val selection = openReports()
        assertEquals(View.VISIBLE, selection.findViewById<View>(R.id.page_report_selection_journey_report).visibility)
        assertEquals(View.GONE, selection.findViewById<View>(R.id.page_report_selection_summary_report).visibility)
    }

    @Test
    fun theRowsFollowTheNewPermissionKeysWhenTheOldOnesAreAbsent() {
        // With these keys removed, only the numeric keys set below can decide which rows show.
        server.fleet.permissions.keys.removeAll(listOf("_x0038_2", "_x0038_4", "_x0031_41"))
        server.fleet.permissions["84"] = 2 // travel & stops: full
        server.fleet.permissions["141"] = 1 // summary report: read-only, so not shown
        val selection = openReports()
        assertEquals(View.VISIBLE, selection.findViewById<View>(R.id.page_report_selection_journey_report).visibility)
        assertEquals(View.GONE, selection.findViewById<View>(R.id.page_report_selection_summary_report).visibility)
    }

    @Test
    fun aJourneyReportTheServiceRefusesSaysSoAndCloses() {
        // The server refuses this token, so the journey report request fails.
        initCoordinator("not-a-token")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Launched from a bare host without openReports, so no entities are stored first.
        ReportCoordinator.getInstance()!!.launchTravelAndStopsForVehicle(host, "Van 1", 101L, PeriodTypes.TODAY.period)
        val report = started(JourneyReportActivity::class.java)
        waitUntil("the failure is shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(app.getString(R.string.journey_report_fail), shadowOf(dialog).message.toString())
        // The neutral button dismisses the dialog and closes the report; idling runs that callback
        // before finishing is checked.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(report.isFinishing)
    }

    @Test
    fun travelAndStopsListsTheStoredVehiclesAndDriversAndFilters() {
        openReports().findViewById<View>(R.id.page_report_selection_journey_report).performClick()
        val screen = started(TravelAndStopsActivity::class.java)
        // Returns -1 while the list or its adapter is absent, so no wait passes by accident on an
        // empty count.
        val vehicles = { screen.findViewById<RecyclerView>(R.id.rvVehicles)?.adapter?.itemCount ?: -1 }
        waitUntil("the five vehicles are listed") { vehicles() == 5 }

        val search = screen.findViewById<EditText>(R.id.page_list_search_keyword)
        // Filtering runs asynchronously, hence the wait: "Van" leaves two of the five.
        search.setText("Van")
        waitUntil("the search leaves the two vans") { vehicles() == 2 }

        // Page 1 of the pager is the drivers tab, and the same search box then filters drivers.
        screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.driver_vehicle_pager).currentItem = 1
        search.setText("Byrne")
        waitUntil("the drivers tab lists the one driver found") {
            screen.findViewById<RecyclerView>(R.id.rvDrivers)?.adapter?.itemCount == 1
        }
    }

    @Test
    fun travelAndStopsFiltersByTheChosenGroupAndRefreshesThroughTheEntityService() {
        // North (13) holds Depot (14); Depot's path names 13, which holds West's id 3 as a digit.
        val depot = Fleet.Group().apply { id = 14; name = "Depot"; vehicleIds.add(server.fleet.vehicles[0].id) }
        // North goes under the root with Depot inside it, so the count of two for West below
        // depends on the filter not matching Depot through that digit.
        server.fleet.root.subGroups.add(Fleet.Group().apply { id = 13; name = "North"; subGroups.add(depot) })
        openReports().findViewById<View>(R.id.page_report_selection_journey_report).performClick()
        val screen = started(TravelAndStopsActivity::class.java)
        val vehicles = { screen.findViewById<RecyclerView>(R.id.rvVehicles)?.adapter?.itemCount ?: -1 }
        waitUntil("the five vehicles are listed") { vehicles() == 5 }

        // The group menu starts the tree for a result. peek leaves the request queued, so started
        // can still take it, and the intent is kept for receiveResult.
        shadowOf(screen).clickMenuItem(R.id.actionbar_group)
        val treeIntent = shadowOf(screen).peekNextStartedActivityForResult().intent
        val tree = started(AtvGroupTree::class.java)
        val list = tree.findViewById<ListView>(R.id.page_group_tree_center)
        // Each position is rendered with getView to find the row titled West, without relying on
        // the tree's order.
        val west = (0 until list.adapter.count).first {
            list.adapter.getView(it, null, list).findViewById<TextView>(R.id.page_group_tree_item_name).text == "West"
        }
        list.performItemClick(list.adapter.getView(west, null, list), west, list.adapter.getItemId(west))
        // Clicking a group finishes the tree at once with its result set.
        assertTrue(tree.isFinishing)
        // Hands the tree's result to the list screen explicitly, because Robolectric does not
        // route results between activities built separately.
        shadowOf(screen).receiveResult(treeIntent, shadowOf(tree).resultCode, shadowOf(tree).resultIntent)
        waitUntil("West's two vehicles are listed") { vehicles() == 2 }
        // The group label shows once a group filter is active.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.page_selection_list_group).visibility)

        refreshFindsTheRenamedVehicle(screen, vehicles)
    }

    /** Renames Car 5 on the server, and the list finds it by its new name once the refresh has run. */
    private fun refreshFindsTheRenamedVehicle(screen: Activity, vehicles: () -> Int) {
        // Renames the vehicle and gives it a new tick from the server's counter; only the refresh
        // below brings the new label into the store.
        server.fleet.vehicles.first { it.label == "Car 5" }.apply { label = "Car 5 (spare)"; tick = server.fleet.nextTick() }
        screen.findViewById<EditText>(R.id.page_list_search_keyword).setText("spare")
        // The stored label is still the old one, so "spare" matches nothing yet.
        waitUntil("nothing matches before the refresh") { vehicles() == 0 }
        shadowOf(screen).clickMenuItem(R.id.actionbar_refresh)
        // The job that the refresh enqueued, run as the system would run it.
        val service = Robolectric.buildService(UpdateEntityService::class.java).create().get()
        UpdateEntityService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
        waitUntil("the refreshed vehicle is listed") { vehicles() == 1 }
    }

    @Test
    fun aJourneyReportIsCreatedPolledAndItsRowsShown() {
        val selection = openReports()
        // The selection screen acts as host, after the entities are stored.
        ReportCoordinator.getInstance()!!.launchTravelAndStopsForVehicle(selection, "Van 1", 101L, PeriodTypes.LAST_WEEK.period)
        val report = started(JourneyReportActivity::class.java)
        val rows = report.findViewById<RecyclerView>(R.id.rv_page_journey_report_data)
        val driving = report.findViewById<View>(R.id.page_journey_report_summary_include)
            .findViewById<TextView>(R.id.page_journey_report_summary_driving)
        // Waits until both the driving total and the first row's start location have text.
        waitUntil("the report's rows are shown") {
            driving.text.isNotEmpty() &&
                rows.getChildAt(0)?.findViewById<TextView>(R.id.page_journey_report_item_start_location)?.text?.isNotEmpty() == true
        }
        // The server recorded a journey report whose ids are exactly vehicle 101.
        assertTrue(server.fleet.reports.values.any { it.journey && it.ids.contentEquals(intArrayOf(101)) })
    }

    @Test
    fun aSummaryReportForTheChosenGroupsShowsItsTotals() {
        openReports().findViewById<View>(R.id.page_report_selection_summary_report).performClick()
        val tree = started(AtvSummaryReportGroupTree::class.java)
        val list = tree.findViewById<ListView>(R.id.page_group_tree_center)
        // At least three rows are required before East and West are searched for.
        waitUntil("the group tree is listed") { list.adapter != null && list.adapter.count >= 3 }
        for (name in listOf("East", "West")) {
            val group = (0 until list.adapter.count).first {
                list.adapter.getView(it, null, list).findViewById<TextView>(R.id.page_group_tree_item_name).text == name
            }
            list.performItemClick(list.adapter.getView(group, null, list), group, list.adapter.getItemId(group))
        }
        // Confirm opens the mode menu; choosing item 0 through onContextMenuItemSelected skips
        // showing the menu.
        tree.findViewById<View>(R.id.page_group_tree_bottom_confirm).performClick()
        tree.onContextMenuItemSelected(0) // "Vehicle" in the mode menu

        // East and West select their parent too: one list of the fleet's vehicles, each once, and its totals.
        val summary = started(AtvSummaryReport::class.java)
        val rows = { summary.findViewById<ListView>(R.id.page_summary_report_center)?.adapter }
        waitUntil("the summary lists the vehicles") { (rows()?.count ?: 0) > 0 }
        // Each row is read as a SummaryReportDataRow. The sorted labels must equal the fleet's, so
        // a vehicle listed twice or missing fails.
        val shown = (0 until rows()!!.count).map { rows()!!.getItem(it) as SummaryReportDataRow }
        assertEquals(server.fleet.vehicles.map { it.label }.sorted(), shown.map { it.itemDisplay }.sorted())
        // The period's label names the period that the report covers.
        assertEquals("Last week", summary.findViewById<TextView>(R.id.report_header_date_text).text.toString())
        // The standing total is the sum of every row's engineOff seconds, widened to Long, and the
        // footer must show that sum as DateUtility formats it.
        val standing = shown.sumOf { it.engineOff.toLong() }
        assertTrue(standing > 0)
        assertEquals(DateUtility.absoluteSecondsToFormattedString(standing),
            summary.findViewById<TextView>(R.id.page_summary_report_summary_standing).text.toString())
        // The server recorded one non-journey report covering group ids 1, 2 and 3 for last week.
        assertTrue(server.fleet.reports.values.any {
            !it.journey && it.ids.sorted() == listOf(1, 2, 3) && it.fuzzyDate == FuzzyDate.LAST_WEEK.value
        })
    }

    @Test
    fun reportLogoutEmptiesTheStore() {
        openReports()
        // Five vehicles are stored after the first sync.
        assertEquals(5L, rowCount("DB_VEHICLE"))
        // Logout must empty the three entity tables, reset the sync time to 0 and delete the
        // reports_entity file.
        ReportLogout(app).logout()
        assertEquals(0L, rowCount("DB_VEHICLE"))
        assertEquals(0L, rowCount("DB_DRIVER"))
        assertEquals(0L, rowCount("DB_GROUP"))
        assertEquals(0L, AppPreferences(app).lastEntityUpdateTime)
        assertFalse(app.getFileStreamPath("reports_entity").exists())
    }

    /**
     * Like started, but returns the controller so a test can pause, resume or recreate the
     * activity.
     */
    private fun <T : Activity> startedController(type: Class<T>): org.robolectric.android.controller.ActivityController<T> {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun travelAndStopsRefreshesAfterThePausedScreenResumes() {
        openReports().findViewById<View>(R.id.page_report_selection_journey_report).performClick()
        val controller = startedController(TravelAndStopsActivity::class.java)
        val screen = controller.get()
        val vehicles = { screen.findViewById<RecyclerView>(R.id.rvVehicles)?.adapter?.itemCount ?: -1 }
        waitUntil("the five vehicles are listed") { vehicles() == 5 }
        // A pause and resume come before the refresh, so the refresh is checked on a screen that
        // has come back.
        controller.pause().resume()

        refreshFindsTheRenamedVehicle(screen, vehicles)
    }

    @Test
    fun aJourneyReportKeepsTheChosenPeriodWhenTheScreenIsRecreated() {
        val selection = openReports()
        ReportCoordinator.getInstance()!!.launchTravelAndStopsForVehicle(selection, "Van 1", 101L, PeriodTypes.LAST_WEEK.period)
        val controller = startedController(JourneyReportActivity::class.java)
        val header = { controller.get().findViewById<TextView>(R.id.page_journey_report_header_date).text.toString() }
        // Waits until a report exists on the server and the header reads the initial period.
        waitUntil("the last week's report is shown") { server.fleet.reports.isNotEmpty() && header() == "Last week" }

        shadowOf(controller.get()).clickMenuItem(R.id.actionbar_calendar)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Row 0 is checked directly on the dialog's list before OK is pressed.
        dialog.listView.setItemChecked(0, true) // today
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("today's report is shown") {
            // A report for another period and a changed header show that the new choice took
            // effect.
            server.fleet.reports.values.any { it.fuzzyDate != FuzzyDate.LAST_WEEK.value } && header() != "Last week"
        }
        val today = header()

        // Destroys and rebuilds the activity from saved state; the header must keep the chosen
        // period rather than the one the launch intent named.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today, header())
    }
}
