/*
 * Holds one driver record read from JSON by Moshi through the @Json names. It is Serializable so
 * the record can be passed around whole, and it has read-only getters.
 */
package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class DriverResponse implements Serializable {
  @Json(name = "id")
  private int id;

  @Json(name = "name")
  private String driverName;

  /**
   * The JSON key "oState" is read into rowState.
   */
  @Json(name = "oState")
  private int rowState;

  @Json(name = "driverNumber")
  private String driverNumber;

  public int getId() {
    return id;
  }

  public String getDriverName() {
    return driverName;
  }

  public int getRowState() {
    return rowState;
  }

  public String getDriverNumber() {
    return driverNumber;
  }

  /**
   * Quotes driverName but not driverNumber, so a null number prints as plain null.
   */
  @Override
  public String toString() {
    return "DriverResponse{" +
        "id=" + id +
        ", driverName='" + driverName + '\'' +
        ", rowState=" + rowState +
        ", driverNumber=" + driverNumber +
        '}';
  }
}
