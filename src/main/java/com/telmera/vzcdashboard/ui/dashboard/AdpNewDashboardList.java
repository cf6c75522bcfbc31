/*
 * Lists the dashboards supplied by an IListController, showing each one's display name and metric
 * count and highlighting the selected row. Rows do not rely on the list's item clicks: a shared
 * touch listener highlights a row while it is pressed and treats a release close to the press
 * point as a tap. A tap stores the new selected position, refreshes the list and passes the chosen
 * Dashboard to the selection listener.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmera.vzcdashboard.DashboardSelectionListener;
import com.telmera.vzcdashboard.IListController;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.utils.Utils;

public class AdpNewDashboardList extends BaseAdapter {

    private final IListController control;

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPosition = 0;

    private DashboardSelectionListener dashboardSelectionListener;

    AdpNewDashboardList(IListController control, DashboardSelectionListener dashboardSelectionListener) {
        this.control = control;
        this.dashboardSelectionListener = dashboardSelectionListener;
    }

    @Override
    public int getCount() {
        return control.getListViewCount();
    }

    @Override
    public Dashboard getItem(int position) {
        // The cast requires the controller to return Dashboard objects.
        return (Dashboard) control.getListViewItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The application context is used for inflation and for the name lookup.
        Context context = parent.getContext().getApplicationContext();
        ViewHolder h;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.page_dashboard_item, parent,
                    false);
            h = new ViewHolder(convertView);
            // Sets the normal background once at creation; setHighlighted overwrites it on every
            // bind.
            h.background.setBackgroundResource(R.color.dashboard_list_background);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }

        // Stores the position in the holder so the touch listener knows which item a recycled row
        // is showing.
        h.position = position;

        // If the position is past the count, the row keeps its old content.
        if (getCount() > position) {
            Dashboard itemDash = getItem(position);
            h.dashboardName.setText(Utils.INSTANCE.getDashboardNameDisplay(context, itemDash));
            h.metricCount.setText(String.valueOf(itemDash.getMetrics().size()));
            // Highlighting is recomputed on every bind because rows are recycled.
            h.setHighlighted(selectedPosition == position);
        }

        // The same listener instance serves every row and finds the row's holder through its tag.
        convertView.setOnTouchListener(dashboardListOnTouchListener);

        return convertView;
    }

    private View.OnTouchListener dashboardListOnTouchListener = new View.OnTouchListener() {

        // Coordinates of the last ACTION_DOWN, shared by all rows.
        private float startX = 0, startY = 0;

        private boolean isCLick(float startX, float endX, float startY, float endY) {
            float differenceX = Math.abs(startX - endX);
            float differenceY = Math.abs(startY - endY);
            // A tap means both moves are at most 10 pixels. For example, down at (100,50) and up
            // at (108,58) gives 8 and 8, which counts as a tap; up at (112,50) gives 12, which
            // does not.
            return !(differenceX > 10 || differenceY > 10);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ViewHolder vh = (ViewHolder) v.getTag();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    vh.setHighlighted(true);
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    vh.setHighlighted(false);
                    float endX = event.getX();
                    float endY = event.getY();
                    if (isCLick(startX, endX, startY, endY)) {
                        onItemClicked(vh.position);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled touch restores the highlight that matches the current selection.
                    vh.setHighlighted(selectedPosition == vh.position);
                    break;
                default:
                    break;
            }
            // Returning true consumes every event, so the row's own click handling never runs and
            // selection goes only through onItemClicked.
            return true;
        }
    };

    private void onItemClicked(int index) {
        // The index is stored before the refresh so that rebinding highlights the newly selected
        // row.
        selectedPosition = index;
        notifyDataSetChanged();
        if (dashboardSelectionListener != null) {
            Dashboard temp = getItem(index);
            dashboardSelectionListener.onDashboardSelected(temp);
        }
    }

    static class ViewHolder {
        View background;
        TextView dashboardName;
        TextView metricCount;
        int position;

        ViewHolder(View view) {
            background = view.findViewById(R.id.page_dashboard_item_background);
            dashboardName = (TextView) view.findViewById(R.id.page_dashboard_item_name);
            metricCount = (TextView) view.findViewById(R.id.page_dashboard_item_metric_count);
        }

        /**
         * Highlighted rows use the highlight drawable with a black count box; other rows use the
         * list background with a dark rounded count box.
         */
        void setHighlighted(boolean isHighlighted) {
            if (isHighlighted) {
                background.setBackgroundResource(R.drawable.page_dashboard_list_item_highlight);
                metricCount.setBackgroundResource(android.R.color.black);
            }
            else {
                background.setBackgroundResource(R.color.dashboard_list_background);
                metricCount.setBackgroundResource(R.color.dashboard_dark_square_rounded);
            }
        }
    }
}
