/*
 * Groups the journeys of one vehicle under its id, label and driver, as read from JSON. It is the
 * outer level above Journey and GeoPlot.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JourneyVehicle implements Serializable {

	@SerializedName("jvid")
	private int vehicleId;

	@SerializedName("jvlab")
	private String label;

	@SerializedName("jdid")
	private int driverId;

	@SerializedName("jdname")
	private String driverName;

	/**
	 * Read from jrnyptns. toString prints this whole nested list, points included, so it can be
	 * long.
	 */
	@SerializedName("jrnyptns")
	private List<Journey> journeys;

	public int getVehicleId() {
		return vehicleId;
	}

	public String getLabel() {
		return label;
	}

	public int getDriverId() {
		return driverId;
	}

	public String getDriverName() {
		return driverName;
	}

	public List<Journey> getJourneys() {
		return journeys;
	}

	@Override
	public String toString() {
		return "JourneyVehicle{" + "vehicleId=" + vehicleId + ", label='"
				+ label + '\'' + ", driverId=" + driverId + ", driverName='"
				+ driverName + '\'' + ", journeys=" + journeys + '}';
	}

}
