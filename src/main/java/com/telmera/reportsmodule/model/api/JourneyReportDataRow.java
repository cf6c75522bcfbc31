/*
 * One journey row parsed by Moshi from jrctdr-prefixed keys, describing a trip from a start point
 * to a stop point with time, distance and idle figures. Fields are set only by deserialization and
 * read through getters.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class JourneyReportDataRow implements Serializable {
    @Json(name = "jrctdrVehID")
    private int vehicleId;

    @Json(name = "jrctdrDrvID")
    private int driverId;

    /**
     * Held as received text; nothing here interprets it.
     */
    @Json(name = "jrctdrVehOrDrv")
    private String vehicleOrDriver;

    @Json(name = "jrctdrStrLocation")
    private String startLocation;

    /**
     * Coordinates are boxed Doubles so an absent value is null rather than 0.0, which would read
     * as a real position.
     */
    @Json(name = "jrctdrStrLatitude")
    private Double startLatitude;

    @Json(name = "jrctdrStrLongitude")
    private Double startLongitude;

    /**
     * Lists of place names kept as parsed; null when the key is absent.
     */
    @Json(name = "jrctdrStrPls")
    private List<String> startPlaces;

    /**
     * Moshi has no built-in Joda DateTime adapter, so parsing this and the arrival time relies on
     * one being registered on the Moshi instance.
     */
    @Json(name = "jrctdrStrTimeJson")
    private DateTime startTime;

    /**
     * Int time figures and the double distance default to 0 when their keys are absent; their
     * units are not set here.
     */
    @Json(name = "jrctdrTrvTime")
    private int travelTime;

    @Json(name = "jrctdrDistance")
    private double distance;

    @Json(name = "jrctdrStpLocation")
    private String stopLocation;

    @Json(name = "jrctdrStpPls")
    private List<String> stopPlaces;

    @Json(name = "jrctdrStpLatitude")
    private Double stopLatitude;

    @Json(name = "jrctdrStpLongitude")
    private Double stopLongitude;

    @Json(name = "jrctdrArvTimeJson")
    private DateTime arrivalTime;

    @Json(name = "jrctdrIdlDuration")
    private int idleDuration;

    @Json(name = "jrctdrTimAtLocation")
    private int timeAtLocation;

    public int getVehicleId() {
        return vehicleId;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getVehicleOrDriver() {
        return vehicleOrDriver;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public Double getStartLatitude() {
        return startLatitude;
    }

    public Double getStartLongitude() {
        return startLongitude;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public double getDistance() {
        return distance;
    }

    public String getStopLocation() {
        return stopLocation;
    }

    public List<String> getStartPlaces() {
        return startPlaces;
    }

    public List<String> getStopPlaces() {
        return stopPlaces;
    }

    public Double getStopLatitude() {
        return stopLatitude;
    }

    public Double getStopLongitude() {
        return stopLongitude;
    }

    public DateTime getArrivalTime() {
        return arrivalTime;
    }

    public int getIdleDuration() {
        return idleDuration;
    }

    public int getTimeAtLocation() {
        return timeAtLocation;
    }
}
