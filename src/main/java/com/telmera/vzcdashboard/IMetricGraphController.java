/*
 * Declares the calls a view uses to download a dashboard's metrics, select one metric, cancel
 * pending downloads, and read the selected metric's data, limit and gauge values.
 */
package com.telmera.vzcdashboard;

import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.data.local.DashboardMetricData;
import com.telmera.vzcdashboard.data.local.DashboardMetricDataInfo;

import java.util.LinkedHashMap;

/**
 * Interface to specify the functionality to be adhered by the Metric Graph controller.
 */
public interface IMetricGraphController {
	void requestAllDashboardMetrics(final Dashboard dashboard, long groupId);
	void requestMetric(final int dashboardId, final int metricId, long groupId);
	DashboardMetricData getCurrentMetricData();
	boolean isMetricLoaded(final int metricId);
	DashboardMetricDataInfo getDashboardMetricDataInfo(final int metricId);
	void abortMetricDownloadTasks();
	boolean isLimit();
	double getLimit();
	/**
	 * In MetricGraphController, these maps are keyed by its GUAGE_COUNT, PIE_VALUE, TRIPLE_VAL and
	 * ACTIVE_DAYS constants and are empty when there are no entities.
	 */
	LinkedHashMap<String, Double> getGuageGraphData();
	LinkedHashMap<String, Double> getGuageGraphDataTriple();
	LinkedHashMap<String, Double> getGaugeGraphMapWithActiveDays();
}
