/*
 * Carries one API payload that bundles the vehicle, driver and group data read from JSON, plus a
 * lastUpdated value. Getters return the deserialized objects as held, and toString nests each
 * element's own string.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents the entity data (vehicles, drivers, groups) sent from the API
 * 
 * 
 */
public class Entity implements Serializable {

	@SerializedName("vehicles")
	private List<Vehicle> vehicles;

	@SerializedName("drivers")
	private List<Driver> drivers;

	/**
	 * A single Group object is read from groupsJson, not a list like vehicles and drivers.
	 */
	@SerializedName("groupsJson")
	private Group group;

	@SerializedName("lastUpdated")
	private long lastUpdate;

	public List<Vehicle> getVehicles() {
		return vehicles;
	}

	public List<Driver> getDrivers() {
		return drivers;
	}

	public Group getGroup() {
		return group;
	}

	public long getLastUpdate() {
		return lastUpdate;
	}

	@Override
	public String toString() {
		return "Entity{" + "vehicles=" + vehicles + ", drivers=" + drivers
				+ ", group=" + group + ", lastUpdate=" + lastUpdate + '}';
	}
}
