/*
 * Local copy of per-place statistics from the API model: stop count, distinct vehicle count,
 * average travel distance and duration, average stop duration and average arrival time. The
 * constructor sets all fields once, and they are exposed only through getters.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;

import org.joda.time.DateTime;

public class PlaceMetric implements Serializable {
    private int totalStops;
    private int totalUniqueVehicles;
    private double averageTravelDistance;
    private int averageTravelDuration;
    private int averageStopDuration;
    /**
     * A Joda DateTime is immutable, so holding the same instance as the API object cannot let
     * either side change the other's value.
     */
    private DateTime averageArriveTimeUTC;

    /**
     * The durations are copied as ints with no unit conversion.
     */
    public PlaceMetric(com.briratro.presentation.mobile.android.sprite.model.api.PlaceMetric placeMetric) {
        totalStops = placeMetric.getTotalStops();
        totalUniqueVehicles = placeMetric.getTotalUniqueVehicles();
        averageTravelDistance = placeMetric.getAverageTravelDistance();
        averageTravelDuration = placeMetric.getAverageTravelDuration();
        averageStopDuration = placeMetric.getAverageStopDuration();
        averageArriveTimeUTC = placeMetric.getAverageArriveTimeUTC();
    }

    public int getTotalStops() {
        return totalStops;
    }

    public int getTotalUniqueVehicles() {
        return totalUniqueVehicles;
    }

    public double getAverageTravelDistance() {
        return averageTravelDistance;
    }

    public int getAverageTravelDuration() {
        return averageTravelDuration;
    }

    public int getAverageStopDuration() {
        return averageStopDuration;
    }

    public DateTime getAverageArriveTimeUTC() {
        return averageArriveTimeUTC;
    }

    /**
     * Quotes the arrival time, which prints in the DateTime's own string form, or as null.
     */
    @Override
    public String toString() {
        return "PlaceMetric{" +
                "totalStops=" + totalStops +
                ", totalUniqueVehicles=" + totalUniqueVehicles +
                ", averageTravelDistance=" + averageTravelDistance +
                ", averageTravelDuration=" + averageTravelDuration +
                ", averageStopDuration=" + averageStopDuration +
                ", averageArriveTimeUTC='" + averageArriveTimeUTC + '\'' +
                '}';
    }
}
