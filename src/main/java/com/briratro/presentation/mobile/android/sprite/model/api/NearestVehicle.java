/*
 * Describes one vehicle in a nearest-vehicle result as Gson maps it from JSON. It holds identity,
 * status, driver, a split address, speed, heading, last update time, coordinates and distance.
 * Coordinates use the same lat and lon keys that NearestVehicleRequest sends, and the class has
 * only getters.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class represents the NearestVehicle sent from the API
 * 
 * 
 */
public class NearestVehicle implements Serializable {

	@SerializedName("vid")
	private int vehicleId;

	@SerializedName("vehStatus")
	private int vehicleStatus;

	@SerializedName("lab")
	private String label;

	@SerializedName("did")
	private int driverId;

	@SerializedName("dname")
	private String driverName;

	@SerializedName("add1")
	private String addressLine1;

	@SerializedName("add2")
	private String addressLine2;

	@SerializedName("city")
	private String city;

	@SerializedName("post")
	private String postalCode;

	@SerializedName("state")
	private String state;

	/**
	 * speed is a double here, whereas GeoPlot and Journey keep speed as a float.
	 */
	@SerializedName("spd")
	private double speed;

	@SerializedName("dir")
	private int direction;

	/**
	 * Unlike the DateTime fields in Journey and GeoPlot, the update time from uptJson is kept as a
	 * raw String. No parsing happens in this class.
	 */
	@SerializedName("uptJson")
	private String updateUTC;

	@SerializedName("lat")
	private double latitude;

	@SerializedName("lon")
	private double longitude;

	/**
	 * distance comes straight from the dis key; nothing here computes it from latitude and
	 * longitude.
	 */
	@SerializedName("dis")
	private double distance;

	@SerializedName("hg")
	private boolean hasGarmin;

	public int getVehicleId() {
		return vehicleId;
	}

	public int getVehicleStatus() {
		return vehicleStatus;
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

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public String getCity() {
		return city;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getState() {
		return state;
	}

	public double getSpeed() {
		return speed;
	}

	public int getDirection() {
		return direction;
	}

	public String getUpdateUTC() {
		return updateUTC;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getDistance() {
		return distance;
	}

	public boolean isHasGarmin() {
		return hasGarmin;
	}

	/**
	 * Every String field is wrapped in single quotes, so null values print as 'null'. Numbers and
	 * the boolean are printed bare.
	 */
	@Override
	public String toString() {
		return "NearestVehicle{" + "vehicleId=" + vehicleId
				+ ", vehicleStatus=" + vehicleStatus + ", label='" + label
				+ '\'' + ", driverId=" + driverId + ", driverName='"
				+ driverName + '\'' + ", addressLine1='" + addressLine1 + '\''
				+ ", addressLine2='" + addressLine2 + '\'' + ", city='" + city
				+ '\'' + ", postalCode='" + postalCode + '\'' + ", state='"
				+ state + '\'' + ", speed=" + speed + ", direction="
				+ direction + ", updateUTC='" + updateUTC + '\''
				+ ", latitude=" + latitude + ", longitude=" + longitude
				+ ", distance=" + distance + ", hasGarmin=" + hasGarmin + '}';
	}
}
