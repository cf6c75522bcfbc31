package com.telmera.vzcdashboard;

import android.widget.ListView;

import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.data.local.DashboardMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard Metric View model to represent the display for the list of metrics.
 */
public class MetricListController implements IListController {

	/* Fields */
	private List<Integer> loadedMetricIds = new ArrayList<>();
	private Dashboard dashboard;
	private ListView listView;
	private DashboardMetric dashboardMetric;

	public MetricListController(final ListView listview) {
		this.listView = listview;
	}

	public void updateDashboard(final Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	public void clearMetrics() {
		loadedMetricIds.clear();
	}

	/**
	 * Get the metric list view count
	 *
	 * @return The count
	 */
	@Override
	public int getListViewCount() {
		// 0 when no dashboard or metric list is set.
		int metricCount = 0;
		if (dashboard != null
				&& dashboard.getMetrics() != null) {
			metricCount = this.dashboard.getMetrics().size();
		}
		return metricCount;
	}

	/**
	 * Get the metric list view item for a position
	 *
	 * @return The item
	 */
	@Override
	public DashboardMetric getListViewItem(final int position) {
		// Null when there is no dashboard or metric list, or the position is past the end.
		DashboardMetric dashboardMetric = null;
		if (dashboard != null
				&& this.dashboard.getMetrics() != null
				&& this.dashboard.getMetrics().size() > position) {
			dashboardMetric = this.dashboard.getMetrics().get(position);
		}
		return dashboardMetric;
	}

	@Override
	public void listViewItemOnFocused(final int position) {
		dashboardMetric = getListViewItem(position);
		listView.smoothScrollToPosition(position);
	}

	public void listViewItemOnMetricFocused(final int metricId) {
		listViewItemOnFocused(getDashboardMetricPosition(metricId));
	}

	public Object getSelectedItem() {
		return dashboardMetric;
	}

	/**
	 * Each id is kept once, so repeated responses for a metric add nothing.
	 */
	public void onMetricLoaded(final int metricId) {
		if (!loadedMetricIds.contains(metricId)) {
			loadedMetricIds.add(metricId);
		}
	}

	/**
	 * Takes a list position, not a metric id; the position must hold an item, as the id is read
	 * from it directly.
	 */
	public boolean isMetricLoaded(final int selection) {
		// The selection is the position of the item in the list view.
		final int metricId = getListViewItem(selection).getMetricId();
		return loadedMetricIds.contains(metricId);
	}

	/**
	 * Returns 0, the first position, when the id is not found or no dashboard is set. Searches
	 * getMetricIds, so its order must match getMetrics.
	 */
	private int getDashboardMetricPosition(final int metricId) {
		if (dashboard != null) {
			for (int position = 0 ; position < dashboard.getMetricIds().size() ; position++) {
				if (metricId == dashboard.getMetricIds().get(position)) {
					return position;
				}
			}
		}
		return 0;
	}
}
