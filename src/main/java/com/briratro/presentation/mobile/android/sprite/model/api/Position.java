/*
 * Holds one vehicle position record read from JSON, with location, speed, address, driver and
 * sensor lists. Gson maps each field from the short key in its annotation. Field initializers
 * supply the values used when a key is missing. After parsing, only the address can be changed.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class Position implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable while the class stays
	 * compatible. Changing it makes previously serialized positions fail to deserialize.
	 */
	private static final long serialVersionUID = -4856132809393912974L;

	@SerializedName("vid")
	private int vehicleId;

	@SerializedName("vehStatus")
	private int vehicleStatus;

	@SerializedName("lptJson")
	private DateTime time;

	@SerializedName("la")
	private float latitude;

	@SerializedName("lo")
	private float longitude;

	@SerializedName("spd")
	private float speed;

	@SerializedName("add")
	private String address;

	@SerializedName("poi")
	private String nearPlace;

	/**
	 * Initializers run through the implicit no-arg constructor, so a missing key keeps the value
	 * written here rather than the type default.
	 */
	@SerializedName("spdLmtType")
	private int speedLimitType = 0;

	@SerializedName("vioSpd")
	private double violationSpeed = 0;

	/**
	 * A missing dir or gpsf key yields -1 rather than 0, so 0 stays a value the JSON actually
	 * sent.
	 */
	@SerializedName("dir")
	private int direction = -1;

	@SerializedName("gpsf")
	private int gpsFix = -1;

	@SerializedName("tk")
	private long lastUpdateTime = 0;

	@SerializedName("drvnm")
	private String driverName;

	/**
	 * Defaults to an empty string, not null, when drctnum is absent, unlike driverName, which
	 * stays null.
	 */
	@SerializedName("drctnum")
	private String driverContactNumber = "";

	@SerializedName("did")
	private int driverId;

	/**
	 * Both sensor lists are null, not empty, when their keys are missing.
	 */
	@SerializedName("ptoOn")
	private List<String> onSensors;

	@SerializedName("ptoOff")
	private List<String> offSensors;

	public int getVehicleId()
	{
		return vehicleId;
	}

	public int getVehicleStatus()
	{
		return vehicleStatus;
	}

	public DateTime getTime()
	{
		return time;
	}

	public float getLatitude()
	{
		return latitude;
	}

	public float getLongitude()
	{
		return longitude;
	}

	public float getSpeed()
	{
		return speed;
	}

	public String getAddress()
	{
		return address;
	}

	/**
	 * The only mutator, so the address can be filled or replaced after parsing while every other
	 * field keeps its parsed value.
	 */
	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getNearPlace()
	{
		return nearPlace;
	}

	public int getSpeedLimitType()
	{
		return speedLimitType;
	}

	public double getViolationSpeed()
	{
		return violationSpeed;
	}

	public int getDirection()
	{
		return direction;
	}

	public int getGpsFix()
	{
		return gpsFix;
	}

	public String getDriverName()
	{
		return driverName;
	}

	public long getLastUpdateTime()
	{
		return lastUpdateTime;
	}

	public String getDriverContactNumber()
	{
		return driverContactNumber;
	}

	public int getDriverId()
	{
		return driverId;
	}

	public List<String> getOnSensors()
	{
		return onSensors;
	}

	public List<String> getOffSensors()
	{
		return offSensors;
	}

	@Override
	public String toString()
	{
		// String fields and the time are quoted; the sensor lists print through List.toString, or
		// as null.
		return "Position{" + "vehicleId=" + vehicleId + ", vehicleStatus=" + vehicleStatus + ", time='" + time + '\'' + ", latitude=" + latitude + ", longitude=" + longitude + ", speed=" + speed + ", address='" + address + '\'' + ", nearPlace='" + nearPlace + '\'' + ", speedLimitType=" + speedLimitType + ", violationSpeed=" + violationSpeed + ", direction=" + direction + ", gpsFix=" + gpsFix + ", driverName='" + driverName + '\'' + ", lastUpdateTime=" + lastUpdateTime + ", driverContactNumber='" + driverContactNumber + '\'' + ", driverId=" + driverId + ", onSensors=" + onSensors + ", offSensors=" + offSensors + '}';
	}
}
