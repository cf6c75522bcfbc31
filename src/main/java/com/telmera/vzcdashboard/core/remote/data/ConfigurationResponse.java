/*
 * Holds the account configuration read from JSON. Moshi fills the private fields through the names
 * in the @Json annotations, and the getters only read them back. Keys missing from the JSON leave
 * the Java defaults: null for strings and maps, 0 for ints and false for booleans.
 */
package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Map;

public class ConfigurationResponse implements Serializable {

  @Json(name = "dateFormat")
  private String dateFormat;

  @Json(name = "timeFormat")
  private String timeFormat;

  @Json(name = "currency")
  private String currency;

  /**
   * These unit and country values stay raw ints, and this class does no mapping or range check on
   * them.
   */
  @Json(name = "speedUnit")
  private int speedUnit;

  @Json(name = "distanceUnit")
  private int distanceUnit;

  @Json(name = "countryCode")
  private int countryCode;

  /**
   * The time zone id and the daylight saving flag are separate fields, so a caller must combine
   * them itself.
   */
  @Json(name = "androidTimeZoneId")
  private String androidTimeZoneId;

  @Json(name = "useDaylightSavings")
  private boolean useDaylightSavings;

  @Json(name = "fuelEfficiencyUnit")
  private int fuelEfficiencyUnit;

  @Json(name = "ungroupedGroupId")
  private int ungroupedGroupId;

  /**
   * Maps a feature name to an on/off flag; looking up a name that is not present returns null, not
   * false.
   */
  @Json(name = "features")
  private Map<String, Boolean> features;

  /**
   * If the JSON has no "permissions" key this map stays null, so callers must check for null
   * before iterating or looking up.
   */
  @Json(name = "permissions")
  private Map<String, Integer> permissions;

  public String getDateFormat() {
    return dateFormat;
  }

  public String getTimeFormat() {
    return timeFormat;
  }

  public String getCurrency() {
    return currency;
  }

  public int getSpeedUnit() {
    return speedUnit;
  }

  public int getDistanceUnit() {
    return distanceUnit;
  }

  public int getCountryCode() {
    return countryCode;
  }

  public String getAndroidTimeZoneId() {
    return androidTimeZoneId;
  }

  public boolean isUseDaylightSavings() {
    return useDaylightSavings;
  }

  public int getFuelEfficiencyUnit() {
    return fuelEfficiencyUnit;
  }

  public int getUngroupedGroupId() {
    return ungroupedGroupId;
  }

  /**
   * Returns the held map itself, not a copy, so changes a caller makes are seen by every other
   * holder of this object.
   */
  public Map<String, Boolean> getFeatures() {
    return features;
  }

  public Map<String, Integer> getPermissions() {
    return permissions;
  }

}
