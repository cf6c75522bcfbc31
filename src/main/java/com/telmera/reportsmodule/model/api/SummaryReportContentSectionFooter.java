/*
 * Footer of a summary report section, read by Moshi from "srcsf"-prefixed keys. It holds a label
 * plus active days; engine-on, driving, idling and engine-off durations; distance; maximum speed;
 * and stop count. It mirrors the measures in SummaryReportDataRow but stores the durations as long
 * rather than int.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SummaryReportContentSectionFooter implements Serializable {
    private static final long serialVersionUID = 2453580888793282859L;

    @Json(name = "srcsfLabel") private String label;
    @Json(name = "srcsfAtvDays") private int activeDays;
    @Json(name = "srcsfEngOn") private long engineOn;
    @Json(name = "srcsfDrvDur") private long drivingDuration;
    @Json(name = "srcsfIdlDur") private long idlingDuration;
    @Json(name = "srcsfEngOff") private long engineOff;
    /**
     * The key string is matched literally against the JSON, so it must keep the exact spelling
     * "srcsfDistace" even though the field is named distance.
     */
    @Json(name = "srcsfDistace") private double distance;
    @Json(name = "srcsfMaxSpd") private double maxSpeed;
    @Json(name = "srcsfNumStps") private int numberOfStops;

    public String getLabel() {
        return label;
    }

    public int getActiveDays() {
        return activeDays;
    }

    public long getEngineOn() {
        return engineOn;
    }

    public long getDrivingDuration() {
        return drivingDuration;
    }

    public long getIdlingDuration() {
        return idlingDuration;
    }

    public long getEngineOff() {
        return engineOff;
    }

    public double getDistance() {
        return distance;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }
}
