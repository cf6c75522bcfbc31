/*
 * Serializable account configuration built from the API model. It holds date, time and currency
 * formats, unit and country choices as enums, a time zone and daylight saving flag, an ungrouped
 * group id, two key strings, a feature map, a permission map and nested Settings. The constructor
 * converts raw unit and country codes through each enum's fromValue, which falls back to a default
 * rather than failing. Feature flags are read through the nested UserFeatures enum, whose
 * constants give the keys looked up in the features map. Each is-Enabled method answers false when
 * the map or key is absent.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.Map;

public class Configuration implements Serializable {

    private String dateFormat;

    private String timeFormat;

    private String currency;

    private SpeedUnit speedUnit;

    private DistanceUnit distanceUnit;

    private CountryCode countryCode;

    private String androidTimeZoneId;

    private boolean useDaylightSavings;

    private FuelEfficiencyUnit fuelEfficiencyUnit;

    private int ungroupedGroupId;

    private String awsV2AccessKey;

    private String awsV2SecretKey;

    private Map<String, Boolean> features;

    private Map<String, Integer> permissions;

    private Settings settings;

    /**
     * Leaves every field at its Java default, so the maps and settings are null and each feature
     * check returns false until setters fill them.
     */
    public Configuration() {

    }

    /**
     * Unlisted distance or country codes do not throw: distance falls back to KILOMETERS and
     * country to UNKNOWN through their fromValue methods. The feature and permission maps are kept
     * as the references the API getters return. Settings is wrapped in a new Settings built from
     * the API settings.
     */
    public Configuration(com.briratro.presentation.mobile.android.sprite.model.api.Configuration apiConfig) {
        this.dateFormat = apiConfig.getDateFormat();
        this.timeFormat = apiConfig.getTimeFormat();
        this.currency = apiConfig.getCurrency();
        this.speedUnit = SpeedUnit.fromValue(apiConfig.getSpeedUnit());
        this.distanceUnit = DistanceUnit.fromValue(apiConfig.getDistanceUnit());
        this.countryCode = CountryCode.fromValue(apiConfig.getCountryCode());
        this.androidTimeZoneId = apiConfig.getAndroidTimeZoneId();
        this.useDaylightSavings = apiConfig.isUseDaylightSavings();
        this.fuelEfficiencyUnit = FuelEfficiencyUnit.fromValue(apiConfig.getFuelEfficiencyUnit());
        this.ungroupedGroupId = apiConfig.getUngroupedGroupId();
        this.awsV2AccessKey = apiConfig.getAwsV2AccessKey();
        this.awsV2SecretKey = apiConfig.getAwsV2SecretKey();
        this.features = apiConfig.getFeatures();
        this.permissions = apiConfig.getPermissions();
        this.settings = new Settings(apiConfig.getSettings());
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public SpeedUnit getSpeedUnit() {
        return speedUnit;
    }

    public void setSpeedUnit(SpeedUnit speedUnit) {
        this.speedUnit = speedUnit;
    }

    public DistanceUnit getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(DistanceUnit distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    public String getAndroidTimeZoneId() {
        return androidTimeZoneId;
    }

    public void setAndroidTimeZoneId(String androidTimeZoneId) {
        this.androidTimeZoneId = androidTimeZoneId;
    }

    public boolean isUseDaylightSavings() {
        return useDaylightSavings;
    }

    public void setUseDaylightSavings(boolean useDaylightSavings) {
        this.useDaylightSavings = useDaylightSavings;
    }

    public FuelEfficiencyUnit getFuelEfficiencyUnit() {
        return fuelEfficiencyUnit;
    }

    public void setFuelEfficiencyUnit(FuelEfficiencyUnit fuelEfficiencyUnit) {
        this.fuelEfficiencyUnit = fuelEfficiencyUnit;
    }

    public int getUngroupedGroupId() {
        return ungroupedGroupId;
    }

    public void setUngroupedGroupId(int ungroupedGroupId) {
        this.ungroupedGroupId = ungroupedGroupId;
    }

    public void setAwsV2AccessKey(String awsV2AccessKey) {
        this.awsV2AccessKey = awsV2AccessKey;
    }

    public void setAwsV2SecretKey(String awsV2SecretKey) {
        this.awsV2SecretKey = awsV2SecretKey;
    }

    public Map<String, Boolean> getFeatures() {
        return features;
    }

    public void setFeatures(Map<String, Boolean> features) {
        this.features = features;
    }

    public Map<String, Integer> getPermissions() {
        return permissions;
    }

    public void setPermissions(Map<String, Integer> permissions) {
        this.permissions = permissions;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * Looks up the DRIVER_STYLE key in features; a null map or a missing key gives false,
     * otherwise the stored Boolean is unboxed and returned. The four checks below follow the same
     * pattern with their own keys.
     */
    public boolean isDrivingStyleEnabled() {
        if (features != null && features.containsKey(UserFeatures.DRIVER_STYLE.getValue())) {
            return features.get(UserFeatures.DRIVER_STYLE.getValue());
        }
        return false;
    }

    public boolean isShowVehicleSpeedEnabled() {
        if (features != null && features.containsKey(UserFeatures.SHOW_VEHICLE_SPEEDS.getValue())) {
            return features.get(UserFeatures.SHOW_VEHICLE_SPEEDS.getValue());
        }
        return false;
    }

    public boolean isShowSpeedLimitEnabled() {
        if (features != null && features.containsKey(UserFeatures.SHOW_SPEED_LIMITS.getValue())) {
            return features.get(UserFeatures.SHOW_SPEED_LIMITS.getValue());
        }
        return false;
    }

    public boolean isFieldAppEnabled() {
        if (features != null && features.containsKey(UserFeatures.FIELD_APP.getValue())) {
            return features.get(UserFeatures.FIELD_APP.getValue());
        }
        return false;
    }

    public boolean isImmobilizerEnabled() {
        if (features != null && features.containsKey(UserFeatures.IMMOBILIZER.getValue())) {
            return features.get(UserFeatures.IMMOBILIZER.getValue());
        }
        return false;
    }

    /**
     * Feature flags known to the app, each holding the key string under which its flag appears in
     * the features map. The map compares keys exactly, so each constant's string must match its
     * key in that map character for character.
     */
    public enum UserFeatures
    {
        DRIVER_STYLE("_x0037_"),
        SHOW_VEHICLE_SPEEDS("_x0034_"),
        SHOW_SPEED_LIMITS("_x0035_"),
        FIELD_APP("_x0035_3"),
        IMMOBILIZER("_x0039_7");

        private String value;

        UserFeatures(String value)
        {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
