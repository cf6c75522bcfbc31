/*
 * Wraps a batch of Place records together with the synctime value read alongside them.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents the place changes sent from the API
 * 
 * 
 */
public class PlaceChanges implements Serializable {

	@SerializedName("places")
	private List<Place> places;

	/**
	 * A primitive long, so a missing synctime leaves 0.
	 */
	@SerializedName("synctime")
	private long syncTime;

	public List<Place> getPlaces() {
		return places;
	}

	public long getSyncTime() {
		return syncTime;
	}

	@Override
	public String toString() {
		return "PlaceChanges{" + "places=" + places + ", syncTime=" + syncTime
				+ '}';
	}
}
