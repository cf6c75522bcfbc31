package com.telmera.vzcdashboard;

import com.telmera.vzcdashboard.data.local.ChartScope;
import com.telmera.vzcdashboard.data.local.MetricType;

/**
 * Interface that represents a view in the MVC pattern.
 * Specifies the functionality necessary for a view controller to update the display.
 */
public interface IMetricGraph {
	MetricType getMetricType();
	ChartScope getChartScope();
	/**
	 * Called for every metric response, failed or not, before any chart or dialog for it is shown.
	 */
	void onMetricLoaded(final int metricId);
	void drawChart(final int metricId);
	void showDownloadFailureDialog(final int metricId);
	void showNoDataDialog(final int metricId);
	void showDashboardDeleteDialog(final int metricId);
	void showMetricDeleteDialog(final int metricId);
	/**
	 * Called when a metric is requested before its response has arrived.
	 */
	void onMetricStillLoading();
}
