/*
 * Checks the home screen and the ways out of it against the fleet server. It does not extend
 * SignedInTest: each test signs in itself, usually through launchHome, so it can change fleet
 * permissions first. The @After signs out and resets every permission. Home is reached the way the
 * launcher reaches it, by building AtvHome from the intent LaunchActivity starts. Started screens
 * are read through startedIntents, which drains Robolectric's record, so each check sees only what
 * started since the previous drain. Tiles get real touch events through tap, and dialogs are read
 * with dialogText and answered with answerYes.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.AppTestRunner;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.AtvDriverList;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding.AtvOnboardingSlides;
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.AtvFindNearest;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminMap;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceList;
import com.briratro.presentation.mobile.android.sprite.ui.replay.AtvReplayVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.AtvScorecardSelectionList;
import com.briratro.presentation.mobile.android.sprite.ui.webview.AtvWebview;
import com.telmera.reportsmodule.feature.reportselection.AtvReportSelection;
import com.telmera.vtuinstall.ui.main.VtuMainActivity;
import com.telmera.vzcalerts.ui.list.AlertListActivity;
import com.telmera.vzcauth.AuthHelper;
import com.telmera.vzcauth.network.token.RequestTokenResponseType;
import com.telmera.vzcauth.policy.PrivacyPolicyActivity;
import com.telmera.vzcauth.utils.TokenHelper;
import com.telmera.vzcdashboard.ui.dashboard.SyncDataActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.FleetServer;

/**
 * Home shows a tile for each permitted feature; its menu and the drawer open each screen and
 * module; a forced logout returns to login; a deep link opens its screen. A1: the alerts tile lists the fleet's open
 * alerts.
 */
@RunWith(AppTestRunner.class)
public class HomeTest {

