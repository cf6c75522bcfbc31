/*
 * Describes one dashboard as read from JSON: its id and name, the ids of its metrics alongside
 * full MetricResponse entries, a selected flag and a key string. The getters return the stored
 * lists themselves, so a caller that changes a returned list changes this object.
 */
package com.telmera.vzcdashboard.data.remote;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashboardResponse implements Serializable {

  private static final long serialVersionUID = -1601689174584637689L;

  @Json(name = "dshID")
  private int dashboardId;
  @Json(name = "dshName")
  private String dashboardName;
  /**
   * Both lists start empty. When the object is built through its constructor and a payload lacks
   * these keys, the lists stay empty instead of null.
   */
  @Json(name = "MtrIDS")
  private List<Integer> metricIds = new ArrayList<Integer>();
  @Json(name = "mtrs")
  private List<MetricResponse> metrics = new ArrayList<MetricResponse>();
  @Json(name = "selected")
  private boolean selected;
  @Json(name = "key")
  private String key;

  public int getDashboardId() {
    return dashboardId;
  }

  public String getDashboardName() {
    return dashboardName;
  }

  public List<Integer> getMetricIds() {
    return metricIds;
  }

  public List<MetricResponse> getMetrics() {
    return metrics;
  }

  public boolean isSelected() {
    return selected;
  }

  public String getKey() {
    return key;
  }

  @Override
  public String toString() {
    // The metrics list prints through each MetricResponse's own toString.
    return "DashboardResponse{" +
        "dashboardId=" + dashboardId +
        ", dashboardName='" + dashboardName + '\'' +
        ", metricIds=" + metricIds +
        ", metrics=" + metrics +
        ", selected=" + selected +
        ", key='" + key + '\'' +
        '}';
  }
}
