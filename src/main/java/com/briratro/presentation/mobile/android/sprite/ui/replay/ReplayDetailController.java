/*
 * Serves a journey's geo plots as list items for a replay detail screen, using a vehicle and
 * journey passed in directly or read from the shared application data.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

public class ReplayDetailController implements IReplayDetailController{
    private Vehicle vehicle;
    private Journey journey;
    private Context context;
    private IReplayDetail controlledView;

    /**
     * Leaves context and controlledView null; only the getters and list methods work with this
     * form.
     */
    public ReplayDetailController(Vehicle inputVehicle, Journey inputJourney) {
        vehicle = inputVehicle;
        journey = inputJourney;
    }
    
    public ReplayDetailController(Context incomingContext, IReplayDetail incomingView) {
        context = incomingContext;
        controlledView = incomingView;
        // The context must implement AppUIShareData or this cast throws ClassCastException.
        vehicle = ((AppUIShareData) context).getVehicleForJourney();
        journey = ((AppUIShareData) context).getJourney();
    }


    @Override
    public Journey getJourney() {

        return journey;
    }
    @Override
    public Vehicle getVehicle() {
        return vehicle;
    }

    @Override
    public int getListViewCount() {
        // journey must be non-null; both list methods read the same plot list, so valid indexes
        // run from zero to one less than this count.
        return journey.getGeoPlots().size();
    }

    @Override
    public Object getListViewItem(int index) {
        return journey.getGeoPlots().get(index);
    }

    @Override
    public void listViewItemOnFocused(int index) {
    }

}
