/*
 * Holds account configuration read from JSON by Moshi, with each field bound to its key through
 * @Json. There are no setters or constructor arguments, so values arrive only through
 * deserialization, and keys absent from the JSON leave fields at null, 0 or false. Getters return
 * the stored objects directly, so the maps and Settings handed out are the same instances this
 * object holds.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Map;

public class Configuration implements Serializable {

    @Json(name = "dateFormat")
    private String dateFormat;

    @Json(name = "timeFormat")
    private String timeFormat;

    @Json(name = "currency")
    private String currency;

    /**
     * Units and the country code are kept as raw ints and are not interpreted here.
     */
    @Json(name = "speedUnit")
    private int speedUnit;

    @Json(name = "distanceUnit")
    private int distanceUnit;

    @Json(name = "countryCode")
    private int countryCode;

    @Json(name = "androidTimeZoneId")
    private String androidTimeZoneId;

    @Json(name = "useDaylightSavings")
    private boolean useDaylightSavings;

    @Json(name = "fuelEfficiencyUnit")
    private int fuelEfficiencyUnit;

    @Json(name = "ungroupedGroupId")
    private int ungroupedGroupId;

    @Json(name = "awsV2AccessKey")
    private String awsV2AccessKey;

    @Json(name = "awsV2SecretKey")
    private String awsV2SecretKey;

    /**
     * Feature names mapped to on/off flags; a lookup for an unlisted name returns null, which
     * throws if unboxed to boolean.
     */
    @Json(name = "features")
    private Map<String, Boolean> features;

    /**
     * Permission names mapped to int values, stored exactly as received.
     */
    @Json(name = "permissions")
    private Map<String, Integer> permissions;

    @Json(name = "settings")
    private Settings settings;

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

    public String getAwsV2AccessKey() {
        return awsV2AccessKey;
    }

    public String getAwsV2SecretKey() {
        return awsV2SecretKey;
    }

    public Map<String, Boolean> getFeatures() {
        return features;
    }

    public Map<String, Integer> getPermissions() {
        return permissions;
    }

    public Settings getSettings() {
        return settings;
    }
}
