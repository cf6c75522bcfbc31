/*
 * Copies a DashboardResponse into a Serializable form at construction and turns each
 * MetricResponse into a DashboardMetric. The two lists are created empty and only filled, so the
 * getters never return null; they return the internal lists themselves, so a caller that changes
 * them changes the dashboard.
 */
package com.telmera.vzcdashboard.data.local;

import com.telmera.vzcdashboard.data.remote.DashboardResponse;
import com.telmera.vzcdashboard.data.remote.MetricResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable local copy of a dashboard: its id, name, key and metrics, in the server's order.
 */
public class Dashboard implements Serializable {

    private final int dashboardId;
    private final String dashboardName;
    private final String key;
    private final List<Integer> metricIds = new ArrayList<>();
    private final List<DashboardMetric> metrics = new ArrayList<>();

    public Dashboard(DashboardResponse dashboard) {
        dashboardId = dashboard.getDashboardId();
        dashboardName = dashboard.getDashboardName();
        key = dashboard.getKey();
        // A response with a null id list or a null metric list still builds a dashboard, with the
        // matching list left empty.
        if (dashboard.getMetricIds() != null) {
            metricIds.addAll(dashboard.getMetricIds());
        }
        if (dashboard.getMetrics() != null) {
            for (MetricResponse metric : dashboard.getMetrics()) {
                metrics.add(new DashboardMetric(metric));
            }
        }
    }

    public int getDashboardId() {
        return dashboardId;
    }

    public String getDashboardName() {
        return dashboardName;
    }

    public String getKey() {
        return key;
    }

    public List<Integer> getMetricIds() {
        return metricIds;
    }

    public List<DashboardMetric> getMetrics() {
        return metrics;
    }
}
