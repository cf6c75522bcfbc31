/*
 * Turns the metric list held by an IListController into list rows, reusing inflated rows through a
 * ViewHolder stored as the row's tag. Count and items come straight from the controller. Loading
 * state and the current selection come from the same object cast to MetricListController, so the
 * controller passed in must be that type or getView throws a ClassCastException. A bound row shows
 * a spinner until its metric is loaded, a coming-soon badge for unsupported metric types, and a
 * background transition when it becomes the selected metric.
 */
package com.telmera.vzcdashboard.ui.metric;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmera.vzcdashboard.IListController;
import com.telmera.vzcdashboard.MetricListController;
import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.data.local.DashboardMetric;
import com.telmera.vzcdashboard.data.local.EntityType;
import com.telmera.vzcdashboard.utils.Utils;

public class AdpMetricList extends BaseAdapter {

    private IListController controller;

    /**
     * Caches the row's child views so a recycled row skips findViewById; isSelected records
     * whether the row was last drawn as the selected metric.
     */
    static class ViewHolder {
        ImageView image;
        TextView label;
        TextView newComingSoon;
        TextView description;
        ImageView centricityIcon;
        ProgressBar progressBarLoading;
        boolean isSelected;

        ViewHolder(View view) {
            image = view.findViewById(R.id.page_dashboard_metric_item_image);
            label = view.findViewById(R.id.page_dashboard_metric_item_label);
            newComingSoon = view.findViewById(R.id.page_dashboard_metric_item_new_coming_soon);
            description = view.findViewById(R.id.page_dashboard_metric_item_metric_description);
            centricityIcon = view.findViewById(R.id.page_dashboard_metric_item_base_on_icon);
            progressBarLoading = view.findViewById(R.id.page_dashboard_metric_item_loading);
        }
    }

    public AdpMetricList(IListController control) {
        controller = control;
    }

    @Override
    public int getCount() {
        return controller.getListViewCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public DashboardMetric getItem(int position) {
        return (DashboardMetric) controller.getListViewItem(position);
    }

    private MetricListController getDashboardController() {
        return (MetricListController) controller;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Context context = parent.getContext().getApplicationContext();

        // With no row to reuse, a new one is inflated (attachToRoot false, since the list attaches
        // it) and its holder is stored as the tag; otherwise the earlier holder is taken back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.page_dashboard_new_metric_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A position at or past the controller's current count returns the row unbound.
        if (getCount() > position) {

            if(getDashboardController().isMetricLoaded(position)) {
                holder.progressBarLoading.setVisibility(View.GONE);
            } else {
                holder.progressBarLoading.setVisibility(View.VISIBLE);
            }

            DashboardMetric metric = getItem(position);
            holder.label.setText(Utils.INSTANCE.metricTypeToString(context, metric.getMetricType()));
            // The badge is hidden first because a recycled row may still show it from an
            // unsupported metric.
            holder.newComingSoon.setVisibility(View.GONE);
            if (!Utils.INSTANCE.isMetricTypeSupport(metric.getMetricType())) {
                holder.newComingSoon.setText(context.getString(R.string.dashboard_metric_coming_soon));
                holder.newComingSoon.setVisibility(View.VISIBLE);
            }
            holder.description.setText(Utils.INSTANCE.statTypeAndFuzzyDateToString(context,
                    metric.getStatType(), metric.getFuzzyDate()));

            // Selection is tested by reference, so only the exact object the controller returns
            // counts as selected.
            holder.image.setImageResource(
                    Utils.INSTANCE.getDashboardMetricImage(metric,
                            getDashboardController().getSelectedItem()==metric));

            // Compares the row's last drawn state with the new one. A recycled row that showed the
            // selected metric and now binds another resets at once; a row that has just become
            // selected fades in over 1000 ms. Unchanged rows are left alone, so redraws do not
            // restart the animation.
            if (holder.isSelected && getDashboardController().getSelectedItem() != metric) {
                TransitionDrawable transition = (TransitionDrawable) holder.image.getBackground();
                transition.resetTransition();
            }
            if (!holder.isSelected && getDashboardController().getSelectedItem() == metric) {
                TransitionDrawable transition = (TransitionDrawable) holder.image.getBackground();
                transition.startTransition(1000);
            }
            holder.isSelected = getDashboardController().getSelectedItem() == metric;

            // An entity type outside these three leaves the icon as it was.
            if (metric.getEntityType() == EntityType.GROUPS) {
                holder.centricityIcon.setImageResource(R.drawable.ico_dashboard_metric_group);
            } else if (metric.getEntityType() == EntityType.VEHICLES) {
                holder.centricityIcon.setImageResource(R.drawable.ico_dashboard_metric_vehicle);
            } else if (metric.getEntityType() == EntityType.DRIVERS) {
                holder.centricityIcon.setImageResource(R.drawable.ico_dashboard_metric_driver);
            }
        }
        return convertView;
    }
}
