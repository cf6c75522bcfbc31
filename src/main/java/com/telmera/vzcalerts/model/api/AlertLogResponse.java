/*
 * Summary record of one alert log, read from JSON through Moshi @Json key mappings. It offers only
 * getters plus a multi-line toString, and is Serializable with a fixed serialVersionUID.
 */
package com.telmera.vzcalerts.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

import org.joda.time.DateTime;

public class AlertLogResponse implements Serializable {
  /**
   * A fixed UID keeps serialized instances readable while the field layout stays compatible.
   */
  private static final long serialVersionUID = -111282440409620597L;

  @Json(name = "aLogID")
  private int logId;
  @Json(name = "vehName")
  private String vehicleName;
  @Json(name = "drvName")
  private String driverName;
  @Json(name = "aRuleID")
  private int alertRuleId;
  @Json(name = "aRuleName")
  private String alertRuleName;
  @Json(name = "aType")
  private int alertType;
  @Json(name = "priority")
  private int priority;
  @Json(name = "status")
  private int status;
  /**
   * Moshi has no built-in DateTime adapter, so decoding this field needs one registered on the
   * Moshi instance.
   */
  @Json(name = "tgrUtcJson")
  private DateTime triggeredUtc;
  @Json(name = "dbID")
  private int dbId;
  /**
   * These two are boxed Integer fields, unlike the int fields above, so they can hold null, while
   * a missing int key stays 0.
   */
  @Json(name = "vehicleId")
  private Integer vehicleId;
  @Json(name = "driverId")
  private Integer driverId;

  public int getLogId() {
    return logId;
  }

  public String getVehicleName() {
    return vehicleName;
  }

  public String getDriverName() {
    return driverName;
  }

  public int getAlertRuleId() {
    return alertRuleId;
  }

  public String getAlertRuleName() {
    return alertRuleName;
  }

  public int getAlertType() {
    return alertType;
  }

  public int getPriority() {
    return priority;
  }

  public int getStatus() {
    return status;
  }

  public DateTime getTriggeredUtc() {
    return triggeredUtc;
  }

  public int getDbId() {
    return dbId;
  }

  public Integer getVehicleId() {
    return vehicleId;
  }

  public Integer getDriverId() {
    return driverId;
  }

  @Override
  public String toString() {
    // Uses the platform line separator so each field prints on its own line; vehicleName and
    // driverName are not printed.
    String NEW_LINE = System.getProperty("line.separator");

    StringBuilder result = new StringBuilder();
    result.append(this.getClass().getName() + " Object {" + NEW_LINE);
    result.append(" Log Id: " + logId + NEW_LINE);
    result.append(" Rule ID: " + alertRuleId + NEW_LINE);
    result.append(" Rule Name: " + alertRuleName + NEW_LINE);
    result.append(" Alert Type: " + alertType + NEW_LINE);
    result.append(" Priority: " + priority + NEW_LINE);
    result.append(" Status: " + status + NEW_LINE);
    result.append(" Triggered UTC: " + triggeredUtc + NEW_LINE);
    result.append(" DB ID: " + dbId + NEW_LINE);
    result.append(" Vehicle Id: " + vehicleId + NEW_LINE);
    result.append(" Driver Id: " + driverId + NEW_LINE);
    result.append("}");
    return result.toString();
  }
}
