/*
 * Runs the dashboard module through VZCDashboardCoordinator against a MockWebServer whose
 * dispatcher answers by path. It records every path in requests and every metric group asked for
 * in metricGroups. setUp initialises the coordinator with pass-through interceptors and an
 * analytics hook. Most tests call sync, which starts the sync activity and service and returns the
 * dashboard intent, then build AtvDashboard from it. failingPath, limit, gauge and held are read
 * by the dispatcher on the server's thread, so a test sets them before its first request to shape
 * the answers. waitFor pumps the main looper until a fragment, dialog or result appears.
 */
package com.telmera.vzcdashboard

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.core.HIChartView
import com.telmera.vzcdashboard.access.DashboardNetworkContract
import com.telmera.vzcdashboard.chart.bar.BarData
import com.telmera.vzcdashboard.core.CoreLogout
import com.telmera.vzcdashboard.core.analytics.Analytics
import com.telmera.vzcdashboard.core.synchronization.SyncDataService
import com.telmera.vzcdashboard.ui.dashboard.AtvDashboard
import com.telmera.vzcdashboard.ui.dashboard.SyncDataActivity
import com.telmera.vzcdashboard.ui.metric.FragmentMetricGauge
import com.telmera.vzcdashboard.ui.metric.FragmentMetricRank
import com.telmera.vzcdashboard.ui.metric.FragmentMetricTrend
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubserver.Fleet
import stubserver.FleetServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

