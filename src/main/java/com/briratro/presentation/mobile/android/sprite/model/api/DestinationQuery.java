/*
 * Wraps a map coordinate and renders it as "latitude,longitude" text, so 52.5 and 13.4 become
 * "52.5,13.4".
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.android.gms.maps.model.LatLng;

public class DestinationQuery {

    private LatLng destination;

    public DestinationQuery(LatLng destination) {
        this.destination = destination;
    }

    @Override
    public String toString() {
        return destination.latitude + "," + destination.longitude;
    }
}
