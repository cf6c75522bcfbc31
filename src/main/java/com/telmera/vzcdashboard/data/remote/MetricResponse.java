/*
 * Holds the definition of one dashboard metric as parsed by Moshi: its id and name, integer codes
 * for chart type, metric type, scope, entity type and statistic type, date and weekday settings,
 * and idle-stop options. Each value is a plain int, boolean or String with a read-only getter, and
 * none of the codes is interpreted here. toString produces a single-line dump labelled
 * DashboardMetric.
 */
package com.telmera.vzcdashboard.data.remote;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class MetricResponse implements Serializable {

  @Json(name = "mtrID")
  private int metricId;
  @Json(name = "mtrName")
  private String metricName;
  @Json(name = "crtType")
  private int chartType;
  @Json(name = "mtrType")
  private int metricType;
  @Json(name = "scope")
  private int chartScope;
  @Json(name = "entType")
  private int entityType;
  @Json(name = "statType")
  private int statType;
  @Json(name = "fuzzyDate")
  private int fuzzyDate;
  /**
   * Read from the key weekDaysBC as one int.
   */
  @Json(name = "weekDaysBC")
  private int weekDays;
  /**
   * Paired with ignoreStopMins below; both are stored exactly as received.
   */
  @Json(name = "igrIdleStp")
  private boolean ignoreIdleStops;
  @Json(name = "igrStpMins")
  private int ignoreStopMins;

  public int getMetricId() { return metricId; }

  public String getMetricName() { return metricName; }

  public int getChartType() { return chartType; }

  public int getMetricType() { return metricType; }

  public int getChartScope() { return chartScope; }

  public int getEntityType() { return entityType; }

  public int getStatType() {
    return statType;
  }

  public int getFuzzyDate() {
    return fuzzyDate;
  }

  public int getWeekDays() {
    return weekDays;
  }

  public boolean isIgnoreIdleStops() {
    return ignoreIdleStops;
  }

  public int getIgnoreStopMins() {
    return ignoreStopMins;
  }

  @Override
  public String toString() {
    // The label reads DashboardMetric, not the class name, so a log search by class name will not
    // match this output.
    return "DashboardMetric{" +
        "metricId=" + metricId +
        ", metricName='" + metricName + '\'' +
        ", chartType=" + chartType +
        ", metricType=" + metricType +
        ", chartScope=" + chartScope +
        ", entityType=" + entityType +
        ", statType=" + statType +
        ", fuzzyDate=" + fuzzyDate +
        ", weekDays=" + weekDays +
        ", ignoreIdleStops=" + ignoreIdleStops +
        ", ignoreStopMins=" + ignoreStopMins +
        '}';
  }
}
