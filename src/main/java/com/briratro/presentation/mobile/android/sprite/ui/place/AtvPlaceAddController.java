/*
 * Holds the state behind the add-place map screen. updatePlacesRegion starts a
 * GetPlacesInRegionTask for the map's visible region. When the task completes it calls
 * onTaskComplete, which stores the returned places and tells the IPlaceAdd view to read them with
 * getPlacesInRegion. setPlaceToCreate stores the chosen request in the application object, where
 * AtvPlaceAddDetailController later reads it.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.model.api.CreatePlaceRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.GetPlacesInRegionTask;
import com.briratro.presentation.mobile.android.sprite.ui.IGetPlacesTaskCompleteListener;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class AtvPlaceAddController implements IGetPlacesTaskCompleteListener {
    private Context context;
    private IPlaceAdd controlledView;
    private CreatePlaceRequest placeToCreate;
    /**
     * Starts as an empty list, so getPlacesInRegion never returns null before the first task
     * completes; each completed task replaces the list as a whole.
     */
    private List<Place> places;

    public AtvPlaceAddController(Context theContext, IPlaceAdd controlledView) {
        this.context = theContext;
        this.controlledView = controlledView;
        places = new ArrayList<Place>();
    }

    /**
     * The context must be the application object that implements AppUIShareData, or the cast below
     * throws ClassCastException.
     */
    public void setPlaceToCreate(CreatePlaceRequest thePlace) {
        this.placeToCreate = thePlace;
        ((AppUIShareData) context).setPlaceToCreate(placeToCreate);
    }

    public List<Place> getPlacesInRegion() {
        return this.places;
    }

    /**
     * Fetches places based on the bounds of the map's visible region. Invokes the callback once the
     * places are fetched.
     */
    public void updatePlacesRegion(VisibleRegion theVisibleRegion) {
        // Every call starts a new task and none is cancelled, so if several tasks overlap, the
        // list from whichever finishes last is the one kept.
        new GetPlacesInRegionTask(this, theVisibleRegion, context).execute();
    }

    @Override
    public void onTaskComplete(final int TaskCode, List<Place> thePlaceList) {
        // The list is stored before the view is notified, because the view's callback reads it
        // back through getPlacesInRegion.
        places = thePlaceList;
        controlledView.getPlaceListInRegionComplete();
    }

}
