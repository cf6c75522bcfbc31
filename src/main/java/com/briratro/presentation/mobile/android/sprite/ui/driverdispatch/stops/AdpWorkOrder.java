/*
 * Feeds a list view with stop rows for one BaseStopsListController, which owns the filtered work
 * orders and decides whether the list shows current or past stops. getView recycles row views
 * through a ViewHolder kept in the view tag, reads the order at the position from the controller,
 * and fills the same five text fields differently for each mode: current rows show the running
 * stop number and an urgent marker, past rows show the final status and the status date.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.WorkOrderStatusType;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;

public class AdpWorkOrder extends NewAbstractAdapter {
    public AdpWorkOrder(IListController controller, Activity activity) {
        super(controller, activity);
    }

    /**
     * Narrows the controller to BaseStopsListController; the cast throws if the adapter was built
     * with any other IListController.
     */
    @Override
    public BaseStopsListController getControl() {
        return (BaseStopsListController) super.getControl();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A fresh row is inflated without attaching it to parent, and its holder is stored in the
        // tag so calls for recycled rows skip the view lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater
                    .inflate(R.layout.stop_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // For a position at or beyond the controller's count the row is returned with whatever it
        // showed before.
        if (getControl().getListViewCount() > position) {
            WorkOrder workOrder = (WorkOrder) getControl().getListViewItem(position);

            if (getControl().isCurrent()) {
                // current stops
                viewHolder.stopOrder.setVisibility(View.VISIBLE);
                // Local order is the 1-based position set by the controller's last filter pass, so
                // the third current stop shows 3.
                viewHolder.stopOrder.setText(String.valueOf(workOrder.getLocalOrder()));
                viewHolder.stopId.setText(workOrder.getClientWorkOrderId());
                viewHolder.stopPriority.setTextColor(viewHolder.priorityRed);
                viewHolder.stopPriority.setText(workOrder.isUrgent() ? R.string.urgent : R.string.empty_string);
                viewHolder.stopPriority.setVisibility(workOrder.isUrgent() ?
                        View.VISIBLE : View.GONE);
                // Hidden here and shown in the past branch; a recycled row may come from either
                // mode, so each branch sets every visibility it depends on.
                viewHolder.dateAndTimeCompleted.setVisibility(View.GONE);
                viewHolder.stopAddress.setText(workOrder.getAddressLine1());
            } else {
                // past/completed stops
                viewHolder.stopOrder.setVisibility(View.GONE);
                viewHolder.stopId.setText(workOrder.getClientWorkOrderId());

                WorkOrderStatusType workOrderStatusType =
                        DataManager.getInstance().findWorkOrderStatusType(workOrder.getStatus());
                // Shown first, then hidden again below for any status other than COMPLETE or
                // CANCELED, where no label applies.
                viewHolder.stopPriority.setVisibility(View.VISIBLE);

                if (workOrderStatusType.equals(WorkOrderStatusType.COMPLETE)) {
                    viewHolder.stopPriority.setTextColor(viewHolder.priorityGreen);
                    viewHolder.stopPriority.setText(R.string.work_order_status_complete);
                } else if (workOrderStatusType.equals(WorkOrderStatusType.CANCELED)) {
                    viewHolder.stopPriority.setTextColor(viewHolder.priorityRed);
                    // A CANCELED order is labelled with the refused text in red.
                    viewHolder.stopPriority.setText(R.string.work_order_status_refused);
                } else {
                    viewHolder.stopPriority.setVisibility(View.GONE);
                }

                // The UTC status date is turned into a display string by DateUtility.
                viewHolder.dateAndTimeCompleted.setText(DateUtility.getFormattedDateTimeStringFromUtcDateTime
                        (workOrder.getStatusDateUtc()));
                viewHolder.dateAndTimeCompleted.setVisibility(View.VISIBLE);
                viewHolder.stopAddress.setText(workOrder.getAddressLine1());
            }
        }

        return convertView;
    }

    /**
     * Holds one row's views and priority colors; the fields are package-private so
     * AdpWorkOrder$ViewHolder_ViewBinding can write them.
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {
        @BindView(R.id.stopOrder)
        TextView stopOrder;
        @BindView(R.id.stopId)
        TextView stopId;
        @BindView(R.id.stopPriority)
        TextView stopPriority;
        @BindView(R.id.stopDateAndTimeCompleted)
        TextView dateAndTimeCompleted;
        @BindView(R.id.stopAddress)
        TextView stopAddress;

        @BindColor(R.color.text_stop_priority_red)
        int priorityRed;
        @BindColor(R.color.text_stop_priority_green)
        int priorityGreen;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
