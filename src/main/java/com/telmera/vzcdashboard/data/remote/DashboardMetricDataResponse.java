/*
 * Holds the numeric payload of one dashboard metric as read from JSON by Moshi: a limit, whether
 * that limit is in use, a currency symbol, a range value and a list of per-entity results. Moshi
 * fills the fields by their @Json key names, and getters expose them read-only. toString prints
 * the limit settings and then each entity's own dump.
 */
package com.telmera.vzcdashboard.data.remote;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

public class DashboardMetricDataResponse implements Serializable {

  @Json(name = "lmt")
  private double limit;
  @Json(name = "useLmt")
  private boolean useLimit;
  @Json(name = "cSymbol")
  private String currencySymbol;
  @Json(name = "hsRange")
  private int highSpeedRange;

  private boolean isSorted = false;

  @Json(name = "ents")
  private List<DashboardMetricEntityResponse> entities;

  public boolean isSorted() {
    return isSorted;
  }

  public List<DashboardMetricEntityResponse> getEntities() {
    return entities;
  }

  public boolean isUseLimit() {
    return useLimit;
  }

  public double getLimit() {
    return limit;
  }

  public int getHighSpeedRange() {
    return highSpeedRange;
  }

  public String getCurrencySymbol() {
    return currencySymbol;
  }

  @Override public String toString() {

    StringBuilder returnString = new StringBuilder();
    // tab holds the platform line separator, so each part is printed on its own line.
    String tab = System.getProperty("line.separator");

    returnString.append(getClass().getName() + " Object {" + tab);
    returnString.append(" Use Limit: " + useLimit + tab);
    returnString.append(" Limit: " + limit + tab);

    // Each entity adds its multi-line dump; entities must be set here, because the loop
    // dereferences the list.
    for (DashboardMetricEntityResponse response : entities) {
      returnString.append(response.toString() + tab);
    }
    return returnString.toString();
  }

}
