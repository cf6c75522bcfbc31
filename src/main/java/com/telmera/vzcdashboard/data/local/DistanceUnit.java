/*
 * Maps integer distance unit codes to constants and holds two conversion factors between
 * kilometres and miles.
 */
package com.telmera.vzcdashboard.data.local;

public enum DistanceUnit {
    MILES(0),
    METERS(5),
    KILOMETERS(9);

    public static final double KM_TO_MILE = 0.621371;
    public static final double MILE_TO_KM = 1.609344497892563;

    private int unit;

    DistanceUnit(int unit) {
        this.unit = unit;
    }


    /**
     * Unlike the enums that have an UNKNOWN constant, a code with no match, such as 1, returns
     * KILOMETERS.
     */
    public static DistanceUnit fromValue(int value) {
        for (DistanceUnit unit : DistanceUnit.values()) {
            if (unit.getUnit() == value) {
                return unit;
            }
        }

        return DistanceUnit.KILOMETERS;
    }

    public int getUnit() {
        return unit;
    }
}
