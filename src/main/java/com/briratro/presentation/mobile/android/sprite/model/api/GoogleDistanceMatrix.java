package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the Google Distance Matrix API: one row per origin.
 */
public class GoogleDistanceMatrix {

	@SerializedName("status")
	private String status;

	@SerializedName("rows")
	private List<GoogleDistanceMatrixRow> rows;

	public String getStatus() {
		return status;
	}

	public List<GoogleDistanceMatrixRow> getRows() {
		return rows;
	}
}
