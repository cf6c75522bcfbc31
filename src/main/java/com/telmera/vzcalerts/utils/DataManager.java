package com.telmera.vzcalerts.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;

import com.telmera.vzcalerts.AlertsDrawerMenuCommand;
import com.telmera.vzcalerts.DrawerMenuItemListProvider;
import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.AlertLogInfo;
import com.telmera.vzcalerts.model.Configuration;
import com.telmera.vzcalerts.model.NewAlertLogs;
import com.telmera.vzcalerts.model.PlaceCategory;
import com.telmera.vzcalerts.network.ILogoutManager;
import com.telmera.vzcalerts.network.ISecurityProvider;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Centralized data source to access data objects for display.
 */
public class DataManager implements ISecurityProvider, ILogoutManager {
	private static final String TAG = "DataManager";

    private Context context;

	/* Data Storage */	
	private NewAlertLogs alertLogs = new NewAlertLogs();
	/* Version name reported to the services */
	private String spriteVersionName = null;
	private ArrayList<Integer> navDrawerTitles = new ArrayList<Integer>();
	private ArrayList<Integer> navDrawerImages = new ArrayList<Integer>();

	/**
	 * Dependency injections should occur from here.
	 */
	public DataManager(Context applicationContext) {
        // The context is kept for broadcasts, geocoding and string lookups, so it must not be
        // null.
        if (applicationContext == null) {
            throw new NullPointerException(TAG + " Context == null: make sure to call initialize(Context applicationContext) before making a call to getInstance()");

        }
        context = applicationContext;
		// DeviceToolBox, app's device information helper
		DeviceToolBox.createDeviceToolBox(applicationContext);

		// Listen to all events published from eventbus thorough the app
		EventBus.getDefault().register(this);

		// Build DataManager's Sprite Version Name for Service Communications
		try {
			// For example, versionName "3.2.1" becomes "AN-3.2.1". If the package lookup fails,
			// spriteVersionName stays null and getVersionName returns null.
			String spriteVersionNumber = "AN-" + applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
			spriteVersionName = spriteVersionNumber;
		}
		catch (PackageManager.NameNotFoundException e) {
			// Report the failure and carry on without a version name
			sendEvent("DataManager()");
		}
	}

	/**
	 * Checks whether the user data is valid.
	 */
	private boolean isUserDataValid() {
		// Valid means both a configuration and its permissions are present.
		if (getConfiguration() == null || getConfiguration().getPermissions() == null) {
			return false;
		}
		return true;
	}

	///////////////////////////////////////////////////////////////////////////////////////
	// Network and Disk Service Communications Dependencies
	// Note: Dependencies for ISecurityProvider
	///////////////////////////////////////////////////////////////////////////////////////

	public String getServiceUrl() {
		return VZCAlertsHelper.alertsAuthProvider.getServiceUrl();
	}

	@Override
	public void authorizationFailed() {
		// Both forced-logout broadcasts share this action. The Type extra is 0 for an
		// authorization failure and 1 when an upgrade is required.
		Intent forcedLogout = new Intent("com.briratro.android.ForcedLogout");
		forcedLogout.putExtra("com.briratro.android.ForcedLogout.Type", ClassConstants.FORCED_LOGOUT_TYPE_AUTH_FAILURE);
		context.sendBroadcast(forcedLogout);
	}

	@Override
	public void upgradeRequired() {
		Intent forcedLogout = new Intent("com.briratro.android.ForcedLogout");
		forcedLogout.putExtra("com.briratro.android.ForcedLogout.Type", ClassConstants.FORCED_LOGOUT_TYPE_MUST_UPGRADE);
		context.sendBroadcast(forcedLogout);
	}

	@Override
	public String getVersionName() {
		return spriteVersionName;
	}

	@Override
	public long getUtcTimeMilliseconds() {
		// Return Utc from current device time
		return Calendar.getInstance().getTimeInMillis();
	}

	///////////////////////////////////////////////////////////////////////////////////////
	// Common Place Retrieval Mechanisms
	///////////////////////////////////////////////////////////////////////////////////////

	public void resolveAlertLogInfoAddress(AlertLogInfo alertLogInfo) {
		// Lookup address using Geocoder (this will block if a connection is not available)
		String address = getAddress(alertLogInfo.getLatitude(), alertLogInfo.getLongitude());
		alertLogInfo.setLocation(address);
	}

