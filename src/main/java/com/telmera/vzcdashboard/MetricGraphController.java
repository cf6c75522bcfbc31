/*
 * Downloads a dashboard's metrics one at a time through the data source, stores each response with
 * a result code keyed by metric id, and tells the view which chart or dialog to show.
 * requestAllDashboardMetrics resets the cache and queue and then starts the chain, and each
 * callback stores its result and requests the next queued metric. currentMetricId holds the
 * selected metric: updateView acts on a response only if it is for that metric or, while the value
 * is -1, for whichever metric answers first. The chart accessors read dashboardMetricDataInfo,
 * which is set only when a metric is drawn or re-selected.
 */
package com.telmera.vzcdashboard;

import android.util.SparseArray;

import com.telmera.vzcdashboard.dashboardmetricdata.DashboardMetricDataSource;
import com.telmera.vzcdashboard.dashboardmetricdata.NonVoidCallback;
import com.telmera.vzcdashboard.data.local.Dashboard;
import com.telmera.vzcdashboard.data.local.DashboardMetric;
import com.telmera.vzcdashboard.data.local.DashboardMetricData;
import com.telmera.vzcdashboard.data.local.DashboardMetricDataInfo;
import com.telmera.vzcdashboard.data.local.DashboardMetricEntity;
import com.telmera.vzcdashboard.data.remote.DashboardMetricResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Dashboard Metric Control class.
 * Sends requests to the repository to return data for each metric requested.
 * Waits for repository response and then checks the response
 * for errors and either signals the interface to show the metric view or error dialog.
 */
public class MetricGraphController implements IMetricGraphController {

	/* Metric download result codes */
	private static int METRIC_DATA_DOWNLOAD_SUCCESS = 100;
	/**
	 * The result code is stored on each cached response, and updateView branches on it to choose a
	 * dialog or the chart.
	 */
	private static int METRIC_DATA_DOWNLOAD_FAIL = 101;
	private static int METRIC_DATA_DOWNLOAD_NO_DATA = 102;
	private static int METRIC_DATA_DASHBOARD_DELETED = 103;
	private static int METRIC_DATA_METRIC_DELETED = 104;

	/**
	 * Keys of the maps returned by the gauge accessors, which readers use to pick the values out.
	 */
	public static final String GUAGE_COUNT = "GUAGE_COUNT";
	public static final String PIE_VALUE = "PIE_VALUE";
	public static final String TRIPLE_VAL1 = "TRIPLE_VAL1";
	public static final String TRIPLE_VAL2 = "TRIPLE_VAL2";
	public static final String TRIPLE_VAL3 = "TRIPLE_VAL3";
	public static final String ACTIVE_DAYS = "ACTIVE_DAYS";

	/* Fields */
	private IMetricGraph controlledView;
	private int currentDashboardId = 0;
	/**
	 * A value of -1 means no metric is selected, so the first successful response becomes the
	 * selection.
	 */
	private int currentMetricId = -1;
	private long currentGroupId;
	private final DashboardMetricDataSource dataSource;
	/**
	 * Holds one entry per metric id that got any response, failures included, so presence means a
	 * response arrived, not that it succeeded.
	 */
	private SparseArray<DashboardMetricDataInfo> mapMetricDataInfo
			= new SparseArray<DashboardMetricDataInfo>();
	/**
	 * Data of the metric currently shown, which getCurrentMetricData, the limit getters and the
	 * gauge maps all read.
	 */
	private DashboardMetricDataInfo dashboardMetricDataInfo;
	/**
	 * Holds the metrics still waiting to be requested; only one request is in flight at a time.
	 */
	private LinkedList<DashboardMetric> dashboardMetricQueue = new LinkedList<>();


	public MetricGraphController(final DashboardMetricDataSource dataSource,
									final IMetricGraph controlledView) {
		this.controlledView = controlledView;
		this.dataSource = dataSource;
	}

	@Override
	public void requestMetric(final int dashboardId, final int metricId, long groupId) {
		this.currentDashboardId = dashboardId;
		if (this.currentMetricId != metricId) {
			this.currentMetricId = metricId;
		}
		// If the response is already cached, it is replayed through updateView so the view shows
		// the same chart or dialog again. Otherwise the view is told to wait, and the later
		// response is shown because currentMetricId now matches it.
		if (isMetricLoaded(metricId)) {
			DashboardMetricDataInfo dashboardMetricDataInfo = mapMetricDataInfo.get(metricId, this.dashboardMetricDataInfo);
			this.dashboardMetricDataInfo = dashboardMetricDataInfo;
			updateView(metricId, dashboardMetricDataInfo.getResultCode());
		} else {
			controlledView.onMetricStillLoading();
		}
	}

