/*
 * Maps place kinds between integer codes, constant names and enum values, with UNKNOWN for
 * anything unrecognised. Place stores the name and reads it back through fromStringValue.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum PlaceType {
    GEOFENCE(0),
    HOTSPOT(1),
    // UNKNOWN IS USED FOR TYPE THAT APPLICATION CAN'T HANDLE
    UNKNOWN(-1);

    private int value;

    PlaceType(int value) {
        this.value = value;
    }

    public static PlaceType fromValue(int value) {
        for (PlaceType type : PlaceType.values()) {
            if (value == type.value) {
                return type;
            }
        }

        // default value
        return UNKNOWN;
    }

    /**
     * Uppercases the input before comparing it with the constant names, so hotspot matches
     * HOTSPOT; null or unmatched text returns UNKNOWN.
     */
    public static PlaceType fromStringValue(String stringValue) {
        if (stringValue == null) {
            return UNKNOWN;
        }

        for (PlaceType type : PlaceType.values()) {
            if (stringValue.toUpperCase().equals(type.name())) {
                return type;
            }
        }

        // default value
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getStringValue() {
        return this.name();
    }
}
