/*
 * Models one recorded position point as Gson maps it from JSON. It holds coordinates, heading,
 * speed, duration, distance, an event value, a timestamp, an address, a speed limit, two flags and
 * a severity value. Journey holds a list of these points. With no setters, a point is not changed
 * after it is read.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * This class represents the GeoPlot sent from the Api
 * 
 * 
 */
public class GeoPlot implements Serializable {

	@SerializedName("gpla")
	private double latitude;

	@SerializedName("gplo")
	private double longitude;

	@SerializedName("gpdir")
	private int direction;

	@SerializedName("gpdur")
	private double duration;

	@SerializedName("gpspd")
	private float speed;

	@SerializedName("gpdis")
	private double distance;

	@SerializedName("gpevent")
	private int event;

	/**
	 * Joda DateTime is not a type Gson handles on its own. Filling this field from gptimeJson
	 * depends on the adapters registered on the Gson instance that parses the response.
	 */
	@SerializedName("gptimeJson")
	private DateTime timeStamp;

	@SerializedName("gpadd")
	private String address;

	@SerializedName("gplmt")
	private double speedLimit;

	/**
	 * Both flags start false, which is also Java's default. A response that leaves out gpvio or
	 * gpharshDrv leaves their getters returning false.
	 */
	@SerializedName("gpvio")
	private boolean speedViolation = false;

	@SerializedName("gpharshDrv")
	private boolean harshDriving = false;

	@SerializedName("gpAccSev")
	private int accelerationSeverity;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getDirection() {
		return direction;
	}

	public double getDuration() {
		return duration;
	}

	public float getSpeed() {
		return speed;
	}

	public double getDistance() {
		return distance;
	}

	public int getEvent() {
		return event;
	}

	public DateTime getTimeStamp() {
		return timeStamp;
	}

	public String getAddress() {
		return address;
	}

	public double getSpeedLimit() {
		return speedLimit;
	}

	public boolean isSpeedViolation() {
		return speedViolation;
	}

	public boolean isHarshDriving() {
		return harshDriving;
	}

	public int getAccelerationSeverity() {
		return accelerationSeverity;
	}
	
	/**
	 * The timestamp and address are wrapped in single quotes, so a missing address prints as
	 * 'null'.
	 */
	@Override
	public String toString() {
		return "GeoPlot{" + "latitude=" + latitude + ", longitude=" + longitude
				+ ", direction=" + direction + ", duration=" + duration
				+ ", speed=" + speed + ", distance=" + distance + ", event="
				+ event + ", timeStamp='" + timeStamp + '\'' + ", address='"
				+ address + '\'' + ", speedLimit=" + speedLimit
				+ ", speedViolation=" + speedViolation + ", harshDriving="
				+ harshDriving + ", accelerationSeverity=" + accelerationSeverity + '}';
	}
}
