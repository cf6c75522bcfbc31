/*
 * Holds the detail record of one alert log as read from JSON, where Moshi's @Json annotations map
 * the short wire keys to these fields. It has no setters: outside code reads it through getters
 * and a toString that prints every field.
 */
package com.telmera.vzcalerts.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class AlertLogInfoResponse implements Serializable {
  @Json(name = "vehNum")
  private String vehicleNumber;
  @Json(name = "drvEmail")
  private String driverEmail;
  @Json(name = "drvPhone")
  private String driverPhoneNumber;
  /**
   * A missing lat or lon key leaves this primitive at its default of 0.0.
   */
  @Json(name = "lat")
  private double latitude;
  @Json(name = "lon")
  private double longitude;
  @Json(name = "location")
  private String location;
  @Json(name = "trgType")
  private String triggerType;
  @Json(name = "threshold")
  private String threshold;
  /**
   * Both dictionary fields stay null when their keys are absent, and only getTriggerTypeDic
   * substitutes an empty map.
   */
  @Json(name = "trgTypeDicJson")
  private Map<String, String> triggerTypeDic;
  @Json(name = "thresholdDicJson")
  private Map<String, String> thresholdDic;

  public String getVehicleNumber() {
    return vehicleNumber;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getLocation() {
    return location;
  }

  public String getTriggerType() {
    return triggerType;
  }

  public String getThreshold() {
    return threshold;
  }

  public Map<String, String> getTriggerTypeDic() {
    // Collections.emptyMap is immutable, so callers must not add entries to the result when the
    // field was null.
    return triggerTypeDic == null ? Collections.<String, String>emptyMap() : triggerTypeDic;
  }

  public Map<String, String> getThresholdDic() {
    // Returned as decoded, so this can be null.
    return thresholdDic;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("AlertLogInfo{");
    sb.append("vehicleNumber='").append(vehicleNumber).append('\'');
    sb.append(", driverEmail='").append(driverEmail).append('\'');
    sb.append(", driverPhoneNumber='").append(driverPhoneNumber).append('\'');
    sb.append(", latitude=").append(latitude);
    sb.append(", longitude=").append(longitude);
    sb.append(", location='").append(location).append('\'');
    sb.append(", triggerType='").append(triggerType).append('\'');
    sb.append(", threshold='").append(threshold).append('\'');
    // The maps print through their own toString, and as null when a dictionary was never set.
    sb.append(", triggerTypeDic=").append(triggerTypeDic);
    sb.append(", thresholdDic=").append(thresholdDic);
    sb.append('}');
    return sb.toString();
  }
}
