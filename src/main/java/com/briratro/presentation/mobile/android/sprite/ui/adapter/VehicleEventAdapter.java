/*
 * Binds VehicleEvent items to the live map vehicle row layout on top of CollectionAdapter, with a
 * LiveMapVehicleListController field filled after construction. Its presentable and view holder
 * hooks return null, and every item id is 0.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.content.Context;
import android.view.View;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.model.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveMapVehicleListController;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.Presentable;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VehicleEventAdapter extends CollectionAdapter<VehicleEvent> {

    /**
     * Set by member injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject LiveMapVehicleListController control;
    @Inject
    public VehicleEventAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout(final VehicleEvent obj, final int position) {
        return R.layout.page_live_map_vehicle_item;
    }



    @Override
    protected Presentable getPresentable(final VehicleEvent obj, final int position) {
        return null;
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Wraps the controller's focused vehicle in a one-item list and stores it as the selected
     * vehicles on the shared application object, which is obtained by casting the result of
     * AppUIShareData.getContext.
     */
    private void setSelectedVehicles() {
        final List<Vehicle> vehicles = new ArrayList<>();
        vehicles.add(control.getFocusedVehicle());
        final AppUIShareData theAppUIShareData = (AppUIShareData) AppUIShareData.getContext();
        theAppUIShareData.setSelectedVehiclesNew(vehicles);
    }

    @Override
    protected BaseViewHolder createViewHolder(final View itemView, final int position) {
        return null;
    }
}
