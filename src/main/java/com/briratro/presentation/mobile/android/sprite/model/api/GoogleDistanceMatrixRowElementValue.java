package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * A distance (meters) or duration (seconds) with its display text.
 */
public class GoogleDistanceMatrixRowElementValue {

	@SerializedName("value")
	private double value;

	@SerializedName("text")
	private String text;

	public double getValue() {
		return value;
	}

	public String getText() {
		return text;
	}
}
