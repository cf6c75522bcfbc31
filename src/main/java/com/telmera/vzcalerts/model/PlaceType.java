/*
 * Resolves a place type string to a constant by name, ignoring case; the int values play no part
 * in the lookup.
 */
package com.telmera.vzcalerts.model;

/**
 * The type of place object: geofence or hotspot
 */
public enum PlaceType {

    GEOFENCE(0),
    HOTSPOT(1),
    UNKNOWN(-1);

    private int value;

    PlaceType(int value) {
        this.value = value;
    }

    public static PlaceType fromStringValue(String stringValue) {
        // Null input returns UNKNOWN before toUpperCase could be called on it.
        if (stringValue == null) {
            return PlaceType.UNKNOWN;
        }

        for (PlaceType type : PlaceType.values()) {
            if (stringValue.toUpperCase().equals(type.name())) {
                return type;
            }
        }
        return PlaceType.UNKNOWN;
    }

}
