/*
 * Controls a replay map: exposes the journey and vehicle, whether a play bar applies, and places
 * for the visible map region, fetched after updatePlacesRegion and then read with
 * getPlacesInRegion.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import com.briratro.presentation.mobile.android.sprite.model.local.GeoPlot;
import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.List;

public interface IReplayMapController extends IListController{
    public Vehicle getVehicle();
    public Journey getJourney();
    public boolean showPlayBar();
    public List<Place> getPlacesInRegion();
    /**
     * Narrows the list item type to GeoPlot so callers need no cast.
     */
    public GeoPlot getListViewItem(int index);
    public void updatePlacesRegion(VisibleRegion visibleRegion);
}
