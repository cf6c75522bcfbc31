/*
 * Shows drivers in a list by plugging Driver into CollectionAdapter: each row uses the vehicle
 * list item layout and shows a DriverPresentation of the driver through a DriverViewHolder, and
 * the adapter is created by injection from a Context.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.content.Context;
import android.view.View;

import com.briratro.manager.core.model.Driver;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.DriverPresentation;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.Presentable;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.BaseViewHolder;
import com.briratro.presentation.mobile.android.sprite.ui.viewholder.DriverViewHolder;

import javax.inject.Inject;

public class DriversAdapter extends CollectionAdapter<Driver> {

    @Inject
    public DriversAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout(final Driver obj, final int position) {
        return R.layout.page_vehicle_list_item;
    }

    @Override
    protected Presentable getPresentable(final Driver obj, final int position) {
        return new DriverPresentation(obj);
    }

    @Override
    protected BaseViewHolder<DriverPresentation> createViewHolder(final View itemView, final int position) {
        return new DriverViewHolder(itemView);
    }

    /**
     * Row ids come from the driver's own id rather than from its position in the collection, so an
     * id stays with its driver when the collection is replaced by a reordered one.
     */
    @Override
    public long getItemId(final int position) {
        return getItem(position).getId();
    }
}
