package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class represents a row of the Google Distance Matrix response
 * 
 * 
 */
public class GoogleDistanceMatrixRow {

	/**
	 * Holds one element per destination, in request order. It is null if the key is absent.
	 */
	@SerializedName("elements")
	private List<GoogleDistanceMatrixRowElement> elements;

	public List<GoogleDistanceMatrixRowElement> getElements() {
		return elements;
	}

	@Override
	public String toString() {
		return "DistanceMatrixResponseRow{" + "elements=" + elements + '}';
	}
}