    /**
     * Shared by every test in the class, the same instance SignedInFleet keeps for the sandbox.
     */
    private static FleetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once for the class. Sign-in is left to each test.
        server = SignedInFleet.startServer();
    }

    @After
    public void signOut() {
        SignedInFleet.signOut();
        // Every permission is set back to 2, so permission changes a test makes before signing in
        // do not reach the next test.
        server.fleet.permissions.replaceAll((key, value) -> 2);
    }

    @Test
    public void tilesAreThePermittedFeaturesAndOpenThem() throws Exception {
        server.fleet.permissions.put("_x0031_46", 0); // scorecard disabled
        server.fleet.permissions.put("_x0033_0", 1); // dispatch window read-only: no navigation devices
        // The permissions above are changed before sign-in, so home is laid out from them.
        AtvHome home = launchHome();

        List<String> labels = labels(home);
        // Compared as an ordered list, so the tile order is part of what is checked.
        assertEquals(strings(R.string.module_title_dashboard, R.string.module_title_reports, R.string.module_title_livemap,
                R.string.module_title_replay, R.string.module_title_alerts, R.string.module_title_places,
                R.string.module_title_findnearest, R.string.module_title_send_stop, R.string.module_title_vtuinstall), labels);

        // The tiles are tapped only once the place data is ready.
        await(DataManager.getInstance()::isPlaceReadyToAccess);
        for (View tile : tiles(home)) {
            // Each tile is tapped through its transparent overlay. The started screens should
            // follow the tile order.
            tap(tile.findViewById(R.id.control_home_button_transparent));
        }
        assertEquals(names(SyncDataActivity.class, AtvReportSelection.class, AtvLiveMapVehicleList.class,
                AtvReplayVehicleList.class, AlertListActivity.class, AtvPlaceList.class, AtvFindNearest.class,
                AtvDriverList.class, VtuMainActivity.class), started());

        // Started again, as a new process: a new data layer from what the app stored, and home from the launcher.
        Field dataManager = DataManager.class.getDeclaredField("instance");
        // Clearing DataManager's static instance field makes the next getInstance build a new one
        // from stored data, as a new process would. This depends on the field being named
        // instance.
        dataManager.setAccessible(true);
        dataManager.set(null, null);
        // Home built again from stored data must show the same tiles.
        assertEquals(labels, labels(openHome()));
    }

    @Test
    public void alertsTileListsTheFleetsOpenAlerts() throws Exception {
        // Opens the alerts tile and checks that the alert list shows exactly the fleet's alerts
        // whose status is not 0.
        AtvHome home = launchHome();
        for (View tile : tiles(home)) {
            CharSequence label = ((TextView) tile.findViewById(R.id.control_home_button_label)).getText();
            // Only the alerts tile is tapped, so the drain below holds just its intent.
            if (label.toString().equals(home.getString(R.string.module_title_alerts))) {
                tap(tile.findViewById(R.id.control_home_button_transparent));
            }
        }
        // openHome has already drained the launch intents, so index 0 is the alert list started by
        // the tap.
        AlertListActivity list = Robolectric.buildActivity(AlertListActivity.class, startedIntents().get(0)).setup().get();
        ListView alerts = list.findViewById(com.telmera.vzcalerts.R.id.page_alert_center);

        // The list's download runs as WorkManager work; the closed alerts (status 0) are left out.
        long open = server.fleet.alerts.stream().filter(alert -> alert.status != 0).count();
        // The scheduled work is run on every poll, because the list's download waits in that
        // queue.
        await(() -> {
            runScheduledWork();
            return alerts.getAdapter().getCount() == open;
        });
        // The fleet must hold both open and closed alerts; otherwise the filter above would go
        // untested.
        assertTrue(open > 0 && open < server.fleet.alerts.size());
    }

    @Test
    public void menuOpensItsScreensSyncsAndLogsOut() throws Exception {
        AtvHome home = launchHome();
        // Three menu items and the referral link, in the order their intents are expected.
        shadowOf(home).clickMenuItem(R.id.onboarding);
        shadowOf(home).clickMenuItem(R.id.privacy_policy);
        shadowOf(home).clickMenuItem(R.id.preferences);
        home.findViewById(R.id.text_view_refer_a_friend).performClick();
        List<Intent> intents = startedIntents();
        assertEquals(names(AtvOnboardingSlides.class, PrivacyPolicyActivity.class, AtvPreferences.class, AtvWebview.class),
                names(intents));
        // The referral link reaches the web view as its url extra.
        assertEquals("https://referral.example/leadgen", intents.get(3).getStringExtra("url"));

        shadowOf(home).clickMenuItem(R.id.about);
        // The about dialog's view is opened down to its first child group. The first text there
        // starts with the version label and this package's versionName.
        ViewGroup about = (ViewGroup) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0);
        assertTrue(((TextView) about.getChildAt(0)).getText().toString().startsWith(home.getString(R.string.home_about_version)
                + " " + home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName));

        // A sync with a token that has run out: the service refuses the calls, and the app renews the token.
        await(DataManager.getInstance()::isPlaceReadyToAccess);
        // The current token is made expired and stored as the session token, so the next calls go
        // out with it.
        AuthHelper auth = AppUIShareData.getInstance().getAuthHelper();
        String expired = TokenHelper.Companion.expireToken(auth.getToken());
        auth.getSessionPreferences().setSessionToken(expired);
        shadowOf(home).clickMenuItem(R.id.sync);
        answerYes();
        // Done once the helper holds a token different from the expired one.
        await(() -> !auth.getToken().equals(expired));
        // Sync: the configuration, then the workers it queues and the place changes, each telling home its result.
        shadowOf(home).clickMenuItem(R.id.sync);
        // A second sync, this time with a valid token.
        answerYes();
        // Each poll runs the queued workers and advances the main looper by two seconds, so
        // delayed posts fire too. It stops when home's dialog reports every sync as successful.
        await(() -> {
            runScheduledWork();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            return dialogText().equals(home.getString(R.string.home_data_sync_complete) + " "
                    + home.getString(R.string.home_all_data_sync_successfully));
        });

        shadowOf(home).clickMenuItem(R.id.logout);
        // The logout is confirmed in the dialog. After that, the only screen started is the login
        // screen.
        answerYes();
        assertEquals(names(AtvLogin.class), started());
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerOpensEachScreenAndModule() throws Exception {
        // The drawer is checked from the replay vehicle list, a screen other than home.
        launchHome();
        await(DataManager.getInstance()::isPlaceReadyToAccess);
        AtvReplayVehicleList screen = Robolectric.buildActivity(AtvReplayVehicleList.class).setup().get();
        ListView drawer = screen.findViewById(R.id.left_drawer);
        // Every row is clicked in order. The started screens must match the drawer's row order.
        for (int row = 0; row < drawer.getAdapter().getCount(); row++) {
            shadowOf(drawer).performItemClick(row);
        }
        // Its own row (replay) only closes the drawer.
        assertEquals(names(AtvHome.class, SyncDataActivity.class, AtvReportSelection.class, AtvLiveMapVehicleList.class,
                AlertListActivity.class, AtvPlaceList.class, AtvFindNearest.class, AtvGarminMap.class,
                AtvScorecardSelectionList.class, AtvDriverList.class, VtuMainActivity.class), started());
    }

    @Test
    public void forcedLogoutReturnsToLogin() throws Exception {
        AtvHome home = launchHome();
        // The token service refused the password: the login library logs out and says so.
        AppUIShareData.getInstance().getAuthHelper()
                .forceLogoutBasedOnLogoutOnErrorBehaviour(RequestTokenResponseType.ERROR_PASSWORD_MISMATCH);
        // Lets the library's logout dialog show before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.force_logout_auth_title) + " " + home.getString(R.string.force_logout_auth_message),
                dialogText());
        // Once the dialog is confirmed, home starts the login screen and finishes.
        answerYes();
        assertEquals(names(AtvLogin.class), started());
        assertTrue(home.isFinishing());
    }

    @Test
    public void deepLinkOpensItsScreen() throws Exception {
        // Set before launchHome so that the account lacks the navigation device feature.
        server.fleet.permissions.put("_x0033_0", 1); // no navigation devices
        launchHome();
        // The link resolves through the manifest to the driver list, which opens without starting
        // anything else.
        Activity screen = openLink("https://us.fleet.example/dispatch/stops");
        assertEquals(AtvDriverList.class, screen.getClass());
        assertEquals(names(), started());
        assertFalse(screen.isFinishing());

        // A link to a feature the account lacks goes back to the launcher.
        assertEquals(AtvGarminMap.class, openLink("https://us.fleet.example/garmin").getClass());
        // The navigation screen still opens for its link, but it starts LaunchActivity.
        assertEquals(names(LaunchActivity.class), started());
    }

    /** The screen that the system opens for a link. */
    private static Activity openLink(String link) throws Exception {
        // A plain view intent, resolved the same way the system resolves a tapped link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Resolved through the package manager from the manifest's intent filters. Throws if no
        // activity handles the link.
        String screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        // The activity is built with the link intent, so it sees the same data it would see from
        // the system. asSubclass throws if the class is not an Activity.
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), view).setup().get();
    }

    /** Signs in, then starts home as the launcher does. */
    private AtvHome launchHome() throws Exception {
        // Signs in, runs the queued work and waits until the account info and drivers are stored.
        // Only then is home opened.
        SignedInFleet.signIn(server);
        ScheduledWork.run();
        await(() -> AppPreferences.get().getUserAccountInfo() != null && DataManager.getInstance().hasDrivers());
        return openHome();
    }

    /** Starts as the launcher does: home, which signs in again automatically and lays out its tiles. */
    private static AtvHome openHome() throws Exception {
        // The launcher screen decides what comes next. Home is built from the intent it started.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        AtvHome home = Robolectric.buildActivity(AtvHome.class, next).setup().get();
        // Home adds its tiles after it has signed in again, so this waits for the first tile.
        await(() -> !tiles(home).isEmpty());
        // Drains the launch intents, so callers see only the screens started after home.
        started();
        return home;
    }

    /**
     * One label per tile, in the order tiles returns them.
     */
    private static List<String> labels(AtvHome home) {
        List<String> labels = new ArrayList<>();
        for (View tile : tiles(home)) {
            labels.add(((TextView) tile.findViewById(R.id.control_home_button_label)).getText().toString());
        }
        return labels;
    }

    /**
     * Tiles are listed row by row, left to right within each row. For example, two rows of three
     * give tiles 0 to 2 from the first row and 3 to 5 from the second.
     */
    private static List<View> tiles(AtvHome home) {
        TableLayout table = home.findViewById(R.id.table_layout_home);
        List<View> tiles = new ArrayList<>();
        for (int r = 0; r < table.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) tiles.add(row.getChildAt(c));
        }
        return tiles;
    }

    /** A finger down and up inside the view. */
    private static void tap(View view) {
        // Both events use the same point: the view's on-screen top-left corner plus one pixel each
        // way.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1, at[1] + 1, 0));
        }
        // Runs what the touch posted before the next tap.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Wraps the checked InterruptedException in an AssertionError, so this can be called inside
     * await's BooleanSupplier lambda.
     */
    private static void runScheduledWork() {
        try {
            ScheduledWork.run();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the positive button of the most recent dialog, then runs what that click posts.
     */
    private static void answerYes() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The title and message of the dialog last shown. */
    private static String dialogText() {
        // Joins the title and message with a space. A missing part prints as null.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return dialog.getTitle() + " " + dialog.getMessage();
    }

    /** What was started since the last call, in order. */
    private static List<Intent> startedIntents() {
        // Robolectric hands the started intents back newest first; inserting each at the front
        // restores the start order. For example, if A starts and then B, B comes out first and the
        // list ends as A, B.
        List<Intent> intents = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intents.add(0, next);
        }
        return intents;
    }

    /**
     * Class names of the screens started since the last drain.
     */
    private static List<String> started() {
        return names(startedIntents());
    }

    /**
     * Class names of the intents' target screens.
     */
    private static List<String> names(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) names.add(intent.getComponent().getClassName());
        return names;
    }

    /**
     * Class names of the expected screens, in the form started returns.
     */
    private static List<String> names(Class<?>... screens) {
        List<String> names = new ArrayList<>();
        for (Class<?> screen : screens) names.add(screen.getName());
        return names;
    }

    /**
     * Strings resolved from the application's resources, in the order given.
     */
    private static List<String> strings(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) texts.add(RuntimeEnvironment.getApplication().getString(id));
        return texts;
    }

    /**
     * Signs in and opens home by hand, keeping the controller so that pause and resume can be
     * driven on it.
     */
    @Test
    public void resumedHomeDoesNotSignInAgain() throws Exception {
        SignedInFleet.signIn(server);
        ScheduledWork.run();
        await(() -> AppPreferences.get().getUserAccountInfo() != null && DataManager.getInstance().hasDrivers());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ActivityController<AtvHome> screen = Robolectric.buildActivity(AtvHome.class, shadowOf(launch).getNextStartedActivity()).setup();
        AtvHome home = screen.get();
        await(() -> !tiles(home).isEmpty());
        List<String> labels = labels(home);

        // Back from another screen: home signs in no second time (no sign-in progress) and keeps its tiles.
        Dialog before = ShadowDialog.getLatestDialog();
        // Pause then resume, as when home comes back from another screen.
        screen.pause().resume();
        // The same dialog object as before means home showed no new dialog, so it did not sign in
        // again.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(labels, labels(home));
    }
}
