/*
 * Bundles the dashboard, the metric settings and the metric data with a result code, converting
 * each part from its response type.
 */
package com.telmera.vzcdashboard.data.local;

import com.telmera.vzcdashboard.data.remote.DashboardMetricResponse;

import java.io.Serializable;

public class DashboardMetricDataInfo implements Serializable {

    private int resultCode;
    private Dashboard dashboard;
    private DashboardMetricData dashboardMetricData;
    private DashboardMetric dashboardMetric;

    public DashboardMetricDataInfo(DashboardMetricResponse dashboardMetricDataInfo) {
        // The three conversions run in order, and if one throws, no object is built.
        // DashboardMetricData accepts a null part, but DashboardMetric dereferences its argument
        // and so needs a non-null metric.
        dashboard = new Dashboard(dashboardMetricDataInfo.getDashboard());
        dashboardMetricData = new DashboardMetricData(dashboardMetricDataInfo.getDashboardMetricData());
        dashboardMetric = new DashboardMetric(dashboardMetricDataInfo.getDashboardMetric());
        resultCode = dashboardMetricDataInfo.getResultCode();
    }

    /**
     * Leaves all three parts null and resultCode at 0.
     */
    public DashboardMetricDataInfo() {}

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Dashboard getDashboard() {
        return dashboard;
    }

    public DashboardMetric getDashboardMetric() {
        return dashboardMetric;
    }

    public DashboardMetricData getDashboardMetricData() {
        return dashboardMetricData;
    }

}