	@Override
	public void requestAllDashboardMetrics(final Dashboard dashboard, long groupId) {
		// The stored group id is sent with every queued request, so it must be set before the
		// chain starts.
		currentGroupId = groupId;        // update current group ID

		// Clear previous metrics data
		mapMetricDataInfo.clear();

		// clear previous queue if any
		abortMetricDownloadTasks();

		// Download all dashboard metrics
		currentDashboardId = dashboard.getDashboardId();
		// Resetting the selection lets the first successful response of the new dashboard become
		// the selection.
		currentMetricId = -1;
		if (dashboard.getMetrics().size() > 0) {
			dashboardMetricQueue.addAll(dashboard.getMetrics());
			// Only the first request is started here; each callback starts the next one. With no
			// metrics, the no-data dialog is shown with id -1.
			popAndRequestNextMetric();
		} else
			controlledView.showNoDataDialog(currentMetricId);
	}

	private void popAndRequestNextMetric() {
		if (dashboardMetricQueue.isEmpty()) {
			return;
		}
		// The popped metric is captured by the callback, so the result is stored under its own id
		// even if the selection changes before it returns.
		final DashboardMetric dashboardMetric = dashboardMetricQueue.pop();
		dataSource.getDashboardMetric(currentDashboardId, dashboardMetric.getMetricId(), currentGroupId,
				new NonVoidCallback<DashboardMetricResponse>() {
					@Override
					public void success(DashboardMetricResponse response) {
						DashboardMetricDataInfo result = new DashboardMetricDataInfo(response);
						int finalState;
						// The checks run in order, and later ones override earlier ones. Data with
						// an empty entity list gives NO_DATA. A missing dashboard then takes
						// precedence and gives DASHBOARD_DELETED. Otherwise, a missing metric
						// together with missing data gives METRIC_DELETED.
						finalState = METRIC_DATA_DOWNLOAD_SUCCESS;
						if (result.getDashboardMetricData() != null && result.getDashboardMetricData().getEntities() != null && result.getDashboardMetricData().getEntities().size() < 1)
							finalState = METRIC_DATA_DOWNLOAD_NO_DATA;
						if (result.getDashboard() == null)
							finalState = METRIC_DATA_DASHBOARD_DELETED;
						else if ((result.getDashboardMetric() == null) && (result.getDashboardMetricData() == null))
							finalState = METRIC_DATA_METRIC_DELETED;
						updateViewAndCheckNext(result, finalState, dashboardMetric);
					}

					@Override
					public void failed(String errorMessage) {
						// A failed download still gets an entry in the cache, which marks the
						// metric as loaded with result code FAIL.
						DashboardMetricDataInfo result = new DashboardMetricDataInfo();
						int finalState;
						finalState = METRIC_DATA_DOWNLOAD_FAIL;
						updateViewAndCheckNext(result, finalState, dashboardMetric);
					}
				}
		);
	}

	/**
	 * Stores the result for the metric, updates the view and requests the next queued metric.
	 */
	private void updateViewAndCheckNext(final DashboardMetricDataInfo result, final int finalState, final DashboardMetric dashboardMetric) {
		// The result must be in the cache before updateView runs, because its success branch reads
		// the cached entry back to set the displayed data.
		result.setResultCode(finalState);
		mapMetricDataInfo.put(dashboardMetric.getMetricId(), result);
		updateView(dashboardMetric.getMetricId(), finalState);
		// check the next metric if any
		popAndRequestNextMetric();
	}

	@Override
	public DashboardMetricData getCurrentMetricData() {
		// Returns the data of the metric last drawn or re-selected, not of the latest response.
		return this.dashboardMetricDataInfo.getDashboardMetricData();
	}

	@Override
	public boolean isLimit() {
		return getCurrentMetricData().isUseLimit();
	}

	@Override
	public double getLimit() {
		return getCurrentMetricData().getLimit();
	}

	@Override
	public LinkedHashMap<String, Double> getGuageGraphData() {
		// Reads only the first entity: its gauge count, converted to double, and its first value.
		final LinkedHashMap<String, Double> guageGraph = new LinkedHashMap<String, Double>();
		if (dashboardMetricDataInfo.getDashboardMetricData() != null) {
			final ArrayList<DashboardMetricEntity> dashboardMetricEntities = (ArrayList<DashboardMetricEntity>) dashboardMetricDataInfo.getDashboardMetricData().getEntities();
			if (dashboardMetricEntities != null && dashboardMetricEntities.size() > 0) {
				guageGraph.put(GUAGE_COUNT, (double) dashboardMetricEntities.get(0).getGaugeCount());
				guageGraph.put(PIE_VALUE, dashboardMetricEntities.get(0).getEntityValues().get(0));
			}
		}
		return guageGraph;
	}

