/*
 * Decides whether a user's configuration turns on each feature. isEnabledForUser picks a rule per
 * constant, and each rule reads permission levels from the configuration's map, trying a legacy
 * key before the newer key. Garmin needs both dispatch-window permissions at full level. Driver
 * dispatch needs its permission to be anything but disabled, the field app to be enabled, and the
 * shared data manager to report drivers.
 */
package com.telmera.vzcalerts.base;

import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.Configuration;

import java.util.Map;

public enum Feature {
	GARMIN,
	VIEW_DRIVER_DISPATCH;

	public boolean isEnabledForUser(Configuration config) {
		// A missing configuration or permission map turns every feature off.
		if (config == null || config.getPermissions() == null) {
			return false;
		}
		final boolean isFieldAppEnabled = config.isFieldAppEnabled();
		final Map<String, Integer> permissions = config.getPermissions();
		switch (this) {
			case VIEW_DRIVER_DISPATCH:
				return isDriverDispatchEnabled(permissions, isFieldAppEnabled);
			case GARMIN:
				return isGarminEnabled(permissions);
			default:
				return false;
		}
	}

	private boolean isGarminEnabled(Map<String, Integer> permissions) {
		final Integer dispatch = getFeatureValue(permissions, PermissionType.DISPATCH_WINDOW);
		final Integer navPoi = getFeatureValue(permissions, PermissionType.DISPATCH_WINDOW_STOPS);

		return dispatch != null && isPermissionFull(dispatch) &&
			navPoi != null && isPermissionFull(navPoi);
	}

	private boolean isDriverDispatchEnabled(Map<String, Integer> permissions, boolean isFieldAppEnabled) {
		final Integer permission = getFeatureValue(permissions, PermissionType.VIEW_DRIVER_DISPATCH);
		return permission != null && isPermissionNotDisabled(permission)
			&& isFieldAppEnabled
			&& VZCAlertsHelper.dataManager.hasDrivers();
	}

	private Integer getFeatureValue(Map<String, Integer> permissions, PermissionType dispatchWindow) {
		// The legacy key wins whenever its lookup is non-null; the newer key is read only when the
		// legacy lookup gives null, and null from both counts as not granted.
		final Integer legacyValue = permissions.get(dispatchWindow.getValue());
		return legacyValue == null ? permissions.get(dispatchWindow.getNewValue()) : legacyValue;
	}

	private boolean isPermissionNotDisabled(Integer permission) {
		return permission != PermissionStatus.DISABLED.getValue();
	}

	private boolean isPermissionFull(Integer value) {
		return value == PermissionStatus.FULL.getValue();
	}
}
