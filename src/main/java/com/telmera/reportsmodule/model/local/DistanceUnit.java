/*
 * Maps distance-unit codes to constants and holds kilometre and mile conversion factors. Unlike
 * the other lookups here, fromValue defaults to KILOMETERS for an unmatched code such as 3.
 */
package com.telmera.reportsmodule.model.local;

/**
 * Distance Unit
 */
public enum DistanceUnit {
    MILES(0), METERS(5), KILOMETERS(9);

    public static final double KM_TO_MILE = 0.621371;
    public static final double MILE_TO_KM = 1.609344497892563;

    private int unit;

    DistanceUnit(int unit) {
        this.unit = unit;
    }

    public static DistanceUnit fromValue(int value) {
        for (DistanceUnit du : values()) {
            if (du.unit == value) {
                return du;
            }
        }
        return KILOMETERS;
    }

    public int getUnit() {
        return unit;
    }
}
