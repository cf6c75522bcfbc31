/*
 * Represents one journey entry for a vehicle as read from JSON. It has its own position, speed,
 * heading, address, driver name, duration and distance, plus a nested list of GeoPlot points.
 * JourneyVehicle groups a list of these under one vehicle, so the data nests as vehicle, then
 * journey, then point.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class Journey implements Serializable {

	@SerializedName("jpvid")
	private int vehicleId;

	@SerializedName("jpevent")
	private int event;

	/**
	 * As in GeoPlot, parsing this Joda DateTime relies on an adapter registered with Gson.
	 */
	@SerializedName("jptimeJson")
	private DateTime timeStamp;

	@SerializedName("jpla")
	private double latitude;

	@SerializedName("jplo")
	private double longitude;

	@SerializedName("jpspd")
	private float speed;

	@SerializedName("jpadd")
	private String address;

	/**
	 * direction starts at -1 instead of Java's 0. Gson keeps that initial value when jpdir is
	 * absent, so -1 marks a missing heading, distinct from a real heading of 0.
	 */
	@SerializedName("jpdir")
	private int direction = -1;

	@SerializedName("jpdrvnm")
	private String driverName;

	@SerializedName("jpdur")
	private double duration;

	@SerializedName("jpdis")
	private double distance;

	/**
	 * Holds the journey's GeoPlot points; it stays null when jpgps is absent, since no default
	 * list is set.
	 */
	@SerializedName("jpgps")
	private List<GeoPlot> geoPlots;

	public int getVehicleId() {
		return vehicleId;
	}

	public int getEvent() {
		return event;
	}

	public DateTime getTimeStamp() {
		return timeStamp;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getSpeed() {
		return speed;
	}

	public String getAddress() {
		return address;
	}

	public int getDirection() {
		return direction;
	}

	public String getDriverName() {
		return driverName;
	}

	public double getDuration() {
		return duration;
	}

	public double getDistance() {
		return distance;
	}

	public List<GeoPlot> getGeoPlots() {
		return geoPlots;
	}

    /**
     * Includes every GeoPlot through the list's own toString, so the output grows with the number
     * of points.
     */
    @Override
    public String toString() {
        return "Journey{" +
                "vehicleId=" + vehicleId +
                ", event=" + event +
                ", timeStamp='" + timeStamp + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", address='" + address + '\'' +
                ", direction=" + direction +
                ", driverName='" + driverName + '\'' +
                ", duration=" + duration +
                ", distance=" + distance +
                ", geoPlots=" + geoPlots +
                '}';
    }


}
