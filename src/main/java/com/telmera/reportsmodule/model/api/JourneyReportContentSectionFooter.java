/*
 * Section footer parsed from jrcsf-prefixed JSON keys: travel time, distance, idle duration and
 * time at location.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class JourneyReportContentSectionFooter implements Serializable {
    /**
     * Time figures are ints and distance is a double; units are not stated here, and absent keys
     * leave 0.
     */
    @Json(name = "jrcsfTvlTime")
    private int travelTime;

    @Json(name = "jrcsfDistance")
    private double distance;

    @Json(name = "jrcsfIdlDuration")
    private int idleDuration;

    @Json(name = "jrcsfTimeLocation")
    private int timeAtLocation;

    public int getTravelTime() {
        return travelTime;
    }

    public double getDistance() {
        return distance;
    }

    public int getIdleDuration() {
        return idleDuration;
    }

    public int getTimeAtLocation() {
        return timeAtLocation;
    }

    /**
     * Lists all four figures by field name.
     */
    @Override
    public String toString() {
        return "JourneyReportContentSectionFooter{" +
                "travelTime=" + travelTime +
                ", distance=" + distance +
                ", idleDuration=" + idleDuration +
                ", timeAtLocation=" + timeAtLocation +
                '}';
    }
}
