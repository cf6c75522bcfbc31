/*
 * Wraps the configuration object found under the "configuration" key; if that key is absent the
 * getter returns null.
 */
package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

public class MobileConfigurationResponse {

  @Json(name = "configuration")
  private ConfigurationResponse configurationResponse;

  public ConfigurationResponse getConfigurationResponse() {
    return configurationResponse;
  }

}
