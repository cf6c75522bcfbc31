/*
 * Base screen for the app's activities: it inflates a shared layout with an action bar and a left
 * navigation drawer, and keeps the drawer, title and menu in step. onCreate builds the drawer from
 * the shared data manager's titles and images. onPostCreate routes deep links or sends the user
 * back to the launch flow, and onResume registers the forced-logout receiver that onPause
 * unregisters. Subclasses call setContentViewWithSliderNav to add their content and the drawer
 * toggle, and override getNavigationRowIndex to mark their own drawer row; picking another row
 * runs that row's menu command and finishes this activity.
 */
package com.telmera.vzcalerts.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telmera.vzcalerts.AlertsDrawerMenuCommand;
import com.telmera.vzcalerts.DrawerMenuItemListProvider;
import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.Configuration;
import com.telmera.vzcalerts.utils.AnalyticsUtilsKt;
import com.telmera.vzcalerts.utils.ClassConstants;
import com.telmera.vzcalerts.utils.DeeplinkHandler;
import com.telmera.vzcalerts.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FmAbstractActivity extends AppCompatActivity {

	protected DrawerLayout mDrawerLayout;
	protected ListView mDrawerList;

	/**
	 * Row drawn as the current screen; reset from getNavigationRowIndex each time the drawer is
	 * built, and changed by drawer taps.
	 */
	protected int navigationRowIndex = DEFAULT_NAVIGATION_ROW_INDEX;

	/**
	 * Guard against launching dialog multiples times.
	 */
	public static boolean logoutDialogShowing;
	/**
	 * Only the auth-failure branch checks and sets the static guard, so upgrade and auth-service
	 * logouts show their dialog even while another is open; nothing in this class resets the
	 * guard.
	 */
	private final BroadcastReceiver forcedLogoutReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A broadcast without the type extra falls back to the auth-failure type and so still
			// forces a logout with the auth message.
			final int logoutType = intent.getIntExtra("com.briratro.android.ForcedLogout.Type", ClassConstants.FORCED_LOGOUT_TYPE_AUTH_FAILURE);
			switch (logoutType) {
				case ClassConstants.FORCED_LOGOUT_TYPE_AUTH_FAILURE: // auth failure
					if (!logoutDialogShowing) {
						logoutDialogShowing = true;
						showForcedLogoutDialog(R.string.force_logout_auth_title, R.string.force_logout_auth_message);
					}
					break;
				case ClassConstants.FORCED_LOGOUT_TYPE_MUST_UPGRADE: // build outdated
					showForcedLogoutDialog(R.string.force_logout_upgrade_title, R.string.force_logout_upgrade_message);
					break;
				case ClassConstants.FORCED_LOGOUT_TYPE_VZC_AUTH: // VzcAuth forced logout
					showVzcAuthForcedLogoutDialog();
					break;
				default:
					// Unknown types are only logged and show no dialog.
					Log.e("FmAbstractActivity", "Unsupported Force Logout Event Received with code: " + logoutType);
			}
		}
	};

	private static final int DEFAULT_NAVIGATION_ROW_INDEX = 0;
	protected ActionBar actionBar;
	protected RelativeLayout rl;
	protected Menu menuHandle;
	/**
	 * The receiver is registered for this single forced-logout action only.
	 */
	private IntentFilter forcedLogoutIntentFilter = new IntentFilter("com.briratro.android.ForcedLogout");
	private ActionBarDrawerToggle mDrawerToggle = null;
	private FmProgressDialog progressDialog;
	private static final int PERMISSION_REQUEST_CALL_PHONE = 99;
	private SliderNavigationAdapter sliderNavigationAdapter;
	/**
	 * Title and subtitle saved when the drawer opens and put back when it closes; the spannable
	 * copy keeps styling that toString would drop.
	 */
	private String priorTitle = "";
	private String priorSubtitle = "";
	private SpannableString priorTitleSpannable;

	/**
	 * Keeps onPause from unregistering a receiver that onResume never registered, and onResume
	 * from registering it twice.
	 */
	private boolean receiversRegistered = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abstract_layout);

		// rl is the container that setContentViewWithSliderNav inserts subclass content into.
		rl = findViewById(R.id.rl);

		actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setTitle("");
		}

		// setupDrawer does nothing when the layout has no drawer_layout, leaving the drawer fields
		// and adapter null.
		setupDrawer();
	}


	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		DeeplinkHandler deeplinkHandler = new DeeplinkHandler(getApplicationContext().getResources(), getIntent());
		// A deep link skips the rest: if it may be shown, the launch flag is set so this screen
		// stays; otherwise the app returns to launch. Either way the toggle sync below is skipped.
		if (deeplinkHandler.hasDeepLink()) {
			if (shouldDisplayDeepLink(deeplinkHandler)) {
				VZCAlertsHelper.alertsListener.setIsFromLaunchActivity(true);
			} else {
				goBackToLaunch();
			}
			return;
		}

		// The toggle exists only once a subclass has called setContentViewWithSliderNav; syncState
		// makes its icon match the drawer's restored open or closed state.
		if (mDrawerToggle != null) {
			mDrawerToggle.syncState();
		}

		// A screen reached without passing through the launch activity is sent back to it.
		if (!VZCAlertsHelper.alertsListener.isFromLaunchActivity()) {
			goBackToLaunch();
		}
	}

	private boolean shouldDisplayDeepLink(DeeplinkHandler deeplinkHandler) {
		Configuration configuration = VZCAlertsHelper.dataManager.getConfiguration();
		// Both feature checks are evaluated and passed to the handler, and the link is shown only
		// if the handler accepts it and the user is logged in.
		return deeplinkHandler.shouldDisplayDeepLink(
			Feature.GARMIN.isEnabledForUser(configuration),
			Feature.VIEW_DRIVER_DISPATCH.isEnabledForUser(configuration)
		) && isUserLoggedIn();
	}

	private boolean isUserLoggedIn() {
		return VZCAlertsHelper.alertsAuthProvider.isUserLoggedIn();
	}

	/**
	 * Rebuilds the drawer when there is no adapter yet or it has no rows. The notify call relies
	 * on setupDrawer having created the adapter, which it does only when the layout contains
	 * drawer_layout.
	 */
	private void updateDrawerIfNeeded() {
		if (sliderNavigationAdapter == null || sliderNavigationAdapter.getCount() == 0) {
			setupDrawer();
			sliderNavigationAdapter.notifyDataSetChanged();
		}
	}

	private void setupDrawer() {
		if (findViewById(R.id.drawer_layout) != null) {
			mDrawerLayout = findViewById(R.id.drawer_layout);
			mDrawerList = findViewById(R.id.left_drawer);

			ArrayList<Integer> drawerImageList = VZCAlertsHelper.dataManager.getNavDrawerImages();

			List<NavigationItem> navigationItems = new ArrayList<>();

			// Titles and images are paired by index and the loop stops at the shorter list; for
			// example 5 titles and 4 images give 4 rows and the fifth title is dropped.
			int listSize = getTitles().size() < drawerImageList.size() ? getTitles().size() : drawerImageList.size();
			for (int i = 0; i < listSize; i++) {
				navigationItems.add(new NavigationItem(getTitles().get(i), drawerImageList.get(i)));
			}

			// The index is set before the adapter is built because the adapter copies it at
			// construction.
			configNavigationDrawerIndex();

			// The adapter keeps its own copy of the index, so the row it highlights follows the
			// value at this moment.
			sliderNavigationAdapter = new SliderNavigationAdapter(this, navigationItems, navigationRowIndex);
			mDrawerList.setAdapter(sliderNavigationAdapter);
			mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		}
	}

	private void goBackToLaunch() {
		VZCAlertsHelper.alertsListener.goBackToLaunch(this);
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mDrawerToggle != null) {
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (receiversRegistered) {
			try {
				// unregisterReceiver throws IllegalArgumentException for a receiver that is not
				// registered; that is ignored and the flag is cleared either way.
				unregisterReceiver(forcedLogoutReceiver);
			} catch (IllegalArgumentException e) { /* ignore */ }
		}
		receiversRegistered = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!receiversRegistered) {
			// From Android 13 a runtime receiver can declare its export state; NOT_EXPORTED limits
			// senders to this app and the system.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(forcedLogoutReceiver, forcedLogoutIntentFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(forcedLogoutReceiver, forcedLogoutIntentFilter);
			}
			receiversRegistered = true;
		}
		// The user is verified again on every resume, then an empty drawer is rebuilt.
		VZCAlertsHelper.dataManager.forceVerifyUser();
		updateDrawerIfNeeded();
	}

	private void configNavigationDrawerIndex() {
		navigationRowIndex = getNavigationRowIndex();
	}

	@SuppressLint("InflateParams")
	protected void setContentViewWithSliderNav(int resId) {
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rl.addView(layoutInflater.inflate(resId, null, true), 0);

		// The two string resources are the accessibility descriptions for the open and close
		// drawer actions.
		mDrawerToggle =
			new ActionBarDrawerToggle(this, mDrawerLayout, R.string.page_login_enter, R.string.page_login_failed) {
				/**
				 * Called when a drawer has settled in a completely open state.
				 */
				@Override
				public void onDrawerOpened(View drawerView) {
					// While the drawer is open the app name replaces the title, the subtitle is
					// cleared and every menu item is hidden.
					updateDrawerIfNeeded();

					// The plain-text copy is always saved as well and is used on close when the
					// title was not spannable.
					if (actionBar.getTitle() instanceof SpannableString)
						priorTitleSpannable = (SpannableString) actionBar.getTitle();
					else
						priorTitleSpannable = null;

					priorTitle = actionBar.getTitle().toString();

					// priorSubtitle is overwritten only when a subtitle is present.
					if (actionBar.getSubtitle() != null)
						priorSubtitle = actionBar.getSubtitle().toString();

					actionBar.setTitle(R.string.app_name);
					actionBar.setSubtitle(null);
					hideActionItems();
				}

				/**
				 * Called when a drawer has settled in a completely closed state.
				 */
				@Override
				public void onDrawerClosed(View view) {
					if (priorTitleSpannable != null)
						actionBar.setTitle(priorTitleSpannable);
					else
						actionBar.setTitle(priorTitle);

					// An empty saved subtitle means nothing is restored and the subtitle stays
					// cleared.
					if (!priorSubtitle.equals(""))
						actionBar.setSubtitle(priorSubtitle);

					showActionItems();
				}
			};

		// Registering the toggle as the drawer listener is what makes the open and close callbacks
		// above run.
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is kept so hideActionItems and showActionItems can change it; until this first
		// runs both do nothing.
		menuHandle = menu;
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The toggle handles the home button by opening or closing the drawer, and returning true
		// consumes the tap. A current row index outside the title list is reported as an analytics
		// event.
		if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {

				try {
					if (navigationRowIndex < getTitles().size()) {
						Map<String, String> extras = new HashMap<String, String>();
						extras.put("From ", getString(getTitles().get(navigationRowIndex)));
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					AnalyticsUtilsKt.sendCustomEvent("FmAbstractActivity onOptionsItemSelected ArrayIndexOutOfBoundsException");
				}

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sets the title on the action bar.
	 *
	 * @see #setTitle(int)
	 * @see #setTitle(CharSequence)
	 */
	@Override
	public void setTitle(CharSequence title) {
		// Titles go straight to the action bar, which is where the drawer callbacks read and
		// restore them.
		actionBar.setTitle(title);
	}

	public ArrayList<Integer> getTitles() {
		// Titles are string resource ids read from the shared data manager on every call.
		return VZCAlertsHelper.dataManager.getNavDrawerTitles();
	}

	@Override
	public void setTitle(int resId) {
		actionBar.setTitle(resId);
	}

	public void showErrorDialog(int resId) {
		showErrorDialog(getString(resId));
	}

	public void showErrorDialog(String error) {
		DialogUtils.showErrorDialog(this, error);
	}

	public void showNoInternetConnectionDialog() {
		DialogUtils.showNoInternetConnectionDialog(this);
	}

	/**
	 * Log an Analytic event with an vzcAuth based label and display the forced logout dialog.
	 */
	protected void showVzcAuthForcedLogoutDialog() {
		AnalyticsUtilsKt.sendCustomEvent("VzcAuth.Logout.Forced");
		showForcedLogoutDialog(R.string.force_logout_auth_title, R.string.force_logout_auth_message);
	}

	/**
	 * Display the non-cancelable forced logout dialog; confirming it logs the user out and finishes this activity.
	 *
	 * @param title   the dialog's title
	 * @param message the dialog's message body
	 */
	protected void showForcedLogoutDialog(int title, int message) {
		DialogUtils.showNonCancelable(
			this, getString(title), getString(message),
			(dialog, which) -> {
				VZCAlertsHelper.alertsListener.forcedLogout(this);
				finish();
			});
	}

	public void hideProgressDialog() {
		// The reference is cleared after dismissing, so a second call does nothing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private void hideActionItems() {
		if (menuHandle != null) {
			for (int i = 0; i < menuHandle.size(); i++) {
				MenuItem currentItem = menuHandle.getItem(i);
				currentItem.setVisible(false);
			}
		}
	}

	private void showActionItems() {
		if (menuHandle != null) {
			for (int i = 0; i < menuHandle.size(); i++) {
				MenuItem currentItem = menuHandle.getItem(i);
				currentItem.setVisible(true);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		switch (requestCode) {
			case PERMISSION_REQUEST_CALL_PHONE:
				if (grantResults.length > 0) {
					int result = grantResults[0];
				}
				break;
		}
	}

	/**
	 * Row 0 is highlighted unless a subclass overrides this.
	 */
	protected int getNavigationRowIndex() {
		return 0;
	}

	/**
	 * Tapping a new row highlights it, runs the menu command at the same position in the
	 * provider's list, whose order must match the drawer rows, and finishes this activity. Tapping
	 * the current row or a negative position only closes the drawer.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {
			if (position != navigationRowIndex && position >= 0) {
				navigationRowIndex = position;
				sliderNavigationAdapter.notifyDataSetChanged();
				DrawerMenuItemListProvider menuItemListProvider = VZCAlertsHelper.Companion.getDrawerMenuItemListProvider();
				if (menuItemListProvider != null) {
					AlertsDrawerMenuCommand menuCommand = (AlertsDrawerMenuCommand) menuItemListProvider.getMenuItemList().get(position);
					menuCommand.execute(FmAbstractActivity.this);
				}
				FmAbstractActivity.this.finish();
			} else {
				mDrawerLayout.closeDrawers();
			}
		}
	}
}
