package com.telmera.vzcalerts.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Toast;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.AlertType;
import com.telmera.vzcalerts.model.Place;
import com.telmera.vzcalerts.model.PlaceCategory;
import com.telmera.vzcalerts.model.PlaceType;

public class AppUIUtils {

	/**
	 * Maps each alert type to its label, and any type without a case maps to "". A null type
	 * throws NullPointerException at the switch.
	 */
	public static String getAlertTypeDisplay(Context context, AlertType type) {
		String label = "";
		switch (type) {
		case ACTIVITY:
			label = context.getString(R.string.alert_type_activity);
			break;
		case EXCESS_IDLE:
			label = context.getString(R.string.alert_type_idling);
			break;
		case FLEET_STATUS:
			label = context.getString(R.string.alert_type_fleet_status);
			break;
		case GEOFENCE:
			label = context.getString(R.string.alert_type_geofence);
			break;
		case HARSH_DRIVING:
			label = context.getString(R.string.alert_type_harsh_driving);
			break;
		case INACTIVITY:
			label = context.getString(R.string.alert_type_inactivity);
			break;
		case LATE_START:
			label = context.getString(R.string.alert_type_late_start);
			break;
		case LONG_STOP:
			label = context.getString(R.string.alert_type_long_stop);
			break;
		case PANIC:
			label = context.getString(R.string.alert_type_panic);
			break;
		case SENSOR_ACTIVATION:
			label = context.getString(R.string.alert_type_sensor_activitation);
			break;
		case SPEEDING:
			label = context.getString(R.string.alert_type_speed);
			break;
		case TOWING:
			label = context.getString(R.string.alert_type_towing);
			break;
		case IGNITION:
			label = context.getString(R.string.alert_type_ignition);
			break;
		default:
			label = "";
			break;
		}
		return label;
	}

	/**
	 * Determines the resource id for the place category image for the given place's category ID.
	 *
	 * @return Resource ID for place category image, or 0 if none found
	 */
	public static int getMapPlaceCategoryImage(Context context, Place item) {
		// If specific place, is place wrapper valid?
		if (item == null) {
			return 0;
		} else {
			// If specific place, return id with place cat image
			if (item.getPlaceType() == PlaceType.GEOFENCE) {
				// A geofence takes its image from its category, and a category that cannot be
				// found yields 0.
				return getMapPlaceCategoryImage(context, VZCAlertsHelper.dataManager.getPlaceCategory(item.getCategoryId()));
			}
			// If hotspot, return id with hotspot cat image
			if (item.getPlaceType() == PlaceType.HOTSPOT) {
				return R.drawable.ico_place_category_hotspot;
			}
		}
		// Fail over, return 0
		return 0;
	}

	/**
	 * Determines the resource id for the place category image for the given place category image int.
	 *
	 * @return Resource ID for place category image, or 0 if none found
	 */
	private static int getMapPlaceCategoryImage(Context context, PlaceCategory placeCategory) {
		// Was place category found?
		if (placeCategory == null) {
			return 0;
		} else {
			// Is the place category's image reference valid?
			if (placeCategory.getImage() >= 0 && placeCategory.getImage() <= 58) {
				String suggestedResourceName = "ico_place_category_" + placeCategory.getImage();
				return context.getResources().getIdentifier(suggestedResourceName, "drawable", context.getPackageName());
			}
		}

		// Failed to find a resource id, return 0
		return 0;
	}

	/**
	 * Ensures Location Services / GPS is enabled to show current location and functionality with location services
	 * displays alert to user when GPS has not been turned on
	 */
	public static void checkLocationServicesSettings(Activity activity) {
		// Awaiting location settings only if location service's mode setting is not yet set by user.
		String locationMode = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);

		LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		// When GPS is off, the dialog is shown and the method returns, so the toast below appears
		// only when GPS is on or no LocationManager is available.
		if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) { // check if gps is enabled.
			DialogUtils.showLocationServicesDisabledDialog(activity);
			return;
		}
		// A null or empty LOCATION_MODE setting is treated as still waiting for the user's
		// location settings.
		if (StringUtils.isNullOrEmpty(locationMode)) { // if awaiting location settings, let user know.
			Toast.makeText(activity, activity.getResources().getString(R.string.toast_message_awaiting_location), Toast.LENGTH_SHORT).show();
		}
	}
}
