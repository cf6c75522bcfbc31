/*
 * Builds the home screen's tile grid from the features enabled in the user's configuration, and
 * runs the options menu, the about dialog and a manual data sync. On launch it either builds the
 * tiles at once or, when started with the launch extra before any login in this process, runs an
 * automatic login on a background pool and builds them only once that login reports success. A
 * manual sync starts every download, then a handler polls the registered sync receivers every two
 * seconds until all report completion, and finally shows a summary dialog. The receivers listen
 * only between onResume and onPause.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.ClassConstants;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.LoginResult;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.home.HomeTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.ApptentiveHomeTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHelper;
import com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics.IApptentiveHomeTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.service.GetPlaceCategoriesService;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.ITaskCompleteListener;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.AtvDriverList;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding.AtvOnboardingSlides;
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.AtvFindNearest;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminMap;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceList;
import com.briratro.presentation.mobile.android.sprite.ui.replay.AtvReplayVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.AtvScorecardSelectionList;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;
import com.briratro.presentation.mobile.android.sprite.ui.webview.AtvWebview;
import com.briratro.presentation.mobile.android.sprite.ui.webview.WebviewIntentFactory;
import com.telmera.reportsmodule.feature.access.ReportCoordinator;
import com.telmera.vzcauth.policy.PrivacyPolicyActivity;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The Home screen acting as a hub for the various features and access points of the app
 */
public class AtvHome extends FmAbstractActivity implements ITaskCompleteListener {

    /**
     * Static, so it survives across instances of this screen within one process; it is set true
     * only on a successful automatic login, and onCreate reads it to skip a second automatic
     * login.
     */
    public static boolean userLoggedIn = false;

    /**
     * Tiles per row in portrait; the landscape values below are used by
     * populateTableLayoutForButtons to lay out the first row and each later row.
     */
    private static final int BUTTONS_PER_ROW_PORTRAIT = 3;
    private static final int BUTTONS_PER_ROW_LANDSCAPE = 5;
    private static final int BUTTONS_PER_FIRST_ROW_LANDSCAPE = 5;

    private static final String EVENT_SHOW_ABOUT_DIALOG_ERROR = "AtvHome_showAboutDialog_error";

    // thread pool used for the automatic login task
    private static final int KEEP_ALIVE = 1;
    /**
     * Pool sizing follows the processor count: with 4 processors the core size is 5 and the
     * maximum is 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * Each new pool thread is placed in a freshly created thread group and asks for a 65536-byte
     * stack.
     */
    private static final ThreadFactory yourFactory = runnable -> {
        ThreadGroup group = new ThreadGroup("threadGroup");
        return new Thread(group, runnable, "YourThreadName", 65536L);
    };