/**
 * The dashboard module's jobs as the host app drives them through VZCDashboardCoordinator, against a
 * fleet service answered by a local server: two vehicles, Van 1 in the root group and Van 2 in its
 * subgroup East, and one dashboard of a gauge, a trend and a rank metric; and once against the fleet stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The group query parameter of each metric-data request, in order. The group-tree test counts
     * its "2" entries.
     */
    private val metricGroups = mutableListOf<String>()
    /**
     * The encoded path of every request, including those answered 404 or 500.
     */
    private val requests = mutableListOf<String>()
    /**
     * Each event with parameters, rendered as "name {key=value}" by Map.toString.
     */
    private val events = mutableListOf<String>()
    /**
     * When set, any request to exactly this path gets a 500.
     */
    private var failingPath: String? = null
    /**
     * When set, it is sent as lmt with useLmt true. Otherwise lmt is 0 and useLmt false.
     */
    private var limit: Double? = null
    /** When set, the fleet dashboard's gauge is a metric of this type whose entity holds these values. */
    private var gauge: Pair<Int, String>? = null
    /** When set, the fleet service answers metric 102 only once this is counted down. */
    @Volatile private var held: CountDownLatch? = null

    @Before
    fun setUp() {
        // Runs on a server thread, so a held latch blocks only that answer and not the test
        // thread.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                requests += url.encodedPath()
                // Checked first, so a failing path never reaches the body choice.
                if (url.encodedPath() == failingPath) return MockResponse().setResponseCode(500)
                if (url.queryParameter("mId") == "102") held?.await()
                // Unknown paths return 404 from inside the when. With gauge set, the JSON of
                // metric 101 in the dashboards list is replaced by a chart-type-2 metric of the
                // test's type.
                val body = when (url.encodedPath()) {
                    "/MobileService.svc/configuration" -> CONFIGURATION
                    "/EntityService.svc/entity/vehicle" -> """{"lastUpdated":7,"vehicles":[$VAN_1,$VAN_2]}"""
                    "/EntityService.svc/entity/driver" ->
                        """{"lastUpdated":7,"drivers":[{"id":21,"name":"Ann","oState":1,"driverNumber":"D1"}]}"""
                    "/EntityService.svc/entity/group" -> """{"groups":[$GROUPS]}"""
                    "/DashboardService.svc/dash" -> "[$FLEET_DASHBOARD,$COST_DASHBOARD]"
                        .let { d -> gauge?.let { d.replace(METRICS.getValue("101"), metric(101, chartType = 2, type = it.first)) } ?: d }
                    "/DashboardService.svc/dash/metric/dashmetricdata" -> metricData(url.queryParameter("mId")!!, url.queryParameter("group")!!)
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(body)
            }
        }
        server.start()
        // Passes requests through unchanged, because the local server checks no tokens.
        val pass = Interceptor { it.proceed(it.request()) }
        VZCDashboardCoordinator.init(app, object : DashboardNetworkContract {
            override val environmentUrl = server.url("/").toString()
            override val renewTokenInterceptor = pass
            override val authorizationInterceptor = pass
            override fun shouldLogRequest() = false
        })
        VZCDashboardCoordinator.getInstance().addAnalyticsEvent(analytics)
    }

    /**
     * Only the overload with parameters records anything, so events lists just those calls.
     */
    private val analytics = object : Analytics {
        override fun trackEvent(event: String) {}
        override fun trackEvent(event: String, parameters: Map<String, String>?) {
            events += "$event $parameters"
        }
    }

    @After
    fun tearDown() {
        // Releases a held answer so the server thread can finish before shutdown.
        held?.countDown()
        server.shutdown()
    }

    @Test
    fun syncStoresWhatTheServerSentAndOpensTheDashboard() {
        val next = sync()

        assertEquals(AtvDashboard::class.java.name, next.component!!.className)
        // Each row is its columns joined by spaces, with a null column written as "null".
        assertEquals(listOf("11 Van 1 V1", "12 Van 2 V2"), rows("SELECT id, label, vehiclenumber FROM VehicleDB"))
        assertEquals(listOf("21 Ann D1"), rows("SELECT id, drivername, drivernumber FROM DriverDB"))
        // The root group has a null parent, and East points to 1.
        assertEquals(listOf("1 Fleet null", "2 East 1"), rows("SELECT id, name, parent_id FROM GroupDB"))
        // Each group links only the vehicles in its own vehicleIds: Van 1 to Fleet and Van 2 to
        // East. Fleet does not inherit East's vehicles.
        assertEquals(listOf("1 11", "2 12"), rows("SELECT groupId, vehicleId FROM GroupVehiclesDB"))
        assertEquals(listOf("1 dd/MM/yyyy EUR"), rows("SELECT id, dateformat, currency FROM ConfigurationDB"))
        // The true in features is stored as allowed 1.
        assertEquals(listOf("DASHBOARD 1"), rows("SELECT featureCode, allowed FROM FeatureDB"))
    }

    @Test
    fun aFailedDownloadIsReportedAndTheDashboardIsNotOpened() {
        // Only the driver list fails with a 500. Vehicles, groups and configuration still answer.
        failingPath = "/EntityService.svc/entity/driver"
        VZCDashboardCoordinator.getInstance().launchDashboard(app)
        val syncActivity = startSync()

        val dialog = waitFor("dialog") { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals(app.getString(R.string.dashboard_sync_not_complete), shadowOf(dialog).message)
        // Exactly one error event, naming the failing entity and the HTTP status line.
        assertEquals(listOf("vzcdashboard_sync_data_error {error=DRIVER: HTTP 500 Server Error}"), events)
        // The neutral button closes the dialog. After idling, the sync screen must be finishing
        // and must have started nothing.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(syncActivity.isFinishing)
        assertEquals(null, shadowOf(syncActivity).nextStartedActivity)
    }

    @Test
    fun aSecondSyncWithinTheHourFetchesNothingAndOpensTheDashboard() {
        sync()
        // Cleared so that only the second sync's requests count.
        requests.clear()
        VZCDashboardCoordinator.getInstance().launchDashboard(app)
        val syncActivity = Robolectric.buildActivity(SyncDataActivity::class.java, shadowOf(app as ContextWrapper).nextStartedActivity).setup().get()
        val serviceIntent = shadowOf(app as ContextWrapper).nextStartedService

        // On the main thread, since Robolectric's ResultReceiver answers on the sending thread; nothing is fetched or stored.
        val service = Robolectric.buildService(SyncDataService::class.java, serviceIntent).create().get()
        // onHandleIntent is not public, so it is called through reflection. The work then runs to
        // the end before this line returns.
        ReflectionHelpers.callInstanceMethod<Unit>(service, "onHandleIntent", ClassParameter.from(Intent::class.java, serviceIntent))

        assertEquals(AtvDashboard::class.java.name, shadowOf(syncActivity).nextStartedActivity.component!!.className)
        // An empty list shows that the second sync fetched nothing.
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun dashboardListShowsTheDashboardsAndTheChosenOneDrawsItsMetrics() {
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, sync()).setup().get()
        val list = dashboard.findViewById<ListView>(R.id.page_dashboard_dashboard_list)
        // takeIf turns any count but 2 into null, so waitFor keeps waiting.
        waitFor("dashboards") { list.adapter?.count?.takeIf { it == 2 } }
        // getView builds each row, so the names can be read without laying out the list.
        val names = (0 until 2).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.page_dashboard_item_name).text }
        assertEquals(listOf("Fleet overview", "Costs"), names)

        // Row 0 is Fleet overview. Its metrics 101, 102 and 103 have chart types 2, 1 and 0, shown
        // below as gauge, trend and rank.
        list.performItemClick(null, 0, 0)
        val gauge = waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }
        // The gauge draws a single value.
        assertEquals(1, options(gauge.view!!.findViewById(R.id.hi_chart_view)).series[0].data.size)

        val metrics = dashboard.findViewById<ListView>(R.id.page_dashboard_metric_list)
        metrics.performItemClick(null, 1, 0)
        val trend = waitFor("trend") { chartFragment(dashboard) as? FragmentMetricTrend }
        // The trend has two points, as many as the vehicle entries in the metric data.
        assertEquals(2, options(trend.view!!.findViewById(R.id.chart)).series[0].data.size)

        metrics.performItemClick(null, 2, 0)
        val rank = waitFor("rank") { chartFragment(dashboard) as? FragmentMetricRank }
        // Van 2's 80 comes before Van 1's 120, so the rank lists the smallest value first.
        assertEquals(listOf("Van 2", "Van 1"), rankedNames(rank))
    }

    @Test
    fun choosingADashboardWhileItsMetricsLoadShowsNoErrorAndDrawsItsFirstMetric() {
        // Holds the answer for metric 102, the trend, until the latch is released.
        held = CountDownLatch(1)
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, sync()).setup().get()
        val list = dashboard.findViewById<ListView>(R.id.page_dashboard_dashboard_list)
        val before = waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }
        // Two metric-data requests mean the gauge has been answered and the trend's request is
        // waiting on the latch.
        waitFor("dashboards and the trend asked for") { list.adapter?.count?.takeIf { it == 2 && requests.count { p -> p.endsWith("/dashmetricdata") } == 2 } }

        // Choosing the dashboard again cancels the trend's request, still unanswered.
        list.performItemClick(null, 0, 0)
        // Released only after the new click, so the trend's answer comes back after its request
        // was cancelled.
        held!!.countDown()

        // The identity check stops the earlier gauge from satisfying the wait.
        waitFor("gauge drawn again") { (chartFragment(dashboard) as? FragmentMetricGauge)?.takeIf { it !== before } }
        // A cancelled request must not raise an error dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun onTheStandInTheChartsShowTheFleetsJourneys() {
        val stand = FleetServer(Fleet()).start(0)
        val token = stand.tokens.token(Fleet.USER, "user")
        VZCDashboardCoordinator.init(app, object : DashboardNetworkContract {
            override val environmentUrl = stand.url() + "/"
            override val renewTokenInterceptor = Interceptor { it.proceed(it.request()) }
            override val authorizationInterceptor = Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            override fun shouldLogRequest() = false
        })
        VZCDashboardCoordinator.getInstance().addAnalyticsEvent(analytics)
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, sync()).setup().get()
        // One day in milliseconds.
        val day = 86_400_000L
        // period[0] and period[1] are used as start and exclusive end in milliseconds. The
        // assertions expect seven day-long steps between them.
        val period = stand.fleet.period(12)
        // Journeys whose start lies in [from, to).
        fun journeys(from: Long, to: Long) = stand.fleet.journeys.filter { it.start >= from && it.start < to }

        // Operations, the trend: the last seven days' distance per vehicle that drove that day.
        val trend = waitFor("trend") { chartFragment(dashboard) as? FragmentMetricTrend }
        // One list of journeys for each day from period[0].
        val days = (period[0] until period[1] step day).map { journeys(it, it + day) }
        // The day's total distance divided by the number of distinct vehicles that drove, so 30
        // and 50 km by two vehicles give 40. An empty day gives 0 instead of dividing by zero.
        val perVehicle = days.map { js -> if (js.isEmpty()) 0.0 else js.sumOf { it.distanceKm } / js.map { it.vehicleId }.distinct().size }
        val columns = options(trend.view!!.findViewById(R.id.chart)).series[0].data.map { ReflectionHelpers.getField<Number>(it, "y").toDouble() }
        assertEquals(7, columns.size)
        // Each column may differ from the computed value by up to 1.0.
        perVehicle.zip(columns).forEach { (expected, shown) -> assertEquals(expected, shown, 1.0) }
        // The last category is the final day, period[1] minus one day, formatted as dd/MM in the
        // default locale.
        assertEquals(SimpleDateFormat("dd/MM", Locale.getDefault()).format(Date(period[1] - day)),
            options(trend.view!!.findViewById(R.id.chart)).xAxis[0].categories.last())

        // The rank: each vehicle's idling in seconds over the seven days, least first.
        val metrics = dashboard.findViewById<ListView>(R.id.page_dashboard_metric_list)
        metrics.performItemClick(null, 1, 0)
        val rank = waitFor("rank") { chartFragment(dashboard) as? FragmentMetricRank }
        val week = journeys(period[0], period[1])
        // Idle seconds summed per vehicle over the period, 0 for a vehicle with no journeys.
        val idling = stand.fleet.vehicles.map { v -> v.label to week.filter { it.vehicleId == v.id }.sumOf { it.idleSeconds } }
        // Sorted by idling, with label breaking ties, and the chart must list its names in that
        // order.
        assertEquals(idling.sortedWith(compareBy({ it.second }, { it.first })).map { it.first }, rankedNames(rank))
        val bars = options(rank.view!!.findViewById(R.id.chart)).series[0].data.map { (it as BarData).y.toLong() }
        // The bar heights are the same sums, ascending.
        assertEquals(idling.map { it.second }.sorted(), bars)

        // The gauge: the fleet's stops (journeys) over the seven days.
        metrics.performItemClick(null, 2, 0)
        val gauge = waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }
        // The gauge's single value is the number of journeys in the period.
        assertEquals(listOf(week.size), options(gauge.view!!.findViewById(R.id.hi_chart_view)).series[0].data)
        stand.stop()
    }

    @Test
    fun groupTreeFiltersTheMetricsByTheChosenGroup() {
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, sync()).setup().get()
        val metrics = dashboard.findViewById<ListView>(R.id.page_dashboard_metric_list)
        waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }

        // Row 1 of the group tree is East, under Fleet in row 0.
        dashboard.findViewById<ListView>(R.id.module_page_group_tree_center).performItemClick(null, 1, 0)
        // Three requests for group 2 mean all three metrics were asked for again for East.
        waitFor("metrics of East") { metricGroups.takeIf { it.count { g -> g == "2" } == 3 } }
        metrics.performItemClick(null, 2, 0)

        // Until East's answer is in, the rank may still show what came before; it must come to hold Van 2 alone.
        waitFor("rank of East") { (chartFragment(dashboard) as? FragmentMetricRank)?.takeIf { rankedNames(it) == listOf("Van 2") } }
        // The group button shows the chosen group's name.
        assertEquals("East", dashboard.findViewById<TextView>(R.id.page_dashboard_button_group_value).text)
    }

    @Test
    fun aRankWithALimitSplitsEachValueAtTheLimitTimesTheActiveDays() {
        // Sent as lmt 30 with useLmt true.
        limit = 30.0
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, sync()).setup().get()
        waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }

        dashboard.findViewById<ListView>(R.id.page_dashboard_metric_list).performItemClick(null, 2, 0)
        val rank = waitFor("rank") { chartFragment(dashboard) as? FragmentMetricRank }

        // Van 2 drove 80 km in 2 days (limit 60), Van 1 120 km in 3 days (limit 90): allowed, then excess.
        val series = options(rank.view!!.findViewById(R.id.chart)).series
        // Two series in rank order, Van 2 then Van 1: the allowed parts first, then the excess.
        assertEquals(listOf(listOf(60.0, 90.0), listOf(20.0, 30.0)), series.map { s -> s.data.map { (it as BarData).y.toDouble() } })
    }

    @Test
    fun anOnTimeArrivalsGaugeShowsTheTotalOfTheArrivalsOnAScaleOfThem() {
        // Metric type 13, with Van 1's values 6.0, 4.0 and 0.0 in place of 120.0.
        gauge = 13 to "6.0,4.0,0.0"
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, sync()).setup().get()
        val gauge = waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }

        // 6 on time and 4 late: green up to 6, red from 6 to the 10 arrivals, and the total of 10 on that scale.
        val options = options(gauge.view!!.findViewById(R.id.hi_chart_view))
        val axis = options.yAxis[0]
        assertEquals(listOf(0 to 6, 6 to 10), axis.plotBands.map { it.from to it.to })
        // The axis ends at the sum of the values, not at the largest one.
        assertEquals(10, axis.max)
        assertEquals(listOf(10), options.series[0].data)
        assertEquals("Total: 10", options.series[0].dataLabels[0].format)
    }

    @Test
    fun aHarshDrivingRingGivesEachKindOfEventItsShare() {
        // The values 3, 5 and 2 give cumulative band edges at 0, 3, 8 and 10.
        gauge = 8 to "3.0,5.0,2.0"
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, sync()).setup().get()
        val options = options(waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }.view!!.findViewById(R.id.hi_chart_view))

        // 3, 5 and 2 events: bands of those widths around a ring of 10.
        assertEquals(listOf(0 to 3, 3 to 8, 8 to 10), options.yAxis[0].plotBands.map { it.from.toInt() to it.to.toInt() })
    }

    @Test
    fun sensorOnAndOnSiteTimeGaugesShowTheirTotals() {
        // Sensor on duration (26) and work-order on-site time (24), each of 5400 seconds.
        val start = sync()
        // One sync serves both types. gauge is set before each dashboard is built, so the
        // dispatcher serves that type.
        for (type in listOf(26, 24)) {
            gauge = type to "5400.0"
            val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, start).setup().get()
            val options = options(waitFor("gauge") { chartFragment(dashboard) as? FragmentMetricGauge }.view!!.findViewById(R.id.hi_chart_view))
            assertEquals(listOf(5400), options.series[0].data)
            // Only the label's prefix is checked.
            assertTrue(options.series[0].dataLabels[0].format.startsWith("Total: "))
        }
    }

    @Test
    fun logoutEmptiesTheDatabaseAndThePreferences() {
        sync()
        val steps = mutableListOf<String?>()

        VZCDashboardCoordinator.getInstance().logout(object : CoreLogout.LogoutListener {
            override fun onDoingLogoutTask(message: String?) {
                steps += message
            }
        })

        // The tables are polled rather than read once, so the cleaning may finish after logout
        // returns.
        waitFor("empty tables") { rows("SELECT id FROM VehicleDB").takeIf { it.isEmpty() && rows("SELECT id FROM GroupDB").isEmpty() } }
        assertEquals(emptyList<String>(), rows("SELECT id FROM DriverDB") + rows("SELECT id FROM ConfigurationDB"))
        assertTrue(app.getSharedPreferences("CoreManagerPreferences", Context.MODE_PRIVATE).all.isEmpty())
        // The listener must receive these three steps, in this order.
        assertEquals(listOf("Cleaning Database", "Cleaning Preferences", "Release DI Components"), steps)
    }

    @Test
    fun backLeavesTheDashboardWhileItHasNoConfiguration() {
        // Nothing synced yet, so no configuration loads and the pager gets no pages.
        val dashboard = Robolectric.buildActivity(AtvDashboard::class.java, Intent(app, AtvDashboard::class.java)).setup().get()

        dashboard.onBackPressed()

        // The back press alone must finish the activity.
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun aSyncAskedForTwiceOfTheSameServiceOpensTheDashboardBothTimes() {
        sync()
        // The sync screen starts twice (say, it is recreated) before the service has stopped.
        val activities = (1..2).map {
            // Each launch leaves one activity intent and one service intent to be taken.
            VZCDashboardCoordinator.getInstance().launchDashboard(app)
            Robolectric.buildActivity(SyncDataActivity::class.java, shadowOf(app as ContextWrapper).nextStartedActivity).setup().get() to
                shadowOf(app as ContextWrapper).nextStartedService
        }

        // One service instance handles both intents, as one running service would.
        val service = Robolectric.buildService(SyncDataService::class.java, activities[0].second).create().get()
        activities.forEach { (_, intent) -> ReflectionHelpers.callInstanceMethod<Unit>(service, "onHandleIntent", ClassParameter.from(Intent::class.java, intent)) }
        // Delivers to the main looper whatever the service posted for the two screens.
        shadowOf(Looper.getMainLooper()).idle()

        // Both screens must start the dashboard. A missing start shows up as null and fails the
        // comparison.
        activities.forEach { (activity, _) -> assertEquals(AtvDashboard::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className) }
    }

    /** Opens the dashboard as the host does and lets the sync service run; returns the activity it starts next. */
    private fun sync(): Intent {
        VZCDashboardCoordinator.getInstance().launchDashboard(app)
        val syncActivity = startSync()
        // Returns the first activity the sync screen starts.
        return waitFor("dashboard start") { shadowOf(syncActivity).nextStartedActivity }
    }

    /** Starts the activity that launchDashboard asked for, and the service that it asks for. */
    private fun startSync(): SyncDataActivity {
        // Takes the intent that launchDashboard left on the application. The sync screen's setup
        // then leaves the service intent.
        val syncActivity = Robolectric.buildActivity(SyncDataActivity::class.java, shadowOf(app as ContextWrapper).nextStartedActivity).setup()
        val serviceIntent = shadowOf(app as ContextWrapper).nextStartedService
        // Delivers the intent with flags 0 and start id 1, as a started service receives it.
        Robolectric.buildService(SyncDataService::class.java, serviceIntent).create().startCommand(0, 1)
        return syncActivity.get()
    }

    /**
     * Only a fragment that has a view counts, so one that has been added but not yet created is
     * skipped.
     */
    private fun chartFragment(activity: AtvDashboard): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("metric_fragment")?.takeIf { it.view != null }

    private fun options(chart: HIChartView): HIOptions = chart.options

    private fun rankedNames(rank: Fragment): List<String> = options(rank.view!!.findViewById(R.id.chart)).xAxis[0].categories

    /**
     * Opens the module's database file read-only and reads every row of the query.
     */
    private fun rows(sql: String): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("coreManagerDB.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(" ") { c.getString(it) ?: "null" } else null }.toList()
            }
        }

    /**
     * Up to 12000 passes, each idling the looper and then sleeping 10 ms. Returns the first
     * non-null value.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(12000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("Timed out waiting for $what")
        // fail is typed as returning, so this throw gives the function no normal path to the end.
        throw AssertionError()
    }

    private fun metricData(metricId: String, group: String): String {
        metricGroups += group
        // With gauge set, metric 101 gets only Van 1, carrying the test's values. Group 2 gets
        // only Van 2, and anything else gets both vans.
        val vans = if (gauge != null && metricId == "101") listOf(VAN_1_DATA.replace("120.0", gauge!!.second))
            else if (group == "2") listOf(VAN_2_DATA) else listOf(VAN_1_DATA, VAN_2_DATA)
        val metric = METRICS.getValue(metricId)
        // The vans become ents, and the limit fields follow limit.
        return """{"resultCode":0,"dsh":$FLEET_DASHBOARD,"mtr":$metric,"mtrData":{"lmt":${limit ?: 0},"useLmt":${limit != null},"cSymbol":"€","hsRange":0,"ents":[${vans.joinToString(",")}]}}"""
    }

    private companion object {
        const val CONFIGURATION = """{"configuration":{"dateFormat":"dd/MM/yyyy","timeFormat":"HH:mm","currency":"EUR",
            "speedUnit":10,"distanceUnit":9,"countryCode":372,"androidTimeZoneId":"Europe/Dublin","useDaylightSavings":true,
            "fuelEfficiencyUnit":1,"ungroupedGroupId":99,"features":{"DASHBOARD":true},"permissions":{"VIEW_DASHBOARD":1}},
            "lastUpdated":7}"""
        const val VAN_1 = """{"id":11,"lab":"Van 1","dname":"Ann","vehicleNumber":"V1","hg":true}"""
        const val VAN_2 = """{"id":12,"lab":"Van 2","dname":"","vehicleNumber":"V2","hg":false}"""
        /**
         * Van 1 and driver 21 are in Fleet. Van 2 is in East, which has no drivers.
         */
        const val GROUPS = """{"id":1,"name":"Fleet","vehicleIds":[11],"driversIds":[21],
            "subGroups":[{"id":2,"name":"East","vehicleIds":[12],"driversIds":[],"subGroups":[]}]}"""
        /**
         * Chart types 2, 1 and 0, which the list test draws as gauge, trend and rank.
         */
        val METRICS = mapOf(
            "101" to metric(101, chartType = 2),
            "102" to metric(102, chartType = 1),
            "103" to metric(103, chartType = 0)
        )
        val FLEET_DASHBOARD = """{"dshID":7,"dshName":"Fleet overview","MtrIDS":[101,102,103],
            "mtrs":[${METRICS.values.joinToString(",")}],"selected":true,"key":"no_such_string"}"""
        /**
         * The second dashboard holds only metric 103.
         */
        val COST_DASHBOARD = """{"dshID":8,"dshName":"Costs","MtrIDS":[103],"mtrs":[${METRICS.getValue("103")}],"selected":false}"""
        /**
         * Van 1 has 120 over 3 active days and Van 2 has 80 over 2. The gauge tests replace the
         * text "120.0".
         */
        const val VAN_1_DATA = """{"entID":11,"entName":"Van 1","entType":1,"entAtvDays":3,"entValues":[120.0],
            "trdTimeJson":"2026-12-01T00:00:00.000Z","gugCount":2}"""
        const val VAN_2_DATA = """{"entID":12,"entName":"Van 2","entType":1,"entAtvDays":2,"entValues":[80.0],
            "trdTimeJson":"2026-12-02T00:00:00.000Z","gugCount":2}"""

        /** A distance-travelled metric (or one of the given type) of vehicles, totals over last week, drawn as the given chart type. */
        fun metric(id: Int, chartType: Int, type: Int = 3) = """{"mtrID":$id,"mtrName":"Distance","crtType":$chartType,"mtrType":$type,
            "scope":0,"entType":1,"statType":4,"fuzzyDate":8,"weekDaysBC":62,"igrIdleStp":false,"igrStpMins":0}"""
    }
}
