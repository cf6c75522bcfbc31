/*
 * Stores one point of a vehicle's track as converted from the api model: position, heading, speed,
 * distance, duration, timestamp, event and driving flags. The constructor turns the numeric
 * severity and event codes into enums. isViolation combines the speed and harsh-driving flags into
 * one answer. Only the address can change after construction.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;

import org.joda.time.DateTime;

public class GeoPlot implements Serializable {

    private AccelerationSeverity accelerationSeverity;

    private String address;

    private int direction;

    private double distance;

    private double duration;

    private VehicleEvent event;

    private boolean harshDriving;

    private double latitude;

    private double longitude;

    private float speed;

    private double speedLimit;

    private boolean speedViolation;

    private DateTime timeStamp;

    /**
     * Copies every field from the api object, so a null geoPlot throws.
     */
    public GeoPlot(com.briratro.presentation.mobile.android.sprite.model.api.GeoPlot geoPlot) {
        accelerationSeverity = AccelerationSeverity.fromValue(geoPlot.getAccelerationSeverity());
        address = geoPlot.getAddress();
        direction = geoPlot.getDirection();
        distance = geoPlot.getDistance();
        duration = geoPlot.getDuration();
        event = VehicleEvent.fromValue(geoPlot.getEvent());
        harshDriving = geoPlot.isHarshDriving();
        latitude = geoPlot.getLatitude();
        longitude = geoPlot.getLongitude();
        speed = geoPlot.getSpeed();
        speedLimit = geoPlot.getSpeedLimit();
        speedViolation = geoPlot.isSpeedViolation();
        timeStamp = geoPlot.getTimeStamp();
    }

    /**
     * A speed violation counts only when a positive speed limit is known, and harsh driving counts
     * only at MODERATE or SEVERE severity. Example: speedViolation true with speedLimit 0, plus
     * harshDriving true at another severity, gives false.
     */
    public boolean isViolation() {
        // Reads through the getters. These locals shadow the fields of the same name.
        boolean speedViolation = isSpeedViolation() && getSpeedLimit() > 0;
        boolean harshDriving = isHarshDriving() && (getAccelerationSeverity() == AccelerationSeverity.MODERATE || getAccelerationSeverity() == AccelerationSeverity.SEVERE);
        return  speedViolation || harshDriving;
    }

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

    public VehicleEvent getEvent() {
        return event;
    }

    public DateTime getTimeStamp() {
        return timeStamp;
    }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public double getSpeedLimit() {
        return speedLimit;
    }

    public boolean isSpeedViolation() {
        return speedViolation;
    }

    public boolean isHarshDriving() {
        return harshDriving;
    }

    public AccelerationSeverity getAccelerationSeverity() {
        return accelerationSeverity;
    }
}
