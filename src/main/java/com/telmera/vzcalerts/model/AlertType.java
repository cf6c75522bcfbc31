/*
 * Maps integer alert-type codes to named constants; the codes do not follow declaration order, so
 * lookup scans every constant until one matches.
 */
package com.telmera.vzcalerts.model;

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

    AlertType(int value){
        this.value = value;
    }

    public static AlertType fromValue(int value) {
        for (AlertType type : values()) {
            if (value == type.value) {
                return type;
            }
        }
        // An unmatched code returns UNDEFINED, not UNKNOWN, so only a code of -1 ever produces
        // UNKNOWN.
        return UNDEFINED;
    }

    public int getValue() {
        return this.value;
    }
}
