/*
 * Carries the coordinates and description of a stop to send; they are fixed at construction, so
 * the body cannot change once built.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

/**
 * Body of the send-stop call.
 */
public class NavigationDeviceStop {

	private final double latitude;
	private final double longitude;
	private final String description;

	public NavigationDeviceStop(double latitude, double longitude, String description) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.description = description;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getDescription() {
		return description;
	}
}
