/*
 * Top-level reply for one dashboard metric request: a result code plus the dashboard, the metric
 * definition and its data, bound by Moshi from the keys dsh, mtr and mtrData. The nested objects
 * supply their own toString output, which this class joins under labels.
 */
package com.telmera.vzcdashboard.data.remote;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class DashboardMetricResponse implements Serializable {

  @Json(name = "resultCode")
  private int resultCode;
  @Json(name = "dsh")
  private DashboardResponse dashboard;
  @Json(name = "mtr")
  private MetricResponse metric;
  @Json(name = "mtrData")
  private DashboardMetricDataResponse data;

  public DashboardResponse getDashboard() {
    return dashboard;
  }

  public MetricResponse getDashboardMetric() {
    return metric;
  }

  public DashboardMetricDataResponse getDashboardMetricData() {
    return data;
  }

  public int getResultCode() {
    return resultCode;
  }

  @Override public String toString() {

    String tab = System.getProperty("line.separator");
    String defaultString = getClass().getName() + " Object {" + tab;

    // All three nested objects are dereferenced, so each must be non-null before toString is
    // called.
    String dashboard = "Dashboard: " + this.dashboard.toString() + tab;
    String metric = "Metric: " + this.metric.toString() + tab;
    String data = "Data: " + this.data.toString() + tab;

    return defaultString + dashboard + metric + data;
  }
}
