/*
 * List adapter that renders one row per driver from the filtered list of a
 * BaseDriverListController. For each row it reuses or inflates the driver_list_item layout, fills
 * in the name and initials, and tints the avatar with the driver's color. It then looks up the
 * assigned vehicle and the work-order status in the DataManager singleton to show the address, the
 * position icon, the app indicator and the stop count. Each optional part is reset when its data
 * is missing, because a recycled row keeps whatever the previous driver left in it.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrderDriverStatus;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

public class AdpDriver extends NewAbstractAdapter {

    public AdpDriver(IListController control, Activity activity) {
        super(control, activity);
    }

    /**
     * Casts the inherited controller, so an adapter built with any other IListController throws
     * ClassCastException here on first use.
     */
    @Override
    public BaseDriverListController getControl() {
        return (BaseDriverListController) super.getControl();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        if (view != null) {
            // A recycled row already carries its ViewHolder as its tag, set when the row was first
            // inflated in the branch below.
            holder = (ViewHolder) view.getTag();
        } else {
            final LayoutInflater lf =
                    (LayoutInflater) getActivity().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against the parent to get its layout parameters but not attached; the list
            // attaches the returned view itself.
            view = lf.inflate(R.layout.driver_list_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        // When the position is past the controller's current count, the row is returned without
        // being filled.
        if (getControl().getListViewCount() > position) {

            final Driver driver = (Driver) getControl().getListViewItem(position);

            holder.driverInfo.setText(driver.getDriverDisplay());
            holder.driverAvatar.setText(driver.getDriverInitials());

            final int colorResource =
                    getActivity().getResources().getColor(driver.getColorResource());
            // The cast requires the avatar background to be a GradientDrawable. mutate gives this
            // row's background its own state, so tinting it does not recolor other rows that share
            // the same drawable.
            final GradientDrawable d =
                    (GradientDrawable) holder.driverAvatar.getBackground().mutate();
            d.setColor(colorResource);

            final Vehicle assignedVehicle =
                    DataManager.getInstance().findAssignedVehicleForDriver(driver.getId());
            if (assignedVehicle != null) {
                // Appends to the text set above, so that setText must run first; for example,
                // display A and vehicle V give "A - V".
                holder.driverInfo.append(" - " + assignedVehicle.getVehicleDisplay());
                holder.driverAddress.setText(assignedVehicle.getPosition().getAddress());
                holder.driverVehiclePosition.setVisibility(View.VISIBLE);

                if (assignedVehicle.showNewStatusIcon(getActivity())) {
                    holder.driverVehiclePosition.setImageResource(AppUIUtils
                            .getVehiclePositionIcoResIDByStatusAndDirection(assignedVehicle
                                    .getPosition().getVehicleEvent(), assignedVehicle.getPosition()
                                    .getDirection()));
                } else {
                    holder.driverVehiclePosition.setImageResource(AppUIUtils
                            .getVehiclePositionIcoResIDByStatusAndDirection(assignedVehicle
                                    .getPosition().getVehicleEvent(), assignedVehicle.getPosition()
                                    .getDirection()));
                }
            } else {
                // Cleared explicitly so a recycled row does not keep a previous driver's address;
                // INVISIBLE keeps the icon's space in the layout.
                holder.driverAddress.setText("");
                holder.driverVehiclePosition.setVisibility(View.INVISIBLE);
            }

            final WorkOrderDriverStatus driverStatus =
                    DataManager.getInstance().findDriverStatus(driver.getId());
            if (driverStatus != null) {
                // The indicator shows only when the driver app status value is above zero;
                // otherwise it is removed from the layout with GONE.
                holder.fieldAppIndicator.setVisibility(driverStatus.getDriverAppStatus()
                        .getValue() > 0 ? View.VISIBLE : View.GONE);
                final int workOrderCount = driverStatus.getWorkOrderCount();
                // The count is passed twice: once to pick the plural form and once as the format
                // argument, so 3 selects the plural form and fills in 3.
                holder.driverStopsCount.setText(getActivity().getResources().getQuantityString(
                        R.plurals.work_order_count_label, workOrderCount, workOrderCount));
            } else {
                // Without a status the text is cleared and the indicator is hidden but keeps its
                // space, unlike the GONE case above.
                holder.driverStopsCount.setText("");
                holder.fieldAppIndicator.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    /**
     * Its fields have package access, so the separate binding class in this package can assign and
     * clear them.
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {

        @BindView(R.id.driverAvatar)
        TextView driverAvatar;
        @BindView(R.id.driverInfo)
        TextView driverInfo;
        @BindView(R.id.driverAddress)
        TextView driverAddress;
        @BindView(R.id.driverVehiclePosition)
        ImageView driverVehiclePosition;
        @BindView(R.id.fieldAppIndicator)
        ImageView fieldAppIndicator;
        @BindView(R.id.driverStopsCount)
        TextView driverStopsCount;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
