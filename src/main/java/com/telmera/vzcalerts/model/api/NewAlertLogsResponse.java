/*
 * Envelope for one batch of alert logs read from JSON: two tick values plus a list of
 * AlertLogResponse entries, each exposed by a plain getter.
 */
package com.telmera.vzcalerts.model.api;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

public class NewAlertLogsResponse {
  @Json(name = "lastUpdated")
  private long lastUpdatedTick = 0L;
  @Json(name = "prevTime")
  private Long prevTimeTick;
  @Json(name = "alertLogs")
  private List<AlertLogResponse> alertLogResponses = new ArrayList<>();

  public long getLastUpdatedTick() {
    return lastUpdatedTick;
  }

  public Long getPrevTimeTick() {
    return prevTimeTick;
  }

  public List<AlertLogResponse> getAlertLogResponses() {
    // Returns the field itself, so changes made by callers alter this response.
    return alertLogResponses;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("NewAlertLogs{");
    sb.append("lastUpdatedTick=").append(lastUpdatedTick);
    sb.append(", prevTimeTick=").append(prevTimeTick);
    sb.append(", alertLogs=").append(alertLogResponses);
    sb.append('}');
    return sb.toString();
  }
}
