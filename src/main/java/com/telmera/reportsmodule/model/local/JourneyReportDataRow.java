/*
 * Represents one line of a journey report: start and stop points, times, distance and three
 * durations, copied from an api row. Each duration is stored both as a raw int and as a display
 * string from DateUtility.absoluteSecondsToFormattedString, and the duration setters update both
 * together. Setters let callers adjust locations, start time and the header flag after
 * construction. Vehicle, driver, coordinate, place, distance and arrival fields have no setters.
 */
package com.telmera.reportsmodule.model.local;

import com.telmera.reportsmodule.utility.DateUtility;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class JourneyReportDataRow implements Serializable {

    private int vehicleId;
    private String vehicleOrDriver;
    private int driverId;

    private String startLocation;
    private List<String> startPlaces;
    /**
     * Coordinates are boxed Doubles, so they can hold null, unlike the primitive floats used in
     * Position.
     */
    private Double startLatitude;
    private Double startLongitude;
    private DateTime startTime;

    private int travelTime;
    /**
     * Formatted form of travelTime. It matches travelTime only when travelTime is changed through
     * setTravelTime.
     */
    private String strTravelTime;

    private double distance;

    private String stopLocation;
    private List<String> stopPlaces;
    private Double stopLatitude;
    private Double stopLongitude;
    private DateTime arrivalTime;

    private int idleDuration;
    private String strIdleDuration;

    private int timeAtLocation;
    private String strTimeAtLocation;

    /**
     * Defaults to false and is changed only by setHeader; the api constructor never sets it.
     */
    private boolean header;

    public JourneyReportDataRow(com.telmera.reportsmodule.model.api.JourneyReportDataRow row) {
        this.arrivalTime = row.getArrivalTime();
        this.distance = row.getDistance();
        this.driverId = row.getDriverId();
        this.startLatitude = row.getStartLatitude();
        this.startLongitude = row.getStartLongitude();
        this.startLocation = row.getStartLocation();
        // startPlaces and stopPlaces hold whatever list objects the api getters return; this code
        // does not copy them.
        this.startPlaces = row.getStartPlaces();
        this.startTime = row.getStartTime();
        this.stopLatitude = row.getStopLatitude();
        this.stopLongitude = row.getStopLongitude();
        this.stopLocation = row.getStopLocation();
        this.stopPlaces = row.getStopPlaces();
        this.vehicleId = row.getVehicleId();
        this.vehicleOrDriver = row.getVehicleOrDriver();

        // The durations go through their setters rather than plain assignment, so each formatted
        // string is computed together with its number.
        setTravelTime(row.getTravelTime());
        setIdleDuration(row.getIdleDuration());
        setTimeAtLocation(row.getTimeAtLocation());
    }


    /**
     * Leaves every field at its Java default: numbers are 0, objects null and header false. The
     * formatted duration strings stay null until a duration setter runs.
     */
    public JourneyReportDataRow() {

    }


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

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public List<String> getStartPlaces() {
        return startPlaces;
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

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public int getTravelTime() {
        return travelTime;
    }

    /**
     * For example, setTravelTime(90) stores 90 and replaces strTravelTime with the utility's
     * formatting of 90. A later setStrTravelTime call would then make the two disagree.
     */
    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
        setStrTravelTime(DateUtility.absoluteSecondsToFormattedString(travelTime));
    }

    public String getStrTravelTime() {
        return strTravelTime;
    }

    /**
     * Overwrites only the text; travelTime keeps its old value.
     */
    public void setStrTravelTime(String strTravelTime) {
        this.strTravelTime = strTravelTime;
    }

    public double getDistance() {
        return distance;
    }

    public String getStopLocation() {
        return stopLocation;
    }

    public void setStopLocation(String stopLocation) {
        this.stopLocation = stopLocation;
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

    public void setIdleDuration(int idleDuration) {
        this.idleDuration = idleDuration;
        setStrIdleDuration(DateUtility.absoluteSecondsToFormattedString(idleDuration));
    }

    public String getStrIdleDuration() {
        return strIdleDuration;
    }

    public void setStrIdleDuration(String strIdleDuration) {
        this.strIdleDuration = strIdleDuration;
    }

    public int getTimeAtLocation() {
        return timeAtLocation;
    }

    public void setTimeAtLocation(int timeAtLocation) {
        this.timeAtLocation = timeAtLocation;
        setStrTimeAtLocation(DateUtility.absoluteSecondsToFormattedString(timeAtLocation));
    }

    public String getStrTimeAtLocation() {
        return strTimeAtLocation;
    }

    public void setStrTimeAtLocation(String strTimeAtLocation) {
        this.strTimeAtLocation = strTimeAtLocation;
    }

    public boolean getHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
