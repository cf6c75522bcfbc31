/*
 * Holds the account's display and unit settings, converted once from the API configuration object
 * by the copy constructor or filled field by field through setters. Numeric unit and country codes
 * become enums at construction. The features map later answers the isXxxEnabled checks by looking
 * up the code strings held in UserFeatures. Nothing here validates or recomputes values, and each
 * getter returns the stored field as it is.
 */
package com.telmera.reportsmodule.model.local;

import java.io.Serializable;
import java.util.Map;

/**
 * Settings for the current data at hand.
 */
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
    /**
     * Feature flags keyed by the code strings in UserFeatures; the map may be null, which every
     * isXxxEnabled check treats as disabled.
     */
    private Map<String, Boolean> features;
    private Map<String, Integer> permissions;
    private Settings settings;

    public Configuration() {
    }

    /**
     * Copies every field from the API configuration, so the argument must be non-null because it
     * is dereferenced on each line.
     */
    public Configuration(com.telmera.reportsmodule.model.api.Configuration configuration) {
        this.dateFormat = configuration.getDateFormat();
        this.timeFormat = configuration.getTimeFormat();
        this.currency = configuration.getCurrency();
        // Codes become enums through each enum's fromValue: an unknown country or fuel code
        // becomes UNKNOWN, and an unknown distance code becomes KILOMETERS.
        this.speedUnit = SpeedUnit.fromValue(configuration.getSpeedUnit());
        this.distanceUnit = DistanceUnit.fromValue(configuration.getDistanceUnit());
        this.countryCode = CountryCode.fromValue(configuration.getCountryCode());
        this.androidTimeZoneId = configuration.getAndroidTimeZoneId();
        this.useDaylightSavings = configuration.isUseDaylightSavings();
        this.fuelEfficiencyUnit = FuelEfficiencyUnit.fromValue(configuration.getFuelEfficiencyUnit());
        this.ungroupedGroupId = configuration.getUngroupedGroupId();
        this.awsV2AccessKey = configuration.getAwsV2AccessKey();
        this.awsV2SecretKey = configuration.getAwsV2SecretKey();
        // The maps are stored as the API getters return them; this constructor makes no copy of
        // its own.
        this.features = configuration.getFeatures();
        this.permissions = configuration.getPermissions();
        this.settings = new Settings(configuration.getSettings());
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
     * Each constant holds the exact string key under which its flag appears in the features map;
     * the keys are used as they stand and never parsed.
     */
    public enum UserFeatures {
        DRIVER_STYLE("_x0037_"),
        SHOW_VEHICLE_SPEEDS("_x0034_"),
        SHOW_SPEED_LIMITS("_x0035_"),
        FIELD_APP("_x0035_3"),
        IMMOBILIZER("_x0039_7");

        private String value;

        UserFeatures(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A flag is on only when the map exists, holds the key and maps it to true; a missing map or
     * key gives false. The stored Boolean is unboxed, so a key mapped to null throws
     * NullPointerException instead of returning false.
     */
    public boolean isDrivingStyleEnabled() {
        if (features != null && features.containsKey(UserFeatures.DRIVER_STYLE.getValue())) {
            return features.get(UserFeatures.DRIVER_STYLE.getValue());
        }
        return false;
    }

    /**
     * Same lookup as isDrivingStyleEnabled, using the SHOW_VEHICLE_SPEEDS key.
     */
    public boolean isShowVehicleSpeedEnabled() {
        if (features != null && features.containsKey(UserFeatures.SHOW_VEHICLE_SPEEDS.getValue())) {
            return features.get(UserFeatures.SHOW_VEHICLE_SPEEDS.getValue());
        }
        return false;
    }

    /**
     * Same lookup as isDrivingStyleEnabled, using the SHOW_SPEED_LIMITS key.
     */
    public boolean isShowSpeedLimitEnabled() {
        if (features != null && features.containsKey(UserFeatures.SHOW_SPEED_LIMITS.getValue())) {
            return features.get(UserFeatures.SHOW_SPEED_LIMITS.getValue());
        }
        return false;
    }

    /**
     * Same lookup as isDrivingStyleEnabled, using the FIELD_APP key.
     */
    public boolean isFieldAppEnabled() {
        if (features != null && features.containsKey(UserFeatures.FIELD_APP.getValue())) {
            return features.get(UserFeatures.FIELD_APP.getValue());
        }
        return false;
    }

    /**
     * Same lookup as isDrivingStyleEnabled, using the IMMOBILIZER key.
     */
    public boolean isImmobilizerEnabled() {
        if (features != null && features.containsKey(UserFeatures.IMMOBILIZER.getValue())) {
            return features.get(UserFeatures.IMMOBILIZER.getValue());
        }
        return false;
    }
}
