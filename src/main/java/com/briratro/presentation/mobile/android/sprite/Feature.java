/*
 * Lists app features and decides, from a user's Configuration, whether each one is on.
 * isEnabledForUser sends each constant to a rule built from two checks on permission values looked
 * up by name: not disabled, or exactly full. Some rules combine several permissions or add flags
 * from the configuration, and the driver dispatch rule also asks the DataManager singleton whether
 * drivers exist.
 */
package com.briratro.presentation.mobile.android.sprite;

import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;

import java.util.Map;

public enum Feature {
	DASHBOARD,
	REPORTS,
	LIVE_MAP,
	REPLAY,
	ALERTS,
	PLACES,
	FIND_NEAREST,
	GARMIN,
	SCORECARD,
	CREATE_PLACE,
	DAILY_REPORT,
	SUMMARY_REPORT,
	VIEW_DRIVER_DISPATCH,
	MANAGE_STOP,
	ZALTAVIA_LEGACY,
	ZALTAVIA_NEW,
	VEHICLE_SPEED,
	REVEAL_NOW,
	SPEED_LIMITS;

	public boolean isEnabledForUser(Configuration config) {
		// A missing configuration or permission map turns every feature off, and it also keeps the
		// helpers below from reading a null map.
		if (config == null || config.getPermissions() == null) {
			return false;
		}

		boolean isFieldAppEnabled = config.isFieldAppEnabled();
		Map<String, Integer> permissions = config.getPermissions();

		// Every constant has its own case, so default is reached only by a constant added without
		// one, which then reports false.
		switch (this) {
			case DASHBOARD:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.DASHBOARD);
			case LIVE_MAP:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.LIVE_MAP);
			case REPLAY:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.REPLAY);
			case ALERTS:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.ALERTS);
			case PLACES:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.PLACES);
			case FIND_NEAREST:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.FIND_NEAREST);
			case ZALTAVIA_LEGACY:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.ZALTAVIA_LEGACY);
			case ZALTAVIA_NEW:
				// Needs the immobilizer flag as well as a non-disabled permission.
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.ZALTAVIA_NEW) && config.isImmobilizerEnabled();
			case SCORECARD:
				return userHasPermissionAndItsNotDisabled(permissions, PermissionType.SCORECARD);
			case REPORTS:
				return isReportsEnabled(permissions);
			case GARMIN:
				return isGarminEnabled(permissions);
			case DAILY_REPORT:
				return isDailyReportEnabled(permissions);
			case CREATE_PLACE:
				return userHasPermissionAndItsFull(permissions, PermissionType.CREATE_PLACE);
			case SUMMARY_REPORT:
				return userHasPermissionAndItsFull(permissions, PermissionType.SUMMARY_REPORT);
			case VIEW_DRIVER_DISPATCH:
				return isDriverDispatchEnabled(permissions, isFieldAppEnabled);
			case MANAGE_STOP:
				return isManageStopEnabled(isFieldAppEnabled, permissions);
			case VEHICLE_SPEED:
				return isShowVehicleSpeedEnabled(permissions);
			case SPEED_LIMITS:
				return isShowSpeedLimitsEnabled(permissions);
			case REVEAL_NOW:
				return isRevealNowEnabled(permissions);
			default:
				return false;
		}
	}

	private boolean userHasPermissionAndItsNotDisabled(Map<String, Integer> permissions, PermissionType perm) {
		Integer permValue = getFeatureValue(permissions, perm);
		return permValue != null && isPermissionNotDisabled(permValue);
	}

	private boolean userHasPermissionAndItsFull(Map<String, Integer> permissions, PermissionType perm) {
		Integer permValue = getFeatureValue(permissions, perm);
		return permValue != null && isPermissionFull(permValue);
	}

	private boolean isReportsEnabled(Map<String, Integer> permissions) {
		Integer reports = getFeatureValue(permissions, PermissionType.REPORTS);
		Integer tripReport = getFeatureValue(permissions, PermissionType.TRAVEL_AND_STOP_REPORT);
		Integer dailyReport = getFeatureValue(permissions, PermissionType.DAILY_REPORT);
		Integer summaryReport = getFeatureValue(permissions, PermissionType.SUMMARY_REPORT);

		// Any one of the four report permissions at FULL is enough; for example, only the daily
		// report permission at FULL enables REPORTS and DAILY_REPORT but not SUMMARY_REPORT.
		return (reports != null && isPermissionFull(reports)) ||
			(tripReport != null && isPermissionFull(tripReport)) ||
			(dailyReport != null && isPermissionFull(dailyReport)) ||
			(summaryReport != null && isPermissionFull(summaryReport));
	}

	private boolean isGarminEnabled(Map<String, Integer> permissions) {
		Integer dispatchWindow = getFeatureValue(permissions, PermissionType.DISPATCH_WINDOW);
		Integer dispatchWindowStops = getFeatureValue(permissions, PermissionType.DISPATCH_WINDOW_STOPS);

		// Unlike the report rule, both dispatch window permissions must be FULL.
		return (dispatchWindow != null && isPermissionFull(dispatchWindow)) &&
			(dispatchWindowStops != null && isPermissionFull(dispatchWindowStops));
	}

	private boolean isDailyReportEnabled(Map<String, Integer> permissions) {
		Integer tripReport = getFeatureValue(permissions, PermissionType.TRAVEL_AND_STOP_REPORT);
		Integer dailyReport = getFeatureValue(permissions, PermissionType.DAILY_REPORT);

		return (tripReport != null && isPermissionFull(tripReport)) ||
			(dailyReport != null && isPermissionFull(dailyReport));
	}

	private boolean isDriverDispatchEnabled(Map<String, Integer> permissions, boolean isFieldAppEnabled) {
		Integer dispatchPerm = getFeatureValue(permissions, PermissionType.VIEW_DRIVER_DISPATCH);
		// Through short-circuit evaluation, DataManager.getInstance().hasDrivers() is called only
		// after the permission and field app checks have passed.
		return (dispatchPerm != null &&
			isPermissionNotDisabled(dispatchPerm) && isFieldAppEnabled
			&& DataManager.getInstance().hasDrivers());
	}

	private boolean isManageStopEnabled(boolean isFieldAppEnabled, Map<String, Integer> permissions) {
		// Reads the same dispatch permission as VIEW_DRIVER_DISPATCH but demands FULL and skips
		// the driver check.
		Integer permValue = getFeatureValue(permissions, PermissionType.VIEW_DRIVER_DISPATCH);
		return permValue != null && (isPermissionFull(permValue) && isFieldAppEnabled);
	}

	private boolean isShowVehicleSpeedEnabled(Map<String, Integer> permissions) {
		Integer perm = getFeatureValue(permissions, PermissionType.SHOW_VEHICLE_SPEED);
		return perm != null && (isPermissionNotDisabled(perm));
	}

	private boolean isShowSpeedLimitsEnabled(Map<String, Integer> permissions) {
		Integer perm = getFeatureValue(permissions, PermissionType.SHOW_SPEED_LIMITS);
		return perm != null && (isPermissionNotDisabled(perm));
	}

	private boolean isRevealNowEnabled(Map<String, Integer> permissions) {
		Integer perm = getFeatureValue(permissions, PermissionType.REVEAL_NOW);
		return perm != null && (isPermissionNotDisabled(perm));
	}

	private Integer getFeatureValue(Map<String, Integer> permissions, PermissionType perm) {
		// The key from getValue() is tried first and the one from getNewValue() only when the
		// first gives null; a first-key entry set to DISABLED therefore wins even if the second
		// key maps to FULL.
		Integer value = permissions.get(perm.getValue());
		value = value == null ? permissions.get(perm.getNewValue()) : value;
		return value;
	}

	private boolean isPermissionNotDisabled(Integer value) {
		// Any status other than DISABLED, including FULL, passes.
		return value != PermissionStatus.DISABLED.getValue();
	}

	private boolean isPermissionFull(Integer value) {
		// Only an exact match with FULL's value passes.
		return value == PermissionStatus.FULL.getValue();
	}
}
