/*
 * Supplies a replay map screen with the shared journey and vehicle, the journey's geo plots as
 * list items, and places for the visible map region. updatePlacesRegion starts a
 * GetPlacesInRegionTask with this controller as its listener; onTaskComplete stores the places and
 * tells the view, which then reads them with getPlacesInRegion.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.GetPlacesInRegionTask;
import com.briratro.presentation.mobile.android.sprite.ui.IGetPlacesTaskCompleteListener;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.List;

public class ReplayMapController implements IReplayMapController, IGetPlacesTaskCompleteListener {
    private Vehicle vehicle;
    private Journey journey;
    private Context context;
    private IReplayMap controlledView;
    private List<Place> places;

    public ReplayMapController(Context incomingContext, IReplayMap incomingView) {
        context = incomingContext;
        controlledView = incomingView;
        AppUIShareData appUIShareData = (AppUIShareData) context;
        setVehicle(appUIShareData.getVehicleForJourney());
        setJourney(appUIShareData.getJourney());

    }

    private void setVehicle(Vehicle inputVehicle) {
        vehicle = inputVehicle;
    }

    private void setJourney(Journey inputJourney) {
        journey = inputJourney;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Journey getJourney() {
        return journey;
    }

    /**
     * True unless the journey's event is idling start, loss of signal or shutdown; journey must be
     * non-null here, unlike in the list methods.
     */
    public boolean showPlayBar() {
        VehicleEvent event = journey.getEvent();
        boolean result = (event != VehicleEvent.IDLING_START && event != VehicleEvent.LOSS_OF_SIGNAL
                && event != VehicleEvent.SHUTDOWN);
        return result;
    }

    @Override
    public GeoPlot getListViewItem(int index) {
        // A missing journey yields null here and a count of zero below, so an empty list is shown
        // instead of failing.
        if (journey == null)
            return null;
        else {
            return journey.getGeoPlots().get(index);
        }
    }

    @Override
    public void updatePlacesRegion(VisibleRegion visibleRegion) {
        // Each call starts a new task; results arrive later through onTaskComplete.
        new GetPlacesInRegionTask(this, visibleRegion, context).execute();
    }

    @Override
    public List<Place> getPlacesInRegion() {
        // Null until the first task completes, then the most recently delivered list.
        return places;
    }

    @Override
    public int getListViewCount() {
        if(journey == null)
            return 0;
        else
            return journey.getGeoPlots().size();
    }

    @Override
    public void onTaskComplete(int taskId, List<Place> placeList) {
        // taskId is not checked, so when several tasks are running the last one to finish decides
        // the stored places.
        places = placeList;
        controlledView.getPlaceListInRegionComplete();
    }


    @Override
    public void listViewItemOnFocused(int index) {
    }
}