    /**
     * Bounded to 128 waiting tasks; a ThreadPoolExecutor only grows past its core size once this
     * queue is full, and rejects tasks when both the queue and the maximum thread count are used
     * up.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(128);

    /**
     * Public and static, so every instance of this screen and any other caller share the same
     * pool; the automatic login task is run on it.
     */
    public static final Executor CUSTOM_THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS, sPoolWorkQueue, yourFactory);

    /**
     * Becomes true only at the end of onCreate, so onNewIntent does not open alerts during
     * creation.
     */
    private boolean isCreated = false;

    private DataManager dataManager;

    @Inject
    LoginTracker loginTracker;

    @Inject
    IApptentiveHelper apptentiveHelper;

    @Inject
    HomeTracker homeTracker;

    @BindView(R.id.text_view_refer_a_friend)
    TextView referAFriendTextView;

    @BindView(R.id.table_layout_home)
    TableLayout tableLayoutHome;

    /**
     * Each filter is paired with one HomeDataSyncReceiver in addReceivers and selects the
     * broadcast that reports that sync's outcome.
     */
    private final IntentFilter placeCategoriesSyncFilter = new IntentFilter("com.briratro.presentation.mobile.android.sprite.ui.place.PlaceCategoryDownloadTask");

    // places sync status notifier
    private final IntentFilter placesSyncFilter = new IntentFilter("com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask");

    // alerts sync status notifier
    private final IntentFilter alertsSyncFilter = new IntentFilter("com.briratro.android.service.SvcDownloadAlerts");

    // vehicle data sync status notifier
    private final IntentFilter vehicleDataSyncFilter = new IntentFilter("com.briratro.android.service.SvcUpdateEntity");

    /**
     * Set in onCreate when an automatic login is needed; the login itself is deferred to onResume,
     * which clears the flag so it runs once.
     */
    private boolean shouldLogin = false;

    /**
     * Created when the activity is constructed, so the sync-check runnable is posted on that
     * thread's looper, the main thread.
     */
    private Handler progressHandler = new Handler();

    /**
     * True from startDataSync until the poll sees every receiver complete; drives the menu spinner
     * and keeps the poll loop alive, and onResume resets it to false.
     */
    private boolean syncInProgress = false;

    /**
     * Filled in order by createHomeButtons; the list order is the order of tiles in the grid.
     */
    private List<HomeButton> homeButtons = new ArrayList<>();

    private Configuration configuration;

    private HomeDataSyncReceiver placesDataSync;

    private HomeDataSyncReceiver alertDataSync;

    private HomeDataSyncReceiver vehicleDataSync;

    private HomeDataSyncReceiver dashboardDataSync;

    private HomeDataSyncReceiver placeCategoriesDataSync;

    /**
     * Holds the four receivers built in addReceivers; all sync checks, registration and message
     * building iterate over this list.
     */
    private List<HomeDataSyncReceiver> dataSyncReceivers = new ArrayList<>();

    // schedules data sync completion check interval, which is done every 2 sec
    private static final int SYNC_CHECK_TIME = 2000;

    private Unbinder unbinder;

    /**
     * ANDs isSynced over every receiver; once one is false the rest are not queried, and an empty
     * list counts as synced.
     */
    private boolean isDataSynced() {
        boolean synced = true;
        for (HomeDataSyncReceiver r : dataSyncReceivers) {
            synced = synced && r.isSynced();
        }

        return synced;
    }

    /**
     * Same AND over isSyncComplete, which is the condition that ends the poll, whereas
     * isDataSynced picks which result dialog is shown.
     */
    private boolean isSyncComplete() {
        boolean synced = true;
        for (HomeDataSyncReceiver r : dataSyncReceivers) {
            synced = synced && r.isSyncComplete();
        }

        return synced;
    }

    /**
     * Collects the message of each receiver that did not sync, in list order (alerts, vehicle
     * data, places, place categories).
     */
    private ArrayList<String> getSyncIncompleteMessage() {
        ArrayList<String> messages = new ArrayList<>();

        for (HomeDataSyncReceiver r : dataSyncReceivers) {
            if (!r.isSynced()) {
                messages.add(r.getSyncIncompleteMessage());
            }
        }
        return messages;
    }

    /**
     * Poll loop for a manual sync: when every receiver is complete it clears the flag, hides the
     * spinner by invalidating the menu and shows the result; otherwise it reposts itself while
     * syncInProgress is still true, so a reset from onResume stops the loop without any dialog.
     */
    private Runnable checkSyncProgress = new Runnable() {
        public void run() {
            if (isSyncComplete()) {
                syncInProgress = false;
                supportInvalidateOptionsMenu();
                showAlertForDataSync(isDataSynced());
            } else if (syncInProgress) {
                // this will keep looping until all data syncs are complete
                progressHandler.postDelayed(this, SYNC_CHECK_TIME);
            }
        }
    };

    /**
     * Chooses the success or failure title and message; on failure the HTML built from the
     * unsynced receivers is parsed so each br tag becomes a line break, and the markup is dropped
     * by toString.
     */
    private void showAlertForDataSync(boolean isSynced) {
        String title;
        String message;

        if (isSynced) {
            title = getResources().getString(R.string.home_data_sync_complete);
            message = getResources().getString(R.string.home_all_data_sync_successfully);
        } else {
            title = getResources().getString(R.string.home_sync_not_complete);
            //noinspection deprecation
            message = Html.fromHtml(generateSyncIncompleteMessage(getSyncIncompleteMessage())).toString();
        }
        DialogUtils.showOkDialog(this, title, message);
    }

    /**
     * Generates the sync status message from the messages of the data that did not sync
     */
    private String generateSyncIncompleteMessage(ArrayList<String> data) {
        // Example: messages A and B give "A,<br>B<br><br>" followed by the try-again text, so a
        // comma follows every item but the last and each item ends its own line.
        StringBuilder messageBuilder = new StringBuilder();

        for (int idx = 0; idx < data.size(); idx++) {
            messageBuilder.append(data.get(idx));

            // append comma if not last element
            if (idx != data.size() - 1) {
                messageBuilder.append(",");
            }
            messageBuilder.append("<br>");
        }
        messageBuilder.append("<br>").append(getResources().getString(R.string.home_please_try_again));

        return messageBuilder.toString();
    }

    /**
     * Creates the data sync status receivers
     */
    private void addReceivers() {
        // Each receiver gets this activity, its broadcast filter, a result key, a label and the
        // string resource for the incomplete message; order here sets the order of the failure
        // message lines.
        alertDataSync = new HomeDataSyncReceiver(this, alertsSyncFilter, "com.briratro.android.service.SvcGetAlerts.IsSuccess", "Alert Sync Complete", R.string.home_incomplete_sync_alerts);
        dataSyncReceivers.add(alertDataSync);

        vehicleDataSync = new HomeDataSyncReceiver(this, vehicleDataSyncFilter, "com.briratro.android.service.SvcUpdateEntity.IsSuccess", "Vehicle Data Sync Complete", R.string.home_incomplete_vehicle_data);
        dataSyncReceivers.add(vehicleDataSync);

        placesDataSync = new HomeDataSyncReceiver(this, placesSyncFilter, "com.briratro.presentation.mobile.android.sprite.ui.place.PlaceChangeDownloadTask.IsSuccess", "Place Sync Complete", R.string.home_incomplete_places_data);
        dataSyncReceivers.add(placesDataSync);

        placeCategoriesDataSync = new HomeDataSyncReceiver(this, placeCategoriesSyncFilter, "com.briratro.presentation.mobile.android.sprite.ui.place.PlaceCategoryDownloadTask.IsSuccess", "Place Category Sync Complete", R.string.home_incomplete_place_categories);
        dataSyncReceivers.add(placeCategoriesDataSync);
    }

    /**
     * Called from onResume and paired with unregisterDataSyncReceivers in onPause, so sync
     * broadcasts are only received while this screen is in the foreground.
     */
    private void registerDataSyncReceivers() {
        for (HomeDataSyncReceiver r : dataSyncReceivers) {
            r.register();
        }
    }

    private void unregisterDataSyncReceivers() {
        for (HomeDataSyncReceiver r : dataSyncReceivers) {
            r.unregister();
        }
    }

    /**
     * Called by startDataSync after the downloads are triggered, before the first poll is
     * scheduled.
     */
    private void intializeDataSyncReceivers() {
        for (HomeDataSyncReceiver r : dataSyncReceivers) {
            r.initialize();
        }
    }

    /**
     * This activity is the listener, so the login outcome arrives in onTaskComplete(int); the task
     * runs on the shared custom pool rather than a default executor.
     */
    private void autoLogin() {
        AutomaticLoginTask auto = new AutomaticLoginTask(this);
        auto.setTaskCompleteListener(this);
        auto.executeOnExecutor(CUSTOM_THREAD_POOL_EXECUTOR);
    }

    /**
     * When the activity is created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the trackers are used below, and ButterKnife binding must
        // follow setContentView so the bound views exist.
        super.onCreate(savedInstanceState);

        AppUIShareData.getApplicationComponent()
                .homeComponent()
                .create()
                .inject(this);

        actionBar.setDisplayUseLogoEnabled(true);
        setContentView(R.layout.page_home_table_layout);
        unbinder = ButterKnife.bind(this);

        // Receivers are created here once, and registered later in onResume.
        addReceivers();

        homeTracker.onViewedTilesInHomePage();

        getApptentiveHomeTrackerHelper().onViewedTilesInHomePage();

        // Launched with the launch extra while no login has succeeded yet in this process
        if (getIntent().hasExtra("LAUNCH_ACTIVITY") && !userLoggedIn) {
            // Log in automatically if the auth helper still has a logged in user
            if (AppUIShareData.getInstance().getAuthHelper().isLoggedIn()) {
                // The tiles are built later: onResume starts the login, and onTaskComplete calls
                // goAhead on success.
                shouldLogin = true;
            } else {
                // Otherwise force a logout
                Intent forceLogoutIntent = new Intent("com.briratro.android.ForcedLogout");
                // No tiles are built on this path; the broadcast carries the auth-failure logout
                // type for whatever handles forced logout.
                forceLogoutIntent.putExtra("com.briratro.android.ForcedLogout.Type", ClassConstants.FORCED_LOGOUT_TYPE_AUTH_FAILURE);
                getApplicationContext().sendBroadcast(forceLogoutIntent);
            }
        } else {
            // Reached on a normal launch or when a login already succeeded in this process, so the
            // screen is filled straight away.
            goAhead();
        }

        isCreated = true;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending poll stops checkSyncProgress from running and showing a dialog
        // after the activity is gone.
        super.onDestroy();
        progressHandler.removeCallbacks(checkSyncProgress);
        unbinder.unbind();
    }

    /**
     * The new intent replaces the stored one so goToAlerts, and anything reading getIntent later,
     * see the latest extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (isCreated) {
            goToAlerts();
        }
    }

    @Override
    protected void onResume() {
        // Clearing the flag hides the spinner and makes any running poll stop at its next tick; a
        // manual sync therefore does not carry across a pause and resume.
        super.onResume();
        syncInProgress = false;
        supportInvalidateOptionsMenu();

        // register the data sync status receiver
        registerDataSyncReceivers();

        if (shouldLogin) {
            shouldLogin = false;
            autoLogin();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterDataSyncReceivers();
    }

    /**
     * No key reaches the superclass handler: back is reported as not handled and every other key
     * is reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item records its own menu event first; sync and logout hand their action to a
        // yes/no dialog as its click listener instead of running it directly.
        switch (item.getItemId()) {
            case R.id.onboarding:
                homeTracker.onClickedOnBoardingFromHomeMenu();
                showOnboardingSlides();
                return true;
            case R.id.sync:
                homeTracker.onClickedSyncFromHomeMenu();
                DialogUtils.showYesNoDialog(this, R.string.home_data_sync, R.string.home_log_sync_dialog_text,
                        (dialog, which) -> startDataSync());
                return true;
            case R.id.about:
                homeTracker.onClickedAboutFromHomeMenu();
                showAboutDialog();
                return true;
            case R.id.privacy_policy:
                homeTracker.onClickedPrivacyPolicyFromHomeMenu();
                showPrivacyPolicy();
                return true;
            case R.id.preferences:
                homeTracker.onClickedPreferencesFromHomeMenu();
                startActivity(new Intent(AtvHome.this, AtvPreferences.class));
                return true;
            case R.id.logout:
                homeTracker.onClickedLogoutFromHomeMenu();
                DialogUtils.showYesNoDialog(this, R.string.home_logout, R.string.home_logout_question, (dialog, which) -> forceLogout());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each feature check reads configuration, so goAhead must load it first; homeButtons is never
     * cleared, so each call appends another full set of tiles.
     */
    private void createHomeButtons() {
        IApptentiveHomeTracker apptentiveHomeTracker = getApptentiveHomeTrackerHelper();
        // Dashboard tile, like most below, records the click on both trackers before launching its
        // module.
        if (Feature.DASHBOARD.isEnabledForUser(configuration)) {
            HomeButton dashboardButton = new HomeButton(AtvHome.this, R.drawable.button_home_dashboard,
                    R.string.module_title_dashboard, "dashboard_tapped");
            dashboardButton.setOnClickListener(view -> {
                homeTracker.onClickedDashboardsTile();
                apptentiveHomeTracker.onClickedDashboardsTile();
                VZCDashboardCoordinator.getInstance().launchDashboard(AtvHome.this);
            });
            homeButtons.add(dashboardButton);
        }

        if (Feature.REPORTS.isEnabledForUser(configuration)) {
            HomeButton reportsButton = new HomeButton(AtvHome.this, R.drawable.button_home_reports,
                    R.string.module_title_reports, "reports_tapped");
            reportsButton.setOnClickListener(view -> {
                homeTracker.onClickedReportsTile();
                apptentiveHomeTracker.onClickedReportsTile();
                startReportSelection();
            });
            homeButtons.add(reportsButton);
        }

        if (Feature.LIVE_MAP.isEnabledForUser(configuration)) {
            HomeButton liveMapButton = new HomeButton(AtvHome.this, R.drawable.button_home_livemap,
                    R.string.module_title_livemap, "live_map_tapped");
            liveMapButton.setOnClickListener(view -> {
                homeTracker.onClickedLiveMapTile();
                apptentiveHomeTracker.onClickedLiveMapTile();
                startActivity(new Intent(AtvHome.this, AtvLiveMapVehicleList.class), false);
            });
            homeButtons.add(liveMapButton);
        }

        if (Feature.REPLAY.isEnabledForUser(configuration)) {
            HomeButton replayButton = new HomeButton(AtvHome.this, R.drawable.button_home_replay,
                    R.string.module_title_replay, "replay_tapped");
            replayButton.setOnClickListener(view -> {
                homeTracker.onClickedReplayTile();
                apptentiveHomeTracker.onClickedReplayTile();
                startActivity(new Intent(AtvHome.this, AtvReplayVehicleList.class), false);
            });
            homeButtons.add(replayButton);
        }

        if (Feature.ALERTS.isEnabledForUser(configuration)) {
            HomeButton alertsButton = new HomeButton(AtvHome.this, R.drawable.button_home_alerts,
                    R.string.module_title_alerts, "alerts_tapped");
            alertsButton.setOnClickListener(view -> {
                homeTracker.onClickedAlertsTile();
                apptentiveHomeTracker.onClickedAlertsTile();
                startAlertsPage();
            });
            homeButtons.add(alertsButton);
        }

        if (Feature.PLACES.isEnabledForUser(configuration)) {
            HomeButton placesButton = new HomeButton(AtvHome.this, R.drawable.button_home_places,
                    R.string.module_title_places, "places_tapped");
            placesButton.setOnClickListener(view -> {
                homeTracker.onClickedPlacesTile();
                apptentiveHomeTracker.onClickedPlacesTile();
                // Places opens only when the data manager reports the place data ready; otherwise
                // an error dialog explains it has not synced.
                if (dataManager.isPlaceReadyToAccess()) {
                    startActivity(new Intent(AtvHome.this, AtvPlaceList.class), false);
                } else {
                    showErrorDialog(R.string.place_list_not_synced);
                }
            });
            homeButtons.add(placesButton);
        }

        if (Feature.FIND_NEAREST.isEnabledForUser(configuration)) {
            HomeButton findNearestButton = new HomeButton(AtvHome.this, R.drawable.button_home_findnearest,
                    R.string.module_title_findnearest, "find_nearest_tapped");
            findNearestButton.setOnClickListener(view -> {
                homeTracker.onClickedFindNearestTile();
                apptentiveHomeTracker.onClickedFindNearestTile();
                // Find nearest is the only tile started with the connection check, so it shows the
                // no-connection dialog when offline.
                startActivity(new Intent(AtvHome.this, AtvFindNearest.class), true);
            });
            homeButtons.add(findNearestButton);
        }

        if (Feature.GARMIN.isEnabledForUser(configuration)) {
            HomeButton garminButton = new HomeButton(AtvHome.this, R.drawable.button_home_garmin,
                    R.string.module_title_garmin, "garmin_tapped");
            garminButton.setOnClickListener(view -> {
                homeTracker.onClickedGarminTile();
                apptentiveHomeTracker.onClickedGarminTile();
                startActivity(new Intent(AtvHome.this, AtvGarminMap.class), false);
            });
            homeButtons.add(garminButton);
        }

        if (Feature.SCORECARD.isEnabledForUser(configuration)) {
            HomeButton scorecardButton = new HomeButton(AtvHome.this, R.drawable.button_home_scorecard,
                    R.string.module_title_scorecard, "scorecard_tapped");
            scorecardButton.setOnClickListener(view -> {
                homeTracker.onClickedScorecardTile();
                apptentiveHomeTracker.onClickedScorecardTile();
                startActivity(new Intent(AtvHome.this, AtvScorecardSelectionList.class), false);
            });
            homeButtons.add(scorecardButton);
        }

        if (Feature.VIEW_DRIVER_DISPATCH.isEnabledForUser(configuration)) {
            HomeButton dispatchStopButton = new HomeButton(AtvHome.this, R.drawable.button_home_dispatch,
                    R.string.module_title_send_stop, "hpage_ddispatch");
            dispatchStopButton.setOnClickListener(view -> {
                homeTracker.onClickedDriverDispatchTile();
                apptentiveHomeTracker.onClickedDriverDispatchTile();
                // Driver dispatch is the only tile that also sets a slide-in-from-right
                // transition.
                startActivity(new Intent(AtvHome.this, AtvDriverList.class), false);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            });
            homeButtons.add(dispatchStopButton);
        }

        // The VTU install tile is added for every user, with no feature check, and records its
        // click only on the second tracker.
        HomeButton vtuInstallButton = new HomeButton(AtvHome.this, R.drawable.button_home_vtuselfinstall,
                R.string.module_title_vtuinstall, "vtuInstall_tapped");
        vtuInstallButton.setOnClickListener(view -> {
            apptentiveHomeTracker.onClickedVTUInstallTile();
            AppUIShareData appUIShareData = (AppUIShareData) getApplication();
            appUIShareData.getVtuInstallHelper().startModule(AtvHome.this);
        });
        homeButtons.add(vtuInstallButton);

        // Layout runs after every tile is in the list, since the row count is derived from the
        // final list size.
        populateTableLayoutForButtons();
    }

    /**
     * Builds a new wrapper around the injected helper on every call, so each caller gets its own
     * instance.
     */
    private IApptentiveHomeTracker getApptentiveHomeTrackerHelper() {
        return new ApptentiveHomeTracker(apptentiveHelper);
    }

    /**
     * The coordinator can be null, in which case the reports tile does nothing.
     */
    private void startReportSelection() {
        ReportCoordinator coordinator = ReportCoordinator.getInstance();
        if(coordinator != null){
            coordinator.launchReports(this);
        }
    }

    private void startAlertsPage() {
        AppUIShareData appUIShareData = (AppUIShareData) getApplication();
        appUIShareData.getVzcAlertsHelper().startModule(this);
    }

    /**
     * Both checks can be false for an undefined or square orientation, and then
     * populateTableLayoutForButtons adds no rows.
     */
    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    private void populateTableLayoutForButtons(){
        // Despite its name this holds the number of rows to create.
        int firstRowIdx = 0;
        if (isLandscape()) {
            firstRowIdx = 1;
            if (homeButtons.size() > BUTTONS_PER_FIRST_ROW_LANDSCAPE) {
                // Example in landscape with 11 tiles: 1 + ceil((11 - 5) / 5) = 1 + 2 = 3 rows;
                // with 5 or fewer tiles there is one row.
                firstRowIdx = 1 + (int) Math.ceil((homeButtons.size() - BUTTONS_PER_FIRST_ROW_LANDSCAPE) / (double) BUTTONS_PER_ROW_LANDSCAPE);
            }
        } else if (isPortrait()) {
            // Example in portrait with 7 tiles: ceil(7 / 3) = 3 rows holding 3, 3 and 1 tiles.
            firstRowIdx = (int) Math.ceil(homeButtons.size() / (double) BUTTONS_PER_ROW_PORTRAIT);
        }

        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        rowParams.gravity = Gravity.CENTER;

        for (int rowCount=0; rowCount < firstRowIdx; rowCount++) {
            TableRow row = addNewRow();
            int NUMBER_OF_BUTTONS_PER_ROW = isLandscape() ? BUTTONS_PER_ROW_LANDSCAPE : BUTTONS_PER_ROW_PORTRAIT;
            for (int colCount=0; colCount < NUMBER_OF_BUTTONS_PER_ROW; colCount++) {

                // Find next button for this cell
                int buttonIdxForCell = (rowCount * NUMBER_OF_BUTTONS_PER_ROW) + colCount;

                // In landscape, later rows are offset from the first row's size; with 11 tiles,
                // row 1 takes indices 5 to 9 and row 2 takes index 10, then breaks.
                if (isLandscape() && rowCount > 0) {
                    buttonIdxForCell = BUTTONS_PER_FIRST_ROW_LANDSCAPE + ((rowCount - 1) * NUMBER_OF_BUTTONS_PER_ROW) + colCount;
                }

                // Stops filling a row at the first index past the list; with the row counts above
                // only the last row can be partly filled.
                if (buttonIdxForCell < homeButtons.size()) {
                    HomeButton buttonForCell = homeButtons.get(buttonIdxForCell);
                    // Each tile's view id is set to its index in homeButtons.
                    buttonForCell.setId(buttonIdxForCell);
                    buttonForCell.setLayoutParams(rowParams);
                    row.addView(buttonForCell, colCount);
                } else {
                    // No more buttons to add to row
                    break;
                }
            }
            // Rows are inserted at positions 0, 1, 2 and so on, ahead of any children the layout
            // already had.
            tableLayoutHome.addView(row, rowCount);
        }

        // Setting up the refer-a-friend text makes it visible, so the hide check below must come
        // after it.
        createReferAFriendButton();

        if (!DataManager.getInstance().isUSLive()) {
            referAFriendTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Rows are full width with weight 1 and start-aligned content; the row id is the table's child
     * count at the moment the row is created.
     */
    private TableRow addNewRow() {
        TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT, 1);
        tableParams.gravity = Gravity.CENTER;

        int rowIdentifier = tableLayoutHome.getChildCount();
        TableRow row = new TableRow(AtvHome.this);
        row.setLayoutParams(tableParams);
        row.setGravity(Gravity.START);
        row.setId(rowIdentifier);
        return row;
    }

    /**
     * Constructs the Refer a Friend button.
     */
    private void createReferAFriendButton() {
        // Changing color of the reference value text in the TextView
        final String referAFriendString = getString(R.string.refer_a_friend_button_title);
        SpannableString ss = new SpannableString(referAFriendString);
        final String verizonEnterpriseText = getString(R.string.refer_a_friend_button_reference_value);
        // indexOf gives -1 when the reference text is not in the title, and then only the tail
        // span below can apply.
        final int startIndexVerizonEnterpriseText = referAFriendString.indexOf(verizonEnterpriseText);
        final int endIndexVerizonEnterpriseText = startIndexVerizonEnterpriseText + verizonEnterpriseText.length();

        final int verizonInteractiveColor = ContextCompat.getColor(this, R.color.verizon_interactive);
        final int verizonBlackColor = ContextCompat.getColor(this, R.color.verizon_black);

        // The prefix span stops one character before the reference text and the suffix span starts
        // one after it; with the reference at 10 to 15 in a 25-character title, characters 0 to 8
        // and 16 to 24 are recolored, while 9 and 15 keep the default color.
        if (startIndexVerizonEnterpriseText > 1) {
            ss.setSpan(new ForegroundColorSpan(verizonInteractiveColor), 0, startIndexVerizonEnterpriseText - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (startIndexVerizonEnterpriseText >= 0 && startIndexVerizonEnterpriseText < endIndexVerizonEnterpriseText) {
            ss.setSpan(new ForegroundColorSpan(verizonBlackColor), startIndexVerizonEnterpriseText, endIndexVerizonEnterpriseText, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (endIndexVerizonEnterpriseText < referAFriendString.length()) {
            ss.setSpan(new ForegroundColorSpan(verizonInteractiveColor), endIndexVerizonEnterpriseText + 1, referAFriendString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        referAFriendTextView.setText(ss, TextView.BufferType.SPANNABLE);

        // Tapping opens the in-app web view set up for the refer-a-friend page, recording the
        // click first.
        referAFriendTextView.setOnClickListener(view -> {
            homeTracker.onClickedReferAFriendTile();

            Intent intent = new Intent(AtvHome.this, AtvWebview.class);
            WebviewIntentFactory.configureReferAFriendIntent(intent, getString(R.string.refer_a_friend_title));
            startActivity(intent);
        });
        referAFriendTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the activity with the intent, checking for an Internet connection first if required
     */
    private void startActivity(Intent intent, boolean requiresConnection) {
        // Overload used by the tiles: when requiresConnection is true the activity starts only
        // with a network connection, otherwise a no-connection dialog is shown.
        if (requiresConnection) {
            DeviceToolBox toolBox = DeviceToolBox.createDeviceToolBox(getApplicationContext());
            if (toolBox.hasNetworkConnection()) {
                startActivity(intent);
            } else {
                showNoInternetConnectionDialog();
            }
        } else {
            startActivity(intent);
        }
    }

    /**
     * Create menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_page_home, menu);

        MenuItem item = menu.findItem(R.id.onboarding);
        // Menu titles longer than 18 characters are shrunk to 14 dip across the whole title so the
        // onboarding entry fits.
        if (item != null && item.getTitle().length() > 18) {
            SpannableString spannableMenuString = new SpannableString(item.getTitle().toString());
            int spanStartIndex = 0;
            int spanLastIndex = spannableMenuString.length();
            spannableMenuString.setSpan(new AbsoluteSizeSpan(14, true), spanStartIndex, spanLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(spannableMenuString);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // This runs each time the menu is prepared, so the menu event is recorded on every
        // preparation, including those after invalidation.
        homeTracker.onClickedMenuFromHome();

        // show the onboarding item only when driver dispatch is enabled
        MenuItem item = menu.findItem(R.id.onboarding);
        if (item != null) {
            // Onboarding is offered only to users with driver dispatch enabled.
            if(Feature.VIEW_DRIVER_DISPATCH.isEnabledForUser(configuration)) {
                item.setVisible(true);
            }
            else {
                item.setVisible(false);
            }
        }
        // show the animated spinner while doing data sync
        MenuItem progressItem = menu.findItem(R.id.progress_spinner);
        if (progressItem != null) {
            // The spinner mirrors syncInProgress, which is why each change to that flag is
            // followed by a menu invalidation.
            progressItem.setVisible(syncInProgress);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Starts data sync
     */
    private void startDataSync() {
        // The flag is set and the menu invalidated first so the spinner shows while the downloads
        // start.
        syncInProgress = true;

        supportInvalidateOptionsMenu();

        // Data Manager will trigger all data sync intents to run
        DataManager.getInstance().syncAllData();

        // Places report through their own sync call, whose return value seeds the places receiver
        // directly.
        placesDataSync.setSynced(DataManager.getInstance().syncPlaces());

        // sync place categories
        GetPlaceCategoriesService.enqueueWork(getApplicationContext());

        // The first completion check runs two seconds after this point and then repeats via
        // checkSyncProgress.
        intializeDataSyncReceivers();

        // schedule task runnable to check if all data syncs are complete
        progressHandler.postDelayed(checkSyncProgress, SYNC_CHECK_TIME);
    }

    /**
     * Show the about dialog
     */
    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AtvHome.this);
        builder.setInverseBackgroundForced(true);
        builder.setIcon(R.mipmap.ic_manager_launcher);
        builder.setTitle(getResources().getString(R.string.home_menu_about));

        ScrollView aboutScrollView = new ScrollView(this);
        float densityPixelValue = getResources().getDisplayMetrics().density;
        // Padding is converted from dp to pixels: at density 2.0, 15 dp gives 30 px on left, top
        // and bottom, and 16 dp gives 32 px on the right.
        int paddingLeftRightAbout = Float.valueOf(15 * densityPixelValue).intValue();
        int paddingRight = Float.valueOf(16 * densityPixelValue).intValue();
        LinearLayout aboutLinearLayout = new LinearLayout(this);
        aboutLinearLayout.setPadding(paddingLeftRightAbout, paddingLeftRightAbout, paddingRight, paddingLeftRightAbout);
        aboutLinearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView aboutMessageTextView = new TextView(this);

        String ipAddress = DataManager.getInstance().getServiceIpAddress();
        String versionNumber = null;
        PackageInfo pInfo = null;
        if (ipAddress != null) {
            // The split pattern is a literal dot, and the part after the last dot becomes the
            // number shown in parentheses; for a value x.y.z that is z.
            String[] versionSplit = ipAddress.split("\\.");
            if (versionSplit.length > 0) {
                versionNumber = versionSplit[versionSplit.length - 1];
            }
        }

        // If package info is not found the error is tracked and the version name stays empty
        // rather than failing the dialog.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            AppUIShareData.getInstance().trackError(EVENT_SHOW_ABOUT_DIALOG_ERROR, e.getMessage());
        }

        String appVersionName = "";
        if (pInfo != null) {
            appVersionName = pInfo.versionName;
        }

        // Example: version name 1.2 with number z shows the version label, then "1.2 (z)"; without
        // a number the parentheses are omitted.
        aboutMessageTextView.setText(versionNumber != null ?
                getString(R.string.home_about_version) + " " + appVersionName + " (" + versionNumber + ")"
                : getString(R.string.home_about_version) + " " + appVersionName);

        TextView copyrightTextView = new TextView(AtvHome.this);
        copyrightTextView.setText(getString(R.string.page_login_copyright));
        copyrightTextView.setTextSize(13);
        aboutMessageTextView.setTextSize(13);

        aboutLinearLayout.addView(aboutMessageTextView);
        aboutLinearLayout.addView(copyrightTextView);
        aboutScrollView.addView(aboutLinearLayout);

        builder.setView(aboutScrollView);
        // The empty listener still gives the dialog an OK button, and pressing it dismisses the
        // dialog.
        builder.setPositiveButton(getString(R.string.alert_dialog_ok), (dialogInterface, which) -> {
            // Empty listener to dismiss onClick
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the privacy policy screen
     */
    private void showPrivacyPolicy() {
        startActivity(new Intent(AtvHome.this, PrivacyPolicyActivity.class));
    }

    @Override
    public void onTaskComplete(int resultNumber) {
        // Called by the automatic login task with its result code, which is mapped to a
        // LoginResult before branching.
        LoginResult result = LoginResult.fromValue(resultNumber);

        switch (result) {
            case SUCCESS:
                // Recording success statically keeps later launches in this process from starting
                // another automatic login.
                userLoggedIn = true;
                goAhead();
                break;

            case FAILURE:
                // A plain failure clears login data but leaves this screen open with no tiles
                // built.
                DataManager.getInstance().doLogoutCleanup();
                break;

            case UPGRADE:
                showForceUpgradeDialog();
                break;

            case USER_LOCKED:
                showUserLockedDialog();
                break;
            case USER_NOT_CACHED:
                DataManager.getInstance().doLogoutCleanup();
                // With no cached user, the data is cleared and the login screen replaces this one.
                Intent intent = new Intent(AtvHome.this, AtvLogin.class);
                startActivity(intent);
                finish();
                break;
            case FAILURE_FORCE_LOGOUT:
                // The forced logout is recorded on the login tracker before its dialog is shown.
                loginTracker.userWasForcedLogoutVzcAuth();
                showVzcAuthForcedLogoutDialog();
                break;

            default:
                break;
        }
    }

    /**
     * The two-argument and metric callbacks are part of the listener interface and do nothing on
     * this screen.
     */
    @Override
    public void onTaskComplete(int taskId, int resultSize) {

    }

    @Override
    public void onTaskCompleteMetric(int resultNumber, int resultSize) {

    }

    /**
     * Loads the configuration and populates the home screen
     */
    private void goAhead() {
        // Populate table layout with module buttons on current layout (portrait or landscape)
        this.dataManager = DataManager.getInstance();
        // Configuration is read before the menu is invalidated and before the tiles are built,
        // since both read the enabled features from it.
        configuration = this.dataManager.getConfiguration();
        invalidateOptionsMenu();
        createHomeButtons();
        // After the tiles exist, a pending notification launch can open alerts.
        goToAlerts();
    }

    /**
     * Goes to the Alerts page
     */
    private void goToAlerts() {
        String LAUNCH_KEY = "prefNotificationsLaunch";
        // The flag lives in the all_preferences file and defaults to false, so alerts open only
        // when something has set it.
        SharedPreferences preferences = getSharedPreferences("all_preferences", MODE_PRIVATE);
        boolean launchNotifications = preferences.getBoolean(LAUNCH_KEY, false);

        if (launchNotifications) {
            Intent extras = getIntent();
            if (extras.getExtras() != null) {
                // Extras are replaced with an empty bundle and the intent is stored again, so the
                // launch extras are not seen twice.
                extras.replaceExtras(new Bundle());
            }
            setIntent(extras);
            SharedPreferences.Editor editor = preferences.edit();
            // The flag is cleared before alerts open, so one notification launch opens alerts only
            // once.
            editor.putBoolean(LAUNCH_KEY, false);
            editor.apply();

            startAlertsPage();
        }
    }

    /**
     * Shows onboarding slides
     */
    private void showOnboardingSlides() {
        Intent intent = new Intent(AtvHome.this, AtvOnboardingSlides.class);
        startActivity(intent);
        // Onboarding opens with a slide-up transition, unlike the tiles.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
}
