/*
 * Holds the group list read from the "groups" key, which stays null when that key is absent.
 */
package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

import java.util.List;

public class MobileGroupsResponse {

  @Json(name = "groups")
  private List<GroupResponse> groups = null;

  public List<GroupResponse> getGroups() {
    return groups;
  }

}
