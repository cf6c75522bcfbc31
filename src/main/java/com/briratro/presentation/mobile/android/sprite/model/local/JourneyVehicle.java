/*
 * Groups the journeys of one vehicle and driver pair, converted from the api model.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JourneyVehicle implements Serializable {

    private int driverId;

    private List<Journey> journeys;

    private int vehicleId;

    /**
     * Converts each api journey, and through it each of its GeoPlot points, in source order.
     * getJourneys returns this same list, so changes made through it are seen by this object.
     */
    public JourneyVehicle(com.briratro.presentation.mobile.android.sprite.model.api.JourneyVehicle apiJourneyVehicle) {
        driverId = apiJourneyVehicle.getDriverId();
        journeys = new ArrayList<>();
        List<com.briratro.presentation.mobile.android.sprite.model.api.Journey> apiJourneys = apiJourneyVehicle.getJourneys();
        for (com.briratro.presentation.mobile.android.sprite.model.api.Journey apiJourney : apiJourneys) {
            journeys.add(new Journey(apiJourney));
        }
        vehicleId = apiJourneyVehicle.getVehicleId();
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public int getDriverId() {
        return driverId;
    }

    public List<Journey> getJourneys() {
        return journeys;
    }
}
