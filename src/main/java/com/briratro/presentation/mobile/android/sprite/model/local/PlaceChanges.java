/*
 * Carries a batch of changed places, each converted from the API model into a local Place,
 * together with the sync time reported with the batch.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlaceChanges implements Serializable {
    // list of changed places
    @SerializedName("places")
    private List<Place> places;

    // the most recent data synchronization time
    @SerializedName("synctime")
    private long syncTime;

    /**
     * Builds a new list of new Place objects, so later changes to the API object's list do not
     * reach it. The SerializedName keys places and synctime apply when Gson serializes this
     * object.
     */
    public PlaceChanges(com.briratro.presentation.mobile.android.sprite.model.api.PlaceChanges placeChanges) {
        places = new ArrayList<>();
        for (com.briratro.presentation.mobile.android.sprite.model.api.Place place : placeChanges.getPlaces()) {
            places.add(new Place(place));
        }

        syncTime = placeChanges.getSyncTime();
    }

    public List<Place> getPlaces() {
        return places;
    }

    public long getSyncTime() {
        return syncTime;
    }

    @Override
    public String toString() {
        return "PlaceChanges{" +
                "places=" + places +
                ", syncTime=" + syncTime +
                '}';
    }
}
