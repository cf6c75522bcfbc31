/*
 * Describes one entity's result within a dashboard metric, mapped from JSON keys such as entID and
 * entValues through Moshi's @Json names. It carries the entity's id, name and type, a count of
 * active days, a list of values, a Joda DateTime and a count, each behind a read-only getter.
 * toString lists the scalar fields line by line and then each value on its own line.
 */
package com.telmera.vzcdashboard.data.remote;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class DashboardMetricEntityResponse implements Serializable {

  /**
   * Pins the serialization version instead of letting the JVM compute one from the class shape.
   */
  private static final long serialVersionUID = -8937006037534483923L;

  @Json(name = "entID")
  private int entityId;
  @Json(name = "entName")
  private String entityName;
  @Json(name = "entType")
  private int entityType;
  @Json(name = "entAtvDays")
  private int activeDays;
  @Json(name = "entValues")
  private List<Double> entityValues;
  /**
   * Moshi has no built-in adapter for Joda DateTime, so this field needs an adapter registered
   * wherever the class is parsed.
   */
  @Json(name = "trdTimeJson")
  private DateTime trendTime;
  @Json(name = "gugCount")
  private int gaugeCount;

  public int getEntityId() {
    return entityId;
  }

  public String getEntityName() {
    return entityName;
  }

  public int getEntityType() {
    return entityType;
  }

  public List<Double> getEntityValues() {
    return entityValues;
  }

  public int getActiveDays() {
    return activeDays;
  }

  public DateTime getTrendTime() {
    return trendTime;
  }

  public int getGaugeCount() {
    return gaugeCount;
  }

  @Override public String toString() {
    StringBuilder returnString = new StringBuilder();
    String tab = System.getProperty("line.separator");

    returnString.append(getClass().getName() + " {" + tab);
    returnString.append(" Entity id: " + entityId + tab);
    returnString.append(" Entity name: " + entityName + tab);
    returnString.append(" Entity type: " + entityType + tab);
    returnString.append(" Entity trend time: " + trendTime + tab);
    returnString.append(" Entity guage count: " + gaugeCount + tab);
    returnString.append(" Active Days: " + activeDays + tab);
    returnString.append(" Values: " + tab);

    // Values print one per line after the header, and a null entry prints as "null". The list
    // itself must be non-null.
    for (Double value : entityValues) {
      returnString.append(value + tab);
    }
    return returnString.toString();
  }

}
