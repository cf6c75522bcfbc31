/*
 * Base screen that every activity in this package can extend to get a shared shell: a root layout
 * with a slide-out navigation drawer, action-bar title helpers, dialog and progress helpers, and
 * handling of vehicle actions chosen elsewhere. onCreate inflates the shell and builds the drawer,
 * a subclass then inflates its own content with setContentViewWithSliderNav, and onPostCreate
 * redirects to LaunchActivity unless the screen was reached through it or through an allowed deep
 * link. While an activity is resumed it listens for forced-logout broadcasts and answers with a
 * non-cancelable dialog that clears session data and opens the login screen. Drawer rows and
 * vehicle actions are turned into activity launches, with the selected vehicle stored on the
 * application object.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.briratro.presentation.mobile.android.sprite.ClassConstants;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.model.local.ReportPeriod;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.AtvDriverList;
import com.briratro.presentation.mobile.android.sprite.ui.findnearest.AtvFindNearest;
import com.briratro.presentation.mobile.android.sprite.ui.garmin.AtvGarminMap;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvHome;
import com.briratro.presentation.mobile.android.sprite.ui.home.AtvLogin;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.AtvLiveMapVehicleMap;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.VehicleAction;
import com.briratro.presentation.mobile.android.sprite.ui.place.AtvPlaceList;
import com.briratro.presentation.mobile.android.sprite.ui.replay.AtvReplayJourneyList;
import com.briratro.presentation.mobile.android.sprite.ui.replay.AtvReplayVehicleList;
import com.briratro.presentation.mobile.android.sprite.ui.replay.FragmentReplayJourneyList;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.AtvScorecard;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.AtvScorecardSelectionList;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DeeplinkHandler;
import com.telmera.vzcalerts.utils.DeviceToolBox;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DialogUtils;
import com.telmera.reportsmodule.feature.access.ReportCoordinator;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class FmAbstractActivity extends AppCompatActivity implements VehicleAction.VehicleActionListener {

	/**
	 * Row highlighted when a subclass does not override getNavigationRowIndex.
	 */
	private static final int DEFAULT_NAVIGATION_ROW_INDEX = 0;
	/**
	 * Request code passed to requestPermissions for CALL_PHONE and matched again in
	 * onRequestPermissionsResult.
	 */
	private static final int PERMISSION_REQUEST_CALL_PHONE = 99;


	/**
	 * Static, so one flag is shared by every instance of every subclass; it keeps a second
	 * auth-failure dialog from opening while one is already up. Only the auth-failure branch
	 * checks or sets it.
	 */
	public static boolean logoutDialogShowing = false;

	public boolean isActivityVisible() {
		return  isActivityVisible;
	}

	public void setActivityVisible(boolean value) {
		this.isActivityVisible = value;
	}

	protected int navigationRowIndex;
	/**
	 * Receives the forced-logout broadcast only while this activity is resumed, because onResume
	 * registers it and onPause unregisters it, so only the foreground screen shows the dialog. A
	 * broadcast without a type extra counts as an auth failure; a type that matches no case is
	 * ignored.
	 */
	private final BroadcastReceiver forcedLogoutReceiver = new BroadcastReceiver() {
		public void onReceive(final Context context, Intent intent) {
			int type = intent.getIntExtra("com.briratro.android.ForcedLogout.Type", ClassConstants.FORCED_LOGOUT_TYPE_AUTH_FAILURE);

			switch (type) {
				case ClassConstants.FORCED_LOGOUT_TYPE_AUTH_FAILURE:
					if (!logoutDialogShowing)
					{
						logoutDialogShowing  = true;
						showForcedLogoutDialog(R.string.force_logout_auth_title,
								R.string.force_logout_auth_message);
					}
					break;
				// Unlike the auth-failure case, this branch does not check logoutDialogShowing, so
				// repeated broadcasts can each open a dialog.
				case ClassConstants.FORCED_LOGOUT_TYPE_MUST_UPGRADE:
					showForcedLogoutDialog(R.string.force_logout_upgrade_title,
							R.string.force_logout_upgrade_message);
					break;
				case ClassConstants.FORCED_LOGOUT_TYPE_VZC_AUTH:
					//vzc auth forced logout dialog
					showVzcAuthForcedLogoutDialog();
					break;
			}
		}
	};
	/**
	 * Drawer views are null when the layout has no drawer_layout; setupDrawer assigns them only
	 * when it is found.
	 */
	protected DrawerLayout mDrawerLayout;
	protected ListView mDrawerList;
	protected RelativeLayout rl;
	protected Menu menuHandle;
	protected ActionBar actionBar;
	private FmProgressDialog progressDialog;
	private AdpSliderNavigation adpSliderNavigation;
	private IntentFilter forcedLogoutIntentFilter;
	/**
	 * Stays null until setContentViewWithSliderNav runs; every use except the show/hide indicator
	 * helpers is null-checked.
	 */
	private ActionBarDrawerToggle mDrawerToggle = null;
	/**
	 * Holds the title and subtitle from before the drawer opened, so onDrawerClosed can put them
	 * back.
	 */
	private SpannableString priorTitleSpannable;
	private String priorTitle = "";
	private String priorSubtitle = "";
	/**
	 * Guards against registering or unregistering the receiver twice across pause/resume cycles.
	 */
	private boolean receiversRegistered;
	private boolean isActivityVisible;

	public FmAbstractActivity() {
		receiversRegistered = false;
		isActivityVisible = false;
		navigationRowIndex = 0;
		// The action string here must match the one sent by whatever broadcasts the forced logout,
		// or the receiver never fires.
		forcedLogoutIntentFilter = new IntentFilter("com.briratro.android.ForcedLogout");
	}


	/*
	 * Basic Activity Life Cycle
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Subclasses must call super.onCreate before setContentViewWithSliderNav, since rl and the
		// drawer are set up here.
		setContentView(R.layout.abstract_layout);
		// Capture the root View
		rl = findViewById(R.id.rl);

		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			// Starts with an empty title; onDrawerOpened depends on getTitle() being non-null when
			// it calls toString().
			actionBar.setTitle("");
		}

		// Initializes the DataManager singleton on first use, for example when the process is
		// recreated straight into this screen.
		if (DataManager.getContext() == null) {
			DataManager.initialize(getApplicationContext());
		}

		setupDrawer();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// A deep link takes priority: the method returns early, so the drawer toggle is not synced
		// and the launch check below is skipped.
		DeeplinkHandler deeplinkHandler = new DeeplinkHandler(getApplicationContext().getResources(), getIntent());
		if (deeplinkHandler.hasDeepLink()) {
			if (shouldDisplayDeepLink(deeplinkHandler)) {
				// Marks the session as started properly, so the later isFromLaunchActivity check
				// passes for this deep-linked screen.
				LaunchActivity.setIsFromLaunchActivity(true);
			} else {
				goBackToLaunch();
			}
			return;
		}

		if (mDrawerToggle != null) {
			mDrawerToggle.syncState();
		}

		// A screen that was opened without going through LaunchActivity is sent back there.
		if (!LaunchActivity.isFromLaunchActivity()) {
			goBackToLaunch();
		}
	}

	private boolean shouldDisplayDeepLink(DeeplinkHandler deeplinkHandler) {
		Configuration configuration = DataManager.getInstance().getConfiguration();
		// The handler decides using the two feature flags for the current configuration; the link
		// is shown only if it also passes the login check.
		boolean featuresAvailable = deeplinkHandler.shouldDisplayDeepLink(Feature.GARMIN.isEnabledForUser(configuration), Feature.VIEW_DRIVER_DISPATCH.isEnabledForUser(configuration));
		return featuresAvailable && isUserLoggedIn();
	}

	private boolean isUserLoggedIn() {
		return AppUIShareData.getInstance().getAuthHelper().isLoggedIn();
	}

	/**
	 * Rebuilds the drawer when the adapter is missing or has no rows, for example when the
	 * navigation titles were still empty at onCreate time; called from onResume and whenever the
	 * drawer opens.
	 */
	private void updateDrawerIfNeeded() {
		if (adpSliderNavigation == null || adpSliderNavigation.getCount() == 0) {
			setupDrawer();
			adpSliderNavigation.notifyDataSetChanged();
		}
	}

	/**
	 * Builds one NavigationItem per row from the parallel title and image lists in DataManager;
	 * when the lists differ in length the extra entries are dropped.
	 */
	private void setupDrawer() {
		if (findViewById(R.id.drawer_layout) != null) {
			mDrawerLayout = findViewById(R.id.drawer_layout);
			mDrawerList = findViewById(R.id.left_drawer);

			final ArrayList<Integer> drawerImages = DataManager.getInstance().getNavDrawerImages();
			final List<NavigationItem> navigationItems = new ArrayList<>();

			// Takes the shorter length: 8 titles and 7 images give 7 rows.
			final int length = getTitles().size() < drawerImages.size() ? getTitles().size()
					: drawerImages.size();

			for (int i = 0; i < length; i++) {
				navigationItems.add(new NavigationItem(getTitles().get(i), drawerImages.get(i)));
			}

			// Must run before the adapter is built so the adapter receives the subclass's row
			// index to highlight.
			configNavigationDrawerIndex();
			adpSliderNavigation = new AdpSliderNavigation(this, navigationItems,
					navigationRowIndex);
			mDrawerList.setAdapter(adpSliderNavigation);
			mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		}
	}

	private void goBackToLaunch() {
		final Intent previousIntent = new Intent(this, LaunchActivity.class);
		// With CLEAR_TOP, if LaunchActivity is already in the task, the activities above it are
		// closed instead of stacking a new copy on top.
		previousIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(previousIntent);
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (mDrawerToggle != null) {
			// The drawer toggle has to update its indicator after a rotation or other
			// configuration change.
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		// Marked invisible before super.onPause so callers checking isActivityVisible see the
		// change at once.
		setActivityVisible(false);
		super.onPause();
		if (receiversRegistered) {
			try {
				// unregisterReceiver throws IllegalArgumentException if the receiver is not
				// registered; that case is swallowed and the flag is reset either way.
				unregisterReceiver(forcedLogoutReceiver);
			} catch (IllegalArgumentException e) {
				//no consequence
			}
		}
		receiversRegistered = false;
	}

	@Override
	protected void onResume() {
		setActivityVisible(true);
		super.onResume();
		if (!receiversRegistered) {
			// On API 33 and later a runtime-registered receiver must be marked exported or not;
			// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(forcedLogoutReceiver, forcedLogoutIntentFilter,Context.RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(forcedLogoutReceiver, forcedLogoutIntentFilter);
			}
			receiversRegistered = true;
		}

		// Runs on every resume, so rows that were missing when the activity was created appear
		// once their data is loaded.
		updateDrawerIfNeeded();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Get the row index for Navigation Drawer
	 */
	private void configNavigationDrawerIndex() {
		navigationRowIndex = getNavigationRowIndex();
	}

	/**
	 * Return the row index of NavigationRow;
	 *
	 * @return int navigationRowIndex
	 */
	protected int getNavigationRowIndex() {
		return DEFAULT_NAVIGATION_ROW_INDEX;
	}

	/**
	 * Inflates the subclass layout into the shell and attaches the drawer toggle. Call it after
	 * super.onCreate (rl must be set) and only with a layout that has a drawer, because
	 * mDrawerLayout is used without a null check.
	 */
	protected void setContentViewWithSliderNav(int view) {
		final LayoutInflater inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(view, null, true);
		// Added at index 0, so the content is drawn beneath the views already in rl.
		rl.addView(v, 0);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.string.page_login_enter, R.string.page_login_failed) {
			// While the drawer is open the action bar shows the app name and no menu items; the
			// current title and subtitle are saved first so onDrawerClosed can restore them.
			public void onDrawerOpened(View drawerView) {
				updateDrawerIfNeeded();
				// A SpannableString title is kept as-is so the typeface span from
				// setActionBarTitle survives the round trip; toString() would drop it.
				if (actionBar.getTitle() instanceof SpannableString) {
					priorTitleSpannable = (SpannableString) actionBar.getTitle();
				} else {
					priorTitleSpannable = null;
				}
				priorTitle = actionBar.getTitle().toString();
				if (actionBar.getSubtitle() != null) {
					priorSubtitle = actionBar.getSubtitle().toString();
				} else {
					priorSubtitle = "";
				}
				actionBar.setTitle(R.string.app_name);
				actionBar.setSubtitle(null);
				hideActionItems();
			}

			public void onDrawerClosed(View view) {
				if (priorTitleSpannable != null) {
					actionBar.setTitle(priorTitleSpannable);
				} else {
					actionBar.setTitle(priorTitle);
				}
				// An empty saved subtitle is not restored, so the subtitle stays null, as set on
				// open.
				if (!priorSubtitle.equals("")) {
					actionBar.setSubtitle(priorSubtitle);
				}
				showActionItems();
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is kept so hideActionItems and showActionItems can change item visibility while
		// the drawer slides; returning true lets the menu show.
		menuHandle = menu;
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle consumes home-button taps to open or close the drawer; other items go to the
		// default handling.
		if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void setTitle(CharSequence title) {
		// Writes to the support action bar instead of the window title, so it needs the action bar
		// from onCreate.
		actionBar.setTitle(title);
	}

	/**
	 * Drawer titles are string resource ids, which the click listener switches on to choose a
	 * destination.
	 */
	public ArrayList<Integer> getTitles() {
		return DataManager.getInstance().getNavDrawerTitles();
	}

	@Override
	public void setTitle(int res_id) {
		actionBar.setTitle(res_id);
	}

	public void setSubtitle(int res_id) {
		actionBar.setSubtitle(res_id);
	}

	public void setSubtitle(String subtitle) {
		actionBar.setSubtitle(subtitle);
	}

	/**
	 * Helper Methods for Action Bar Manipulation
	 */
	protected void setActionBarTitle(int res_id) {
		setActionBarTitle(getString(res_id));
	}

	protected void setActionBarTitle(String title) {
		// The title is wrapped in a typeface span built by AppUIUtils.
		actionBar.setTitle(applyTypeface(title));
	}

	protected SpannableString applyTypeface(String spannableStringContent) {
		return AppUIUtils.applyTypeface(this, spannableStringContent);
	}

	/*
	 * Error Handling and Not so reusable Dialog Methods
	 */
	public void showErrorDialogAndFinish(int msgId) {
		DialogUtils.showErrorDialogAndFinish(this, msgId);
	}

	public void showErrorDialog(int msgId) {
		showErrorDialog(getString(msgId));
	}

	public void showErrorDialog(String msg) {
		DialogUtils.showErrorDialog(this, msg);
	}

	public void showNoInternetConnectionDialog() {
		DialogUtils.showNoInternetConnectionDialog(this);
	}

	protected void showVzcAuthForcedLogoutDialog() {
		showForcedLogoutDialog(R.string.force_logout_auth_title,
			R.string.force_logout_auth_message);
	}

	protected void showForcedLogoutDialog(int titleResId, int messageResId) {
		// The dialog has no cancel path: its button clears DataManager data, logs the user out,
		// opens the login screen and finishes this activity.
		DialogUtils.showNonCancelable(this, getString(titleResId), getString(messageResId), (dialog, which) -> {
				DataManager.getInstance().doLogoutCleanup();
				((AppUIShareData) getApplication()).getAuthHelper().logout();
				startActivity(new Intent(FmAbstractActivity.this, AtvLogin.class));
				finish();
		});
	}

	protected void showForceUpgradeDialog() {
		// The button opens the store page for this package through an ACTION_VIEW intent.
		final DialogInterface.OnClickListener listener = (dialog, which) -> {
			final Uri uri = Uri.parse("market://details?id=com.briratro.presentation.mobile.android.sprite");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		};

		DialogUtils.showSingleOptionDialog(this,
			null,
			getString(R.string.page_login_upgrade_required),
			R.string.alert_dialog_upgrade,
			false,
			listener);
	}

	protected void showUserLockedDialog() {
		DialogUtils.showErrorDialog(this, R.string.page_login_locked);
	}

	/**
	 * Runs the same cleanup as the forced-logout dialog and adds the application-level cleanup
	 * before logout; finish() removes this screen from the back stack.
	 */
	protected void forceLogout() {
		final DataManager dm = DataManager.getInstance();
		dm.doLogoutCleanup();
		final AppUIShareData asd = (AppUIShareData) getApplicationContext();
		asd.doLogoutCleanup();
		asd.getAuthHelper().logout();
		startActivity(new Intent(FmAbstractActivity.this, AtvLogin.class));
		finish();
	}

	public void showProgressDialog() {
		// The dialog is created once and reused, and it cannot be dismissed with the back button.
		if (progressDialog == null) {
			progressDialog = new FmProgressDialog(this);
			progressDialog.setCancelable(false);
		}
		progressDialog.show();
	}

	public FmProgressDialog getProgressDialog() {
		// Lazily creates the dialog without the non-cancelable setting that showProgressDialog
		// applies.
		if (progressDialog == null) {
			progressDialog = new FmProgressDialog(this);
		}
		return progressDialog;
	}

	public void hideProgressDialog() {
		// Only a showing dialog is dismissed and released; the next showProgressDialog then builds
		// a new one.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Hide Action Item when Nav Drawer Slides Out
	 */
	private void hideActionItems() {
		if (menuHandle != null) {
			for (int i = 0; i < menuHandle.size(); i++) {
				menuHandle.getItem(i).setVisible(false);
			}
		}
	}

	private void showActionItems() {
		if (menuHandle != null) {
			for (int i = 0; i < menuHandle.size(); i++) {
				menuHandle.getItem(i).setVisible(true);
			}
		}
	}

	// Opens a Vehicle's Live Map page
	private void openLiveMap(Vehicle vehicle) {
		// The vehicle reaches the live map through the application object, both as a one-element
		// selection and as the current vehicle; the intent carries no extras.
		Intent i = new Intent(this, AtvLiveMapVehicleMap.class);
		final AppUIShareData appUIShareData = (AppUIShareData) getApplicationContext();
		final List<Vehicle> selectedVehicles = new ArrayList<>();
		selectedVehicles.add(vehicle);
		appUIShareData.setSelectedVehicles(selectedVehicles);
		appUIShareData.setVehicle(vehicle);
		AppUIUtils.startActivity(this, i, true);
	}

	// Opens a Vehicle's Replay page
	private void openReplay(Vehicle vehicle) {
		final AppUIShareData appUIShareData = (AppUIShareData) getApplicationContext();
		appUIShareData.setVehicle(vehicle);
		appUIShareData.setVehicleForJourney(vehicle);
		// The replay list starts from the current date and time as the user sees it, stored on the
		// application object.
		final Calendar vehicleTime = DateUtility.getCurrentUserDateTime().toCalendar(Locale.getDefault());
		appUIShareData.setCalendar(vehicleTime);
		AppUIUtils.startActivity(this,
				new Intent(this, AtvReplayJourneyList.class)
					.putExtra(FragmentReplayJourneyList.JOURNEY_LIST_TYPE, true), 
				true);
	}

	/**
	 * Launches the special daily report page
	 *
	 * @param vehicle vehicle
	 */
	private void openDailyReport(Vehicle vehicle) {
		// With no network connection, only the no-connection dialog is shown and no report opens.
		final DeviceToolBox deviceToolBox = DeviceToolBox.createDeviceToolBox(this
				.getApplicationContext());
		final boolean isNetworkNotAvail = !deviceToolBox.hasNetworkConnection();
		if (isNetworkNotAvail) {
			DialogUtils.showNoInternetConnectionDialog(this);
		} else {
			// The report period is kept as a string preference, "0" when unset; a value that is
			// not a decimal integer makes Integer.valueOf throw NumberFormatException.
			final String trackReportsPeriodIndex = getSharedPreferences(
					"all_preferences", Context.MODE_PRIVATE).getString(
					"prefReportsPeriod", "0");
			final ReportPeriod period = ReportPeriod.fromValue(Integer.valueOf(trackReportsPeriodIndex));
			final long trackReportsVehicleId = vehicle.getId();
			ReportCoordinator reportCoordinator = ReportCoordinator.getInstance();
			// If the report coordinator is null, nothing happens and no message is shown.
			if (reportCoordinator != null) {
				reportCoordinator.launchTravelAndStopsForVehicle(this, vehicle.getVehicleDisplay(), trackReportsVehicleId,
						period.getValue());
			}
		}
	}

	// Opens a Vehicle's Score Card page
	private void openScoreCard(Vehicle vehicle) {
		// The scorecard opens for one vehicle, with the whole-fleet group's id and name passed as
		// the group selection.
		final Group group = AppUIUtils.getEntireFleetGroup();
		final AppUIShareData appUIShareData = (AppUIShareData) getApplicationContext();
		appUIShareData.setVehicle(vehicle);
		Intent i = new Intent(this, AtvScorecard.class);
		i.putExtra("from_live_map", true);
		i.putExtra("SCORECARD_IS_VEHICLE", true);
		i.putExtra("DASHBOARD_GROUP_SELECTION", group.getId());  
		i.putExtra("DASHBOARD_GROUP_SELECTION_STRING", group.getName());
		AppUIUtils.startActivity(this, i, true);
	}

	// Opens a Vehicle's Garmin page
	private void openGarmin(Vehicle vehicle) {
		final AppUIShareData sharedData = (AppUIShareData) getApplicationContext();
		sharedData.setGarminVehicle(vehicle);
		startActivity(new Intent(this, AtvGarminMap.class));
	}
	
	/**
	 * Does nothing in this class; the immobilize actions are protected so a subclass can override
	 * them.
	 */
	protected void immobilize() {
		return;
	}
	
	protected void remmobilize() {
		return;
	}
	
	protected void legacyImmobilize() {
	}
	
	// Displays a Dialog and action a phone call or text to the driver
	private void showContactDriverDialog(final Vehicle vehicle) {
		// Each button does its action and then dismisses the dialog itself.
		final DialogInterface.OnClickListener buttonCall = (dialog, which) -> {
			callDriver(vehicle);
			dialog.dismiss();
		};
		final DialogInterface.OnClickListener buttonSms = (dialog, which) -> {
			messageDriver(vehicle);
			dialog.dismiss();
		};

		DialogUtils.showOptionsDialog(this,
			getString(R.string.menu_contact_driver), null,
			R.string.action_call, buttonCall,
			R.string.action_send_message, buttonSms);
	}
	
	// Action message driver
	private void messageDriver(Vehicle vehicle) {
		AppUIUtils.sendSMS(this, vehicle.getPosition().getDriverContactNumber());
	}
	
	// Action call driver
	private void callDriver(Vehicle vehicle) {
		// If the permission is missing, only the permission request is made and this call does not
		// place the phone call.
		if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSION_REQUEST_CALL_PHONE);
		} else {
            AppUIUtils.callNumber(this, vehicle.getPosition().getDriverContactNumber());
        }
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    /**
     * Entry point for VehicleAction.VehicleActionListener: each action maps to one helper that
     * opens a screen, contacts the driver or calls an overridable hook.
     */
    @Override
    public void onVehicleActionSelected(VehicleAction vehicleAction, Vehicle vehicle) {
        switch (vehicleAction) {
            case LIVE_MAP:
                openLiveMap(vehicle);
                break;
            case CALL_DRIVER:
                callDriver(vehicle);
                break;
            case MESSAGE_DRIVER:
                messageDriver(vehicle);
                break;
            case REPLAY:
                openReplay(vehicle);
                break;
            case DAILY_REPORT:
                openDailyReport(vehicle);
                break;
            case SCORECARD:
                openScoreCard(vehicle);
                break;
            case GARMIN:
                openGarmin(vehicle);
                break;
            case CONTACT_DRIVER:
                showContactDriverDialog(vehicle);
                break;
            case DIRECTIONS:
                showDirections(vehicle);
                break;
            case IMMOBILIZE_ENABLED:
                immobilize();
                break;
            case REMOBILIZE_ENABLED:
                remmobilize();
                break;
            case LEGACY_ZALTAVIA:
                legacyImmobilize();
                break;
        }
    }

    /**
     * Does nothing here; a subclass can override it to handle the DIRECTIONS action.
     */
    protected void showDirections(final Vehicle vehicle){
        return;
    }

	/************************************************************************************************************************/
	// NAVIGATION DRAWER LOGIC SECTION //

	protected void hideActionBarDrawerToggle() {
		// Only valid after setContentViewWithSliderNav, because mDrawerToggle is created there.
		mDrawerToggle.setDrawerIndicatorEnabled(false);
	}

	protected void showActionBarDrawerToggle() {
		mDrawerToggle.setDrawerIndicatorEnabled(true);
	}

	private void startReportSelection() {
		ReportCoordinator reportCoordinator = ReportCoordinator.getInstance();
		if (reportCoordinator != null) {
			reportCoordinator.launchReports(this);
		}
	}

	private void startDashboardSelection() {
		VZCDashboardCoordinator.getInstance().launchDashboard(this);
	}

	/**
	 * Navigation Drawer Click Event Listerner, takes user to different activity
	 * upon clicking on the Drawer Items
	 *
	 */
	private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
		/**
		 * Turns a drawer row into a destination by switching on the row's title resource id rather
		 * than its position.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Tapping the current screen's row, or a negative position, only closes the drawer.
			if (position == navigationRowIndex || position < 0) {
				mDrawerLayout.closeDrawers();
				return;
			}
			Intent intent = new Intent();
			// A position past the end of the titles list keeps -1, so the default case does
			// nothing.
			int value = -1;
			if (position < getTitles().size()) {
				value = getTitles().get(position);
			}
			switch (value) {
				case R.string.module_title_alerts:
					// Alerts, dashboard, reports and installation start their own flows and set no
					// component on the intent, so this activity stays open.
					final AppUIShareData sharedData = (AppUIShareData) getApplicationContext();
					sharedData.getVzcAlertsHelper().startModule(FmAbstractActivity.this);
					break;
				case R.string.module_title_findnearest:
					intent.setClass(FmAbstractActivity.this, AtvFindNearest.class);
					break;
				case R.string.module_title_home:
					// Home clears the activities above an existing home screen instead of stacking
					// a new one.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setClass(FmAbstractActivity.this, AtvHome.class);
					break;
				case R.string.module_title_livemap:
					intent.setClass(FmAbstractActivity.this, AtvLiveMapVehicleList.class);
					break;
				case R.string.module_title_dashboard:
					startDashboardSelection();
					break;
				case R.string.module_title_reports:
					startReportSelection();
					break;
				case R.string.module_title_replay:
					intent.setClass(FmAbstractActivity.this, AtvReplayVehicleList.class);
					break;
				case R.string.module_title_scorecard:
					intent.setClass(FmAbstractActivity.this, AtvScorecardSelectionList.class);
					break;
				case R.string.module_title_garmin:
					intent.setClass(FmAbstractActivity.this, AtvGarminMap.class);
					break;
				case R.string.module_title_send_stop:
					intent.setClass(FmAbstractActivity.this, AtvDriverList.class);
					break;
				case R.string.module_title_places:
					// Places opens only after its data has synced; otherwise an error is shown and
					// the drawer stays as it is.
					if (DataManager.getInstance().isPlaceReadyToAccess()) {
						intent.setClass(FmAbstractActivity.this, AtvPlaceList.class);
					} else {
						showErrorDialog(R.string.place_list_not_synced);
						return;
					}
					break;
				case R.string.module_title_vtuinstall:
					((AppUIShareData) getApplicationContext()).getVtuInstallHelper().startModule(FmAbstractActivity.this);
					break;
				default:
					break;
			}

			// Only cases that set a target class reach this: the new screen starts and this one
			// finishes, so moving through the drawer does not pile up screens on the back stack.
			if (intent.getComponent() != null) {
                startActivity(intent);
                adpSliderNavigation.notifyDataSetChanged();
                finish();
			}
		}
	}
}
