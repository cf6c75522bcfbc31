/*
 * Holds the JSON vehicles list and its lastUpdated value.
 */
package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

import java.util.List;

public class MobileVehiclesResponse {
  /**
   * lastUpdated is 0 when the key is missing.
   */
  @Json(name = "lastUpdated")
  private long lastUpdated;

  /**
   * Remains null rather than an empty list if "vehicles" is absent.
   */
  @Json(name = "vehicles")
  private List<VehicleResponse> vehicles = null;

  public List<VehicleResponse> getVehicles() {
    return vehicles;
  }

  public long getLastUpdated() {
    return lastUpdated;
  }
}
