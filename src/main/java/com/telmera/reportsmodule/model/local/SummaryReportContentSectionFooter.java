/*
 * Read-only snapshot of a summary section's totals row, copied field by field from the api footer.
 * It holds a label, active days, engine-on, driving, idling and engine-off durations, distance,
 * maximum speed and stop count.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;

public class SummaryReportContentSectionFooter implements Serializable {

    private String label;
    private int activeDays;
    /**
     * The four durations are long here, while the matching SummaryReportDataRow fields are int, so
     * footer totals can hold values beyond the int range.
     */
    private long engineOn;
    private long drivingDuration;
    private long idlingDuration;
    private long engineOff;
    private double distance;
    private double maxSpeed;
    private int numberOfStops;

    /**
     * The api footer must be non-null; SummaryReportContentSection only calls this after checking.
     */
    public SummaryReportContentSectionFooter(com.telmera.reportsmodule.model.api.SummaryReportContentSectionFooter footer) {
        this.label = footer.getLabel();
        this.activeDays = footer.getActiveDays();
        this.engineOn = footer.getEngineOn();
        this.drivingDuration = footer.getDrivingDuration();
        this.idlingDuration = footer.getIdlingDuration();
        this.engineOff = footer.getEngineOff();
        this.distance = footer.getDistance();
        this.maxSpeed = footer.getMaxSpeed();
        this.numberOfStops = footer.getNumberOfStops();
    }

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
