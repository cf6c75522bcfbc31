/*
 * Holds one entry from a Distance Matrix row. It pairs a distance value and a duration value, both
 * of the same value type, with a status string.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

public class GoogleDistanceMatrixRowElement {
	@SerializedName("distance")
	private GoogleDistanceMatrixRowElementValue distanceValue;

	@SerializedName("duration")
	private GoogleDistanceMatrixRowElementValue durationValue;

	/**
	 * status is kept as the raw string; nothing here checks it before the two values are read.
	 */
	@SerializedName("status")
	private String status;

	public GoogleDistanceMatrixRowElementValue getDistanceValue() {
		return distanceValue;
	}

	public GoogleDistanceMatrixRowElementValue getDurationValue() {
		return durationValue;
	}

	public String getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return "DistanceMatrixResponseRowElement{" + "distanceValue="
				+ distanceValue + ", durationValue=" + durationValue
				+ ", status='" + status + '\'' + '}';
	}
}
