/*
 * Keeps a serializable local record of one journey converted from the api model: location,
 * heading, speed, distance, duration, timestamp, driver name, vehicle id, an event and its GeoPlot
 * points. The points are converted one by one into local GeoPlot objects that carry their own
 * violation check. Only the event and distance can change after construction; every other field is
 * fixed.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Journey implements Serializable {

    private String address;

    private int direction;

    private double distance;

    private String driverName;

    private double duration;

    private VehicleEvent event;

    private List<GeoPlot> geoPlots;

    private double latitude;

    private double longitude;

    private float speed;

    private DateTime timeStamp;

    private int vehicleId;

    /**
     * Converts the numeric event through VehicleEvent.fromValue and each api GeoPlot into a local
     * one in source order. The api object and its geoPlot list must not be null, or the conversion
     * throws.
     */
    public Journey(com.briratro.presentation.mobile.android.sprite.model.api.Journey journey) {
        address = journey.getAddress();
        direction = journey.getDirection();
        distance = journey.getDistance();
        driverName = journey.getDriverName();
        duration = journey.getDuration();
        event = VehicleEvent.fromValue(journey.getEvent());
        geoPlots = new ArrayList<> ();
        List<com.briratro.presentation.mobile.android.sprite.model.api.GeoPlot> apiGeoPlots = journey.getGeoPlots();
        for (com.briratro.presentation.mobile.android.sprite.model.api.GeoPlot geoPlot : apiGeoPlots) {
            geoPlots.add(new GeoPlot(geoPlot));
        }
        latitude = journey.getLatitude();
        longitude = journey.getLongitude();
        speed = journey.getSpeed();
        timeStamp = journey.getTimeStamp();
        vehicleId = journey.getVehicleId();
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public VehicleEvent getEvent() {
        return event;
    }

    public void setEvent(VehicleEvent event) {
        this.event = event;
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

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<GeoPlot> getGeoPlots() {
        // Replaces a null list with an empty one and keeps it, so this method never returns null
        // and later additions to the result stay with the journey.
        if (geoPlots == null) { geoPlots = new ArrayList<>(); }

        return geoPlots;
    }
}
