/*
 * Drives the alerts module end to end under Robolectric, the way a host app would. Each test
 * builds a VZCAlertsHelper with the inner Host as its listener, auth provider and analytics
 * provider. It then builds screens from the intents the module starts, and checks both what they
 * show and which requests reach the mock server. Responses are queued on the MockWebServer in the
 * order the module asks for them, so openList and openDetail must run before a test takes or
 * enqueues anything further. setUp points Host.serviceUrl at the server and installs an inline
 * WorkManager and the image loader before any screen is built.
 */
package com.telmera.vzcalerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.maps.model.VisibleRegion;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.telmera.vzcalerts.model.AlertLog;
import com.telmera.vzcalerts.model.PlaceCategory;
import com.telmera.vzcalerts.ui.detail.AlertDetailActivity;
import com.telmera.vzcalerts.ui.list.AlertListActivity;
import com.telmera.vzcalerts.ui.map.AlertMapActivity;
import com.telmera.vzcalerts.ui.map.AlertMapFragment;
import com.telmera.vzcalerts.ui.map.IGetPlacesTaskCompleteListener;
import com.telmera.vzcalerts.ui.type.AlertTypeActivity;

import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import stubgoogle.MapDrawsNothing;
import stubserver.Fleet;
import stubserver.FleetServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The alerts module driven as the host app drives it, against a fleet service answered by a local
 * MockWebServer (or, for a fleet alert's detail, by the fleet's stand-in). The test plays the host: it implements the module's host interfaces (the main
 * app, which implements them in its Application, is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VZCAlertsTest {

    /**
     * The list response has four alerts, of which the list shows two. Van 2 (aLogID 2, dbID 5,
     * 11:00) sorts above Truck 7 (aLogID 1, 10:00), while aLogID 3 and aLogID 4 are dropped.
     * Tapping the first row therefore asks for alertinfo with id=2 and db=5.
     */
    private static final String ALERTS = "{\"lastUpdated\":5,\"prevTime\":4,\"alertLogs\":["
            + "{\"aLogID\":1,\"vehName\":\"Truck 7\",\"vehicleId\":7,\"drvName\":\"Ann\",\"driverId\":3,"
            + "\"aRuleName\":\"Yard\",\"aType\":60,\"priority\":1,\"status\":1,\"dbID\":2,"
            + "\"tgrUtcJson\":\"2026-12-01T10:00:00.000+0000\"},"
            + "{\"aLogID\":2,\"vehName\":\"Van 2\",\"vehicleId\":2,\"drvName\":\"Bob\",\"driverId\":4,"
            + "\"aRuleName\":\"Depot\",\"aType\":63,\"priority\":0,\"status\":1,\"dbID\":5,"
            + "\"tgrUtcJson\":\"2026-12-01T11:00:00+0000\"},"
            + "{\"aLogID\":3,\"vehName\":\"Closed\",\"vehicleId\":9,\"aType\":63,\"status\":0,\"dbID\":5,"
            + "\"tgrUtcJson\":\"2026-12-01T12:00:00+0000\"},"
            + "{\"aLogID\":4,\"vehName\":\"Truck 7\",\"vehicleId\":7,\"aType\":37,\"status\":1,\"dbID\":2,"
            + "\"tgrUtcJson\":\"2026-12-01T13:00:00+0000\"}]}";
    /**
     * Alert info for Van 2. Its lat and lon reappear in the street view signing request as
     * location=40.5,-73.25, and the detail screen shows trgType and threshold as readable text.
     */
    private static final String INFO = "{\"vehNum\":\"VN-2\",\"lat\":40.5,\"lon\":-73.25,"
            + "\"location\":\"1 Main St\",\"trgType\":\"S_EVENTSTRING_122\",\"threshold\":\"S_ALERTTYPE_IGNITIONON\"}";

    /**
     * JUnit builds a new test instance per test method, so each test gets its own server and Host.
     */
    private final MockWebServer server = new MockWebServer();
    private final Host host = new Host();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and binding to loopback makes server.url name
        // the address the module will call.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The module resolves its request paths, such as /AlertService.svc/alerts/new, against
        // this base URL, which ends in a slash.
        host.serviceUrl = server.url("/").toString();
        app = RuntimeEnvironment.getApplication();
        // What the host app's start-up does: WorkManager (here running work at once) and the image loader.
        Configuration config = new Configuration.Builder().setDefaultProcessName(app.getPackageName()).setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // Replacing the WorkManager singleton with one whose executors run inline makes any work
        // the module enqueues finish before the enqueuing call returns.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        // The detail screen loads its street view picture through this loader, so the loader must
        // be initialised first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startModuleListsDownloadedAlertsNarrowedBySearchAndType() throws Exception {
        AlertListActivity list = openList();
        // takeRequest blocks until the module's first request, the list download, arrives; the
        // bearer header comes from Host's interceptor with its default token.
        RecordedRequest request = server.takeRequest();
        assertEquals("/AlertService.svc/alerts/new?lp=0", request.getPath());
        assertEquals("Bearer test", request.getHeader("Authorization"));
        // Newest first; the alert with status 0 and, with driving style off, the harsh driving one are left out.
        ListView alerts = list.findViewById(R.id.page_alert_center);
        assertEquals(2, alerts.getAdapter().getCount());
        assertEquals("Van 2", ((AlertLog) alerts.getAdapter().getItem(0)).getVehicleDisplay());

        EditText search = list.findViewById(R.id.page_list_search_keyword);
        // Matching ignores case: "ANN" keeps Truck 7, whose driver is Ann, and drops Van 2, whose
        // driver is Bob.
        search.setText("ANN");
        assertEquals(1, alerts.getAdapter().getCount());
        assertEquals("Truck 7", ((AlertLog) alerts.getAdapter().getItem(0)).getVehicleDisplay());
        // Clearing the search restores both rows, so the type filter below is checked on its own.
        search.setText("");

        // The filter menu starts AlertTypeActivity for a result. The test builds that screen from
        // the recorded intent, picks row 0, and hands the result back to the list as the system
        // would.
        shadowOf(list).clickMenuItem(R.id.actionbar_filter);
        Intent typeIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AlertTypeActivity types = Robolectric.buildActivity(AlertTypeActivity.class, typeIntent).setup().get();
        ListView typeList = types.findViewById(R.id.page_alert_type_center);
        typeList.performItemClick(null, 0, 0); // Activity
        ShadowActivity typeShadow = shadowOf(types);
        shadowOf(list).receiveResult(typeIntent, typeShadow.getResultCode(), typeShadow.getResultIntent());
        // Only Van 2 has the Activity type, so one row is left and the header names the chosen
        // type.
        assertEquals(1, alerts.getAdapter().getCount());
        assertEquals("Van 2", ((AlertLog) alerts.getAdapter().getItem(0)).getVehicleDisplay());
        assertEquals("Activity", ((TextView) list.findViewById(R.id.page_alert_type_text)).getText().toString());
    }

    @Test
    public void tappingAnAlertOpensItsDetail() throws Exception {
        // openDetail taps Van 2. Rule and driver come from its list entry, while vehicle number,
        // location, trigger and threshold come from the INFO response.
        AlertDetailActivity detail = openDetail();
        assertEquals("Depot", text(detail, R.id.page_alert_detail_alert_rule));
        assertEquals("Activity", text(detail, R.id.page_alert_detail_alert_type));
        assertEquals("VN-2", text(detail, R.id.page_alert_detail_vehicle_number));
        assertEquals("Start up", text(detail, R.id.page_alert_detail_trigger_type));
        assertEquals("Ignition on", text(detail, R.id.page_alert_detail_threshold));
        assertEquals("Bob", text(detail, R.id.page_alert_detail_driver_name));
        assertEquals("1 Main St", text(detail, R.id.page_alert_detail_location));

        // The detail asks the service to sign a street view address for the alert's coordinates;
        // the wait is bounded because the request is made off the test thread.
        RecordedRequest sign = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/MobileService.svc/signgooglemapurl", sign.getPath());
        assertTrue(sign.getBody().readUtf8().contains("location=40.5,-73.25"));
        // The signed address is then loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/streetview.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void detailOfTheFleetsAlertShowsItsTriggerAndThreshold() throws Exception {
        // This server has its own fleet data, and the token it issues replaces "test" so the
        // module's requests carry it.
        FleetServer fleet = FleetServer.startLocal();
        try {
            host.serviceUrl = fleet.url();
            host.token = fleet.tokens.token(Fleet.USER, "user");
            // The newest alert is first: 508, Truck 3's geofence alert.
            Fleet.Alert alert = fleet.fleet.alerts.stream().filter(a -> a.id == 508).findFirst().get();
            AlertDetailActivity detail = detailOf(openList(), 0);
            assertEquals(alert.ruleName, text(detail, R.id.page_alert_detail_alert_rule));
            assertEquals(alert.trigger, text(detail, R.id.page_alert_detail_trigger_type));
            assertEquals(alert.threshold, text(detail, R.id.page_alert_detail_threshold));
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            fleet.stop();
        }
    }

    @Test
    public void mapScreenOpensForTheAlert() throws Exception {
        // openDetail leaves the chosen alert and its info in VZCAlertsHelper.Companion, which this
        // intent reads, so it must run first.
        openDetail();
        Intent intent = new Intent(app, AlertMapActivity.class)
                .putExtra(AlertMapFragment.ALERT_LOG_EXTRA, VZCAlertsHelper.Companion.getAlertLog())
                .putExtra(AlertMapFragment.ALERT_INFO_EXTRA, VZCAlertsHelper.Companion.getAlertLogInfo());
        // Up to onResume: there the map's camera needs the Play services maps runtime, which no test machine has.
        AlertMapActivity map = Robolectric.buildActivity(AlertMapActivity.class, intent).create().start().postCreate(null).get();
        assertEquals("Alert map", map.getSupportActionBar().getTitle().toString());
        // The map settings drawer: map mode and fit-to-map, then places.
        ExpandableListAdapter settings = ((ExpandableListView) map.findViewById(R.id.right_drawer)).getExpandableListAdapter();
        assertEquals(2, settings.getChildrenCount(0));
        assertEquals(1, settings.getChildrenCount(1));
    }

    @Test
    public void forcedLogoutBroadcastReachesTheListener() {
        // Building the helper hands Host to the module, which is how the screen below reaches
        // Host.forcedLogout.
        new VZCAlertsHelper(app, host, host, host, null);
        AlertTypeActivity screen = Robolectric.buildActivity(AlertTypeActivity.class).setup().get();
        // setPackage makes the broadcast explicit to this app; type 1 selects the dialog titled
        // "Update required".
        app.sendBroadcast(new Intent("com.briratro.android.ForcedLogout")
                .putExtra("com.briratro.android.ForcedLogout.Type", 1).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update required", shadowOf(dialog).getTitle().toString());
        // The neutral button calls Host.forcedLogout and finishes the screen; idling the main
        // looper runs anything the click posted before the checks.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.loggedOut);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void drawerRunsTheHostsMenuCommandAndDeepLinksAreChecked() {
        Command home = new Command(R.string.app_name);
        // The last argument supplies the drawer's commands: two commands give two rows, and
        // tapping row 0 runs home's execute and then finishes the screen.
        new VZCAlertsHelper(app, host, host, host, () -> java.util.Arrays.asList(home, new Command(R.string.module_title_alerts)));
        AlertTypeActivity screen = Robolectric.buildActivity(AlertTypeActivity.class).setup().get();
        ListView drawer = screen.findViewById(R.id.left_drawer);
        assertEquals(2, drawer.getAdapter().getCount());
        drawer.performItemClick(null, 0, 0);
        assertTrue(home.executed);
        assertTrue(screen.isFinishing());

        // A Garmin link while Garmin is off sends the user back to launch.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://us.fleet.example/garmin/1"));
        // setup runs the screen's start-up with the link as its intent, which ends in
        // Host.goBackToLaunch.
        Robolectric.buildActivity(AlertTypeActivity.class, link).setup();
        assertTrue(host.backToLaunch);
    }

    private AlertListActivity openList() {
        // The list response is queued before the helper and the screen exist, because the list
        // downloads as soon as it is set up.
        server.enqueue(new MockResponse().setBody(ALERTS));
        VZCAlertsHelper helper = new VZCAlertsHelper(app, host, host, host, null);
        // The host starts the module from one of its screens.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        helper.startModule(home);
        // Robolectric records the started intent rather than launching it, so the test builds the
        // list from that intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        AlertListActivity list = Robolectric.buildActivity(AlertListActivity.class, started).setup().get();
        // Runs callbacks posted to the main looper, so the list's adapter is filled before the
        // list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private AlertDetailActivity openDetail() throws Exception {
        AlertListActivity list = openList();
        // Consumes the list request, so the next takeRequest returns the alert info request.
        server.takeRequest();
        // Responses in the order the detail asks for them: alert info, then the signed address as
        // a JSON string pointing back at this server, then the picture bytes.
        server.enqueue(new MockResponse().setBody(INFO));
        server.enqueue(new MockResponse().setBody("\"" + server.url("/streetview.png") + "\""));
        server.enqueue(new MockResponse().setBody("png"));
        AlertDetailActivity detail = detailOf(list, 0);
        // Van 2 has aLogID 2 and dbID 5, which gives id=2&db=5.
        assertEquals("/AlertService.svc/alertinfo?id=2&db=5", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        return detail;
    }

    /** Taps the list's alert at position and opens the detail that the list starts once the alert's info is in. */
    private static AlertDetailActivity detailOf(AlertListActivity list, int position) throws Exception {
        ((ListView) list.findViewById(R.id.page_alert_center)).performItemClick(null, position, 0);
        Intent detail = null;
        // Polls up to 100 times, 20 ms apart (about 2 seconds), because the info fetch finishes
        // off the main thread and the list starts the detail only when its main-looper callback
        // runs.
        for (int i = 0; i < 100 && detail == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            detail = shadowOf(list).getNextStartedActivity();
        }
        // Checks that the intent the list started targets the detail screen, then builds that
        // screen from it.
        assertEquals(AlertDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(AlertDetailActivity.class, detail).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A drawer command that records in executed whether the drawer ran it; every command shows the
     * same icon.
     */
    private static class Command implements AlertsDrawerMenuCommand {
        private final int title;
        boolean executed;

        Command(int title) { this.title = title; }
        @Override public int titleResId() { return title; }
        @Override public int imageResId() { return R.drawable.ico_mapoptions_map; }
        @Override public void execute(Context context) { executed = true; }
    }

    /** The host app's side of the module. */
    private class Host implements VZCAlertsListener, VZCAlertsAuthProvider, VZCAlertsAnalyticsProvider {
        boolean loggedOut;
        boolean backToLaunch;
        /**
         * token defaults to "test", which the list test expects as "Bearer test"; the fleet test
         * replaces it.
         */
        String serviceUrl, token = "test";

        @Override public boolean hasDrivers() { return false; }
        @Override public com.telmera.vzcalerts.model.Configuration getConfiguration() {
            return new com.telmera.vzcalerts.model.Configuration(null, null, null, false,
                    Collections.emptyMap(), Collections.emptyMap());
        }
        @Override public PlaceCategory getPlaceCategory(int placeCategoryId) { return new PlaceCategory(placeCategoryId); }
        @Override public void updatePlacesRegion(Context context, VisibleRegion region, IGetPlacesTaskCompleteListener listener) { }
        @Override public boolean isSatelliteModeEnabled() { return false; }
        @Override public void enableSatelliteMode(boolean enabled) { }
        @Override public void forcedLogout(Context context) { loggedOut = true; }
        @Override public void forceVerifyUser() { }
        @Override public boolean isFromLaunchActivity() { return true; }
        @Override public void setIsFromLaunchActivity(boolean value) { }
        @Override public void goBackToLaunch(Context context) { backToLaunch = true; }
        @Override public boolean isUserLoggedIn() { return true; }
        @Override public Interceptor getAuthorizationHeaderInterceptor() {
            // token is read at request time, so a change made after the helper is built still
            // reaches every request.
            return chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
        }
        /**
         * Passes each request on unchanged, so no refresh is ever attempted.
         */
        @Override public Interceptor getTokenRefreshInterceptor() { return chain -> chain.proceed(chain.request()); }
        @Override public String getServiceUrl() { return serviceUrl; }
        @Override public void tagUsabillaCampaign(FragmentManager fragmentManager) { }
        @Override public void sendEvent(String eventText) { }
    }

    @Test
    public void detailOfAnInactivityAlertShowsItsMinutes() throws Exception {
        AlertListActivity list = openList();
        server.takeRequest();
        // Only the info response is queued. Its texts carry a count before the key, and the screen
        // keeps the count while replacing the key, so "30 S_MINUTES" becomes "30 minutes".
        server.enqueue(new MockResponse().setBody("{\"vehNum\":\"VN-2\",\"lat\":40.5,\"lon\":-73.25,\"location\":\"1 Main St\","
                + "\"trgType\":\"30 S_MINUTES\",\"threshold\":\"30 S_MINUTES_OF_INACTIVITY\"}"));
        AlertDetailActivity detail = detailOf(list, 0);
        assertEquals("30 minutes", text(detail, R.id.page_alert_detail_trigger_type));
        assertEquals("30 minutes of inactivity", text(detail, R.id.page_alert_detail_threshold));
    }

    @Test
    @Config(shadows = MapDrawsNothing.class)
    public void tappingTheDetailsMarkerWithoutAMapsAppSaysSo() throws Exception {
        openDetail();
        // Idling lets the detail finish setting up its map before the marker is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // No app on this device opens geo links.
        shadowOf(app).checkActivities(true);
        // Taps the marker for Van 2, the alert that openDetail opened.
        MapDrawsNothing.tapMarker("Van 2");
        assertEquals("Directions are not available.", ShadowToast.getTextOfLatestToast());
    }
}
