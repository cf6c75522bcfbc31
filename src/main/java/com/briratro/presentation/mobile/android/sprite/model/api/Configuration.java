/*
 * Holds the account configuration sent by the server: display formats, units, region and time
 * zone, the daylight saving flag, a group id, an access key pair, feature switches, permission
 * values and nested settings. The class has no constructor arguments or setters, so a
 * reflection-based deserializer fills its fields, and callers read them through the getters.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;
import java.util.Map;

public class Configuration implements Serializable {

    private String dateFormat;
    private String timeFormat;
    private String currency;
    /**
     * Speed and distance units arrive here as integer codes, whereas the deprecated User keeps
     * them as strings.
     */
    private int speedUnit;
    private int distanceUnit;
    private int countryCode;
    private String androidTimeZoneId;
    private boolean useDaylightSavings;
    private int fuelEfficiencyUnit;
    private int ungroupedGroupId;
    private String awsV2AccessKey;
    private String awsV2SecretKey;
    /**
     * Both maps stay null unless a deserializer fills them; the getters return them as stored,
     * without copying.
     */
    private Map<String, Boolean> features;
    private Map<String, Integer> permissions;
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
