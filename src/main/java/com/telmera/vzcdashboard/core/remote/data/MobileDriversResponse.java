/*
 * Holds the JSON drivers list and its lastUpdated value.
 */
package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

import java.util.List;

public class MobileDriversResponse {
  /**
   * lastUpdated stays 0 if the key is absent.
   */
  @Json(name = "lastUpdated")
  private long lastUpdated;

  /**
   * Stays null, not empty, when the "drivers" key is missing.
   */
  @Json(name = "drivers")
  private List<DriverResponse> drivers = null;

  public List<DriverResponse> getDrivers() {
    return drivers;
  }

  public long getLastUpdated() {
    return lastUpdated;
  }
}
