/*
 * Shows vehicles in a list by plugging Vehicle into CollectionAdapter: every row uses the vehicle
 * list item layout and shows a VehiclePresentation through a VehicleViewHolder, and the adapter is
 * created by injection from a Context.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.content.Context;
import android.view.View;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.Presentable;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.VehiclePresentation;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.BaseViewHolder;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.VehicleViewHolder;

import javax.inject.Inject;

public class VehiclesAdapter extends CollectionAdapter<Vehicle> {

    @Inject
    public VehiclesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout(final Vehicle obj, final int position) {
        return R.layout.page_vehicle_list_item;
    }



    @Override
    protected Presentable getPresentable(final Vehicle obj, final int position) {
        return new VehiclePresentation(obj);
    }

    @Override
    protected BaseViewHolder<VehiclePresentation> createViewHolder(final View itemView, final int position) {
        return new VehicleViewHolder(itemView);
    }

    /**
     * Each row's id is the vehicle's id, so an id stays with its vehicle when the collection is
     * replaced by a reordered one.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
