/*
 * Maps integer alert type codes to named alert kinds. fromValue scans all constants for an equal
 * code. An unlisted code such as 99 gives UNDEFINED rather than UNKNOWN, which is returned only
 * for -1. The codes are not in declaration order but are all distinct.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum AlertType {
    UNDEFINED(0),
    ACTIVITY(63),
    EXCESS_IDLE(56),
    FLEET_STATUS(55),
    GEOFENCE(60),
    HARSH_DRIVING(37),
    INACTIVITY(58),
    LATE_START(54),
    LONG_STOP(57),
    SENSOR_ACTIVATION(61),
    SPEEDING(62),
    TOWING(85),
    PANIC(59),
    IGNITION(160),
    SHOW_ALL_ALERTS(100),
    UNKNOWN(-1);

    private int value;

    AlertType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AlertType fromValue(int value) {
        for (AlertType type : AlertType.values()) {
            if (value == type.getValue()) {
                return type;
            }
        }
        return AlertType.UNDEFINED;
    }
}
