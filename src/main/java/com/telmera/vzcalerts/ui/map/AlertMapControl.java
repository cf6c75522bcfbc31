/*
 * Connects the map fragment to the place lookup. updatePlacesRegion forwards the visible region to
 * the app-wide alerts listener, with this object as the callback. onTaskComplete stores the
 * returned list and notifies the view, which then reads it through getPlacesInRegion. The list
 * starts empty and is replaced, not merged, on each result.
 */
package com.telmera.vzcalerts.ui.map;

import android.content.Context;

import com.google.android.gms.maps.model.VisibleRegion;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * The control for the {@link AlertMapFragment}, responsible to request the places in a map region.
 *
 */

public class AlertMapControl implements IGetPlacesTaskCompleteListener {

    private Context context;
    private List<Place> places;
    private IAlertMap controlledView;

    AlertMapControl(Context context, IAlertMap  controlledView) {
        // Only the application context is kept, so this callback object holds no reference to the
        // activity.
        this.context = context.getApplicationContext();
        this.controlledView = controlledView;
        places = new ArrayList<>();
    }

    List<Place> getPlacesInRegion() {
        return places;
    }

    void updatePlacesRegion(VisibleRegion visibleRegion) {
        VZCAlertsHelper.alertsListener.updatePlacesRegion(context, visibleRegion, this);
    }

    @Override
    public void onTaskComplete(int taskId, List<Place> places) {

        // The task id is ignored and the list may be null; the fragment's redraw checks for null.
        this.places = places;
        controlledView.getPlaceListInRegionComplete();
    }
}
