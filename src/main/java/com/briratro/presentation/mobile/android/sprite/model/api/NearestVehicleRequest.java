/*
 * Builds the body of a nearest-vehicle search: a point, a radius, an end date, a flag and a list
 * of group ids, each written under the JSON key in its annotation. The constructor and setGroups
 * both reduce local Group objects to their ids, so only integers are sent. The point and end date
 * can be changed later through setters.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * This class represents the nearest vehicle request sent to the API
 * 
 */
public class NearestVehicleRequest implements Serializable {

	/**
	 * Fixed so that Java serialization keeps accepting stored instances across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = -4479059398024219387L;

	@SerializedName("lat")
	private double latitude;

	@SerializedName("lon")
	private double longitude;

	@SerializedName("rad")
	private int radiusKMForServiceCall;

	@SerializedName("endJson")
	private DateTime endDate;

	@SerializedName("garmin")
	private boolean hasGarmin;

	@SerializedName("grps")
	private List<Integer> groupIds;

	/**
	 * radiusKM is stored unchanged under the rad key, with no range check or unit conversion.
	 * endDate is kept as passed, including null.
	 */
	public NearestVehicleRequest(double latitude, double longitude,
			int radiusKM, List<com.briratro.presentation.mobile.android.sprite.model.local.Group> groupList, DateTime endDate,
			boolean hasGarmin) {
		this.latitude = latitude;
		this.longitude = longitude;
		radiusKMForServiceCall = radiusKM;
		this.endDate = endDate;
		this.hasGarmin = hasGarmin;
		groupIds = new ArrayList<Integer>();

		// A null groupList leaves an empty id list, and null entries are skipped. So groups with
		// ids 4, null, 9 yield [4, 9].
		if (groupList != null) {
			for (com.briratro.presentation.mobile.android.sprite.model.local.Group oneGroup : groupList) {
				if (oneGroup != null) {
					groupIds.add(oneGroup.getId());
				}
			}
		}
	}

	public double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public DateTime getEndDate() {
		return this.endDate;
	}

	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}

	/**
	 * Replaces the id list with a fresh one instead of appending, so calling it twice keeps only
	 * the second call's ids. A null argument leaves the list empty.
	 */
	public void setGroups(List<com.briratro.presentation.mobile.android.sprite.model.local.Group> groups) {
		groupIds = new ArrayList<Integer>();

		if (groups != null) {
			for (com.briratro.presentation.mobile.android.sprite.model.local.Group oneGroup : groups) {
				groupIds.add(oneGroup.getId());
			}
		}
	}

	@Override
	public String toString() {
		return "NearestVehicleRequest{" + "latitude=" + latitude
				+ ", longitude=" + longitude + ", radiusKMForServiceCall="
				+ radiusKMForServiceCall + ", endDate='" + endDate + '\''
				+ ", hasGarmin=" + hasGarmin + ", groupIds=" + groupIds + '}';
	}
}
