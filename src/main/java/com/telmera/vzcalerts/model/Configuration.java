/*
 * Holds date, time and time zone settings plus feature flags and permission values as one
 * serializable bundle. Each feature check looks up a UserFeatures key string in the features map
 * and reports false when the map or the key is absent.
 */
package com.telmera.vzcalerts.model;

import java.io.Serializable;
import java.util.Map;

/*
 * This object is used to pass configuration to a layer below
 */
public class Configuration implements Serializable {

    private String dateFormat;
    private String timeFormat;
    private String androidTimeZoneId;
    private boolean useDaylightSavings;
    private Map<String, Boolean> features;
    private Map<String, Integer> permissions;

    /**
     * Leaves every field at its default, with null strings and maps and a false daylight flag, so
     * every feature check returns false.
     */
    public Configuration() {

    }

    /**
     * Stores each argument directly, including both maps, with no null checks or copies.
     */
    public Configuration(String dateFormat, String timeFormat, String androidTimeZoneId, boolean useDaylightSavings,
            Map<String, Boolean> features, Map<String, Integer> permissions) {
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.androidTimeZoneId = androidTimeZoneId;
        this.useDaylightSavings = useDaylightSavings;
        this.features = features;
        this.permissions = permissions;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public String getTimeFormat() {
        return this.timeFormat;
    }

    public String getAndroidTimeZoneId() {
        return this.androidTimeZoneId;
    }

    public boolean isUseDaylightSavings() {
        return this.useDaylightSavings;
    }

    /**
     * Returns the same map instance given to the constructor, so later changes to that map show up
     * here.
     */
    public Map<String, Integer> getPermissions() { return this.permissions; }

    public boolean isDrivingStyleEnabled() {
        // The null check on features matters because the no-argument constructor leaves the map
        // null.
        if (features != null && features.containsKey(UserFeatures.DRIVER_STYLE.getValue())) {
            return features.get(UserFeatures.DRIVER_STYLE.getValue());
        } else {
            return false;
        }
    }

    public boolean isShowVehicleSpeedEnabled() {
        if (features != null && features.containsKey(UserFeatures.SHOW_VEHICLE_SPEEDS.getValue())) {
            return features.get(UserFeatures.SHOW_VEHICLE_SPEEDS.getValue());
        } else {
            return false;
        }
    }

    public boolean isFieldAppEnabled() {
        if (features != null && features.containsKey(UserFeatures.FIELD_APP.getValue())) {
            return features.get(UserFeatures.FIELD_APP.getValue());
        } else {
            return false;
        }
    }

    /**
     * Each constant carries the exact key under which its flag is stored in the features map.
     */
    public enum UserFeatures {
        DRIVER_STYLE("_x0037_"), // 7
        SHOW_VEHICLE_SPEEDS("_x0034_"), // 4
        SHOW_SPEED_LIMITS("_x0035_"), // 5
        FIELD_APP("_x0035_3"), // 53
        IMMOBILIZER("_x0039_7"); // 97

        private String value;

        UserFeatures(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
