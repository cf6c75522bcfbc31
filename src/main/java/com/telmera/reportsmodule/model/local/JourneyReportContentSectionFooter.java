/*
 * Holds one journey section's totals (travel time, distance, idle duration and time at location),
 * read once from the api footer. There are no setters, so the values never change after
 * construction.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;

public class JourneyReportContentSectionFooter implements Serializable {

    private int travelTime;
    private double distance;
    private int idleDuration;
    private int timeAtLocation;

    /**
     * The api footer must be non-null; the section constructor only calls this after a null check.
     */
    public JourneyReportContentSectionFooter(com.telmera.reportsmodule.model.api.JourneyReportContentSectionFooter footer) {
        this.distance = footer.getDistance();
        this.idleDuration = footer.getIdleDuration();
        this.timeAtLocation = footer.getTimeAtLocation();
        this.travelTime = footer.getTravelTime();
    }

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
}
