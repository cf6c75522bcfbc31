package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the fleet's group tree, with the ids of its own vehicles and drivers and its
 * subgroups. The lists start empty, so a payload without the key yields an empty list.
 */
public class GroupResponse {

  @Json(name = "id")
  private long id;

  @Json(name = "name")
  private String name;

  @Json(name = "vehicleIds")
  private List<Integer> vehicleIds = new ArrayList<>();

  @Json(name = "driversIds")
  private List<Integer> driversIds = new ArrayList<>();

  @Json(name = "subGroups")
  private List<GroupResponse> subGroups = new ArrayList<>();

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public List<Integer> getVehicleIds() {
    return vehicleIds;
  }

  public List<Integer> getDriversIds() {
    return driversIds;
  }

  public List<GroupResponse> getSubGroups() {
    return subGroups;
  }
}