	/**
	 *     Returns the address from the given latitude and longitude.
	 *     This method should not be called every frame as it will block the user's UI.
	 *     @param latitude Latitude.
	 *     @param longitude Longitude.
	 *     @return Complex string of name and address, or unknown address if none could be found.
	 */
	private String getAddress(double latitude, double longitude) {
		Address address = null;
		// Attempt to find address only if there is a valid latitude and longitude to use
		if (latitude != 0 && longitude != 0) {
			try {
				Geocoder geocoder = new Geocoder(context, Locale.getDefault());
				List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
				if (addresses != null && addresses.size() > 0) {
					address = addresses.get(0);
				}
			} catch (IOException e) { // If we fail to retrieve address, address will be null and unknown address is returned
				sendEvent("DataManager.getAddress1");
			} catch (IllegalArgumentException e) { // If we fail to retrieve address, address will be null and unknown address is returned
				sendEvent("DataManager.getAddress2");
			} catch (NullPointerException e) { // If we fail to retrieve address, address will be null and unknown address is returned
				sendEvent("DataManager.getAddress3");
			}
		}
		// Build position display text string from address, if available
		String placeDisplay = "";
		// Joins up to three address lines and the country code with ", ". For example, "1 Main
		// St", "Springfield", null, "US" gives "1 Main St, Springfield, US". An address whose
		// fields are all null yields "" rather than the unknown text.
		if (address != null) {
			if (address.getAddressLine(0) != null) {
				placeDisplay += address.getAddressLine(0);
			}
			if (address.getAddressLine(1) != null) {
				placeDisplay += ", " + address.getAddressLine(1);
			}
			if (address.getAddressLine(2) != null) {
				placeDisplay += ", " + address.getAddressLine(2);
			}
			if (address.getCountryCode() != null) {
				placeDisplay += ", " + address.getCountryCode();
			}
		}
		else {
            placeDisplay = context.getString(R.string.address_unknown);
        }

		return placeDisplay;
	}


	public NewAlertLogs getAlertLogs() {
		return this.alertLogs;
	}

	public void updateNewAlertLogs(NewAlertLogs newAlertLogs) {
		alertLogs.updateNewAlertLogs(newAlertLogs);
	}

	public boolean isAlertsLoaded() {
		// Alerts count as loaded once a previous time tick has been recorded.
		return alertLogs.getPrevTimeTick() != null;
	}

    PlaceCategory getPlaceCategory(int placeCategoryId) {
        return VZCAlertsHelper.alertsListener.getPlaceCategory(placeCategoryId);
    }

	///////////////////////////////////////////////////////////////////////////////////////
	// Common Navigation Drawer
	//
	// Description:
	// 		To build the navigation drawer, asks DrawerMenuItemListProvider and create
	//		a local list
	///////////////////////////////////////////////////////////////////////////////////////

	private void populateNavigationDrawer() {
		// Clearing first keeps repeated calls from duplicating entries. If there is no provider,
		// both lists stay empty.
		navDrawerTitles.clear();
		navDrawerImages.clear();

		DrawerMenuItemListProvider mRepo = VZCAlertsHelper.Companion.getDrawerMenuItemListProvider();
		if (mRepo == null)
			return;

		for (AlertsDrawerMenuCommand item : mRepo.getMenuItemList()) {
			navDrawerTitles.add(item.titleResId());
			navDrawerImages.add(item.imageResId());
		}
	}

	private void populateDrawerIfNeeded() {
		// The drawer is built lazily, only once a configuration exists and while the titles are
		// empty. A provider with no items therefore triggers a rebuild on every call.
		if (navDrawerTitles != null)
			if (navDrawerTitles.size() == 0 && getConfiguration() != null) {
				populateNavigationDrawer();
			}
	}

	public ArrayList<Integer> getNavDrawerTitles() {
		populateDrawerIfNeeded();
		if (navDrawerTitles == null)
			navDrawerTitles = new ArrayList<Integer>();

		return navDrawerTitles;
	}

	/**
	 * Nothing populates here, so images stay empty until getNavDrawerTitles has run.
	 */
	public ArrayList<Integer> getNavDrawerImages() {
		return navDrawerImages;
	}

	public void forceVerifyUser() {
		VZCAlertsHelper.alertsListener.forceVerifyUser();
	}

    /**
     * Main event EventBus receiver: handles authorization failures and required upgrades.
     */
    public void onEvent(MainEvent mainEvent) {
        if (mainEvent != null) {
            switch (mainEvent.getType()) {
                // An auth failure forces logout only when user data is valid, while an upgrade
                // request always does.
                case AUTH_FAILED:
                    if (isUserDataValid()) {
                        authorizationFailed();
                    }
                    break;
                case UPGRADE_REQUIRED:
                    upgradeRequired();
                    break;
                default:
                    break;
            }
        }
    }

    public Configuration getConfiguration() {
        return VZCAlertsHelper.alertsListener.getConfiguration();
    }

    public boolean hasDrivers() {
        return VZCAlertsHelper.alertsListener.hasDrivers();
    }

    private void sendEvent(String action) {
        VZCAlertsHelper.alertsAnalyticsProvider.sendEvent(action);
    }
}
