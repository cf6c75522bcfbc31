/*
 * One row of a summary report section, tied to an entity by id and type id. It carries the
 * entity's name and the same activity measures as the section footer, each read by Moshi from an
 * "srctdr"-prefixed key.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SummaryReportDataRow implements Serializable {
    private static final long serialVersionUID = -5082448245121901440L;

    /**
     * Fields are public as well as exposed through getters, so code can read or write them
     * directly. The getters add no checks.
     */
    @Json(name = "srctdrEntityId") public int entityId;
    @Json(name = "srctdrEntityTypeId") public int entityTypeId;
    @Json(name = "srctdrItmName") public String itemName;
    /**
     * Numeric fields default to 0 when their key is missing, so a zero cannot be told apart from
     * an absent value.
     */
    @Json(name = "srctdrEngOn") public int engineOn;
    @Json(name = "srctdrDrvDur") public int drivingDuration;
    @Json(name = "srctdrIdlDur") public int idlingDuration;
    @Json(name = "srctdrEngOff") public int engineOff;
    @Json(name = "srctdrAtvDays") public int activeDays;
    @Json(name = "srctdrDis") public double distance;
    @Json(name = "srctdrMaxSpd") public double maxSpeed;
    @Json(name = "srctdrNumStps") public int numberOfStops;

    public int getEntityId() {
        return entityId;
    }

    public int getEntityTypeId() {
        return entityTypeId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getActiveDays() {
        return activeDays;
    }

    public int getEngineOn() {
        return engineOn;
    }

    public int getDrivingDuration() {
        return drivingDuration;
    }

    public int getIdlingDuration() {
        return idlingDuration;
    }

    public int getEngineOff() {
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