	@Override
	public LinkedHashMap<String, Double> getGuageGraphDataTriple() {
		// Reads the gauge count and the first three values of the first entity, so that entity is
		// expected to hold at least three values.
		final LinkedHashMap<String, Double> guageGraph = new LinkedHashMap<String, Double>();
		if (dashboardMetricDataInfo.getDashboardMetricData() != null) {
			final ArrayList<DashboardMetricEntity> dashboardMetricEntities = (ArrayList<DashboardMetricEntity>) dashboardMetricDataInfo.getDashboardMetricData().getEntities();
			if (dashboardMetricEntities != null && dashboardMetricEntities.size() > 0) {
				guageGraph.put(GUAGE_COUNT, (double) dashboardMetricEntities.get(0).getGaugeCount());
				guageGraph.put(TRIPLE_VAL1, dashboardMetricEntities.get(0).getEntityValues().get(0));
				guageGraph.put(TRIPLE_VAL2, dashboardMetricEntities.get(0).getEntityValues().get(1));
				guageGraph.put(TRIPLE_VAL3, dashboardMetricEntities.get(0).getEntityValues().get(2));

			}

		}
		return guageGraph;
	}

	@Override
	public LinkedHashMap<String, Double> getGaugeGraphMapWithActiveDays() {
		LinkedHashMap<String, Double> gaugeGraph = new LinkedHashMap<>();
		// The data is checked for null first; the entity list gets the same size check as in the
		// other gauge accessors.
		ArrayList<DashboardMetricEntity> dashboardMetricEntities = dashboardMetricDataInfo.getDashboardMetricData() == null ? null :
				(ArrayList<DashboardMetricEntity>) dashboardMetricDataInfo.getDashboardMetricData().getEntities();
		if (dashboardMetricEntities != null && dashboardMetricEntities.size() > 0) {
			gaugeGraph.put(GUAGE_COUNT, (double) dashboardMetricEntities.get(0).getGaugeCount());
			gaugeGraph.put(PIE_VALUE, dashboardMetricEntities.get(0).getEntityValues().get(0));
			gaugeGraph.put(ACTIVE_DAYS, (double) dashboardMetricEntities.get(0).getActiveDays());
		}
		return gaugeGraph;
	}

	@Override
	public boolean isMetricLoaded(final int metricId) {
		// A metric counts as loaded whether its download succeeded or failed.
		return (getDashboardMetricDataInfo(metricId) != null);
	}

	@Override
	public DashboardMetricDataInfo getDashboardMetricDataInfo(final int metricId) {
		return mapMetricDataInfo.get(metricId);
	}

	@Override
	public void abortMetricDownloadTasks() {
		// stop any tasks in progress
		dataSource.cancelRunningMetricRequests();
		// Emptying the queue stops the chain, because the next popAndRequestNextMetric returns at
		// once.
		dashboardMetricQueue.clear();
	}

	private void updateView(final int metricId, final int finalState) {

		// Notify the view model that this metric has received a response
		controlledView.onMetricLoaded(metricId);

		// Make sure the current selection matches the new metric data
		if (currentMetricId == metricId) {
			// For the selected metric, each error code opens its dialog and success draws the
			// chart.
			if (finalState == METRIC_DATA_DOWNLOAD_FAIL)
				controlledView.showDownloadFailureDialog(metricId);
			else if (finalState == METRIC_DATA_DOWNLOAD_NO_DATA)
				controlledView.showNoDataDialog(metricId);
			else if (finalState == METRIC_DATA_DASHBOARD_DELETED) {
				controlledView.showDashboardDeleteDialog(metricId);
			} else if (finalState == METRIC_DATA_METRIC_DELETED) {
				controlledView.showMetricDeleteDialog(metricId);
			} else {
				// The displayed data is updated before drawChart so the view's getters read this
				// metric.
				dashboardMetricDataInfo = mapMetricDataInfo.get(metricId);
				controlledView.drawChart(metricId);
			}
		} else if (currentMetricId == -1) {        // there is no selection yet, pick this
			// While nothing is selected, a successful or dashboard-deleted response becomes the
			// selection, and the other errors leave it at -1. Example with metrics 5 and 7: metric
			// 5 fails and its failure dialog is shown with no selection; metric 7 then succeeds,
			// becomes the selection and is drawn.
			if (finalState == METRIC_DATA_DOWNLOAD_SUCCESS)
				currentMetricId = metricId;

			if (finalState == METRIC_DATA_DOWNLOAD_FAIL)
				controlledView.showDownloadFailureDialog(metricId);
			else if (finalState == METRIC_DATA_DOWNLOAD_NO_DATA)
				controlledView.showNoDataDialog(metricId);
			else if (finalState == METRIC_DATA_DASHBOARD_DELETED) {
				this.currentMetricId = metricId;
				controlledView.showDashboardDeleteDialog(metricId);
			} else if (finalState == METRIC_DATA_METRIC_DELETED) {
				controlledView.showMetricDeleteDialog(metricId);
			} else {
				dashboardMetricDataInfo = mapMetricDataInfo.get(metricId);
				controlledView.drawChart(metricId);
			}
		}
	}
}
