/*
 * Maps integer distance unit codes 0, 5 and 9 to miles, meters and kilometres, and holds mile and
 * kilometre conversion factors; fromValue falls back to KILOMETERS for any other code.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum DistanceUnit {
    MILES(0),
    METERS(5),
    KILOMETERS(9);

    public static final double MILE_TO_KM = 1.609344497892563;
    public static final double KM_TO_MILE = 0.621371;

    private int unit;

    DistanceUnit(int unit) {
        this.unit = unit;
    }

    public static DistanceUnit fromValue(int unitValue) {
        for (DistanceUnit su : DistanceUnit.values()) {
            if (su.getUnit() == unitValue) {
                return su;
            }
        }
        return KILOMETERS;
    }

    public int getUnit() {
        return this.unit;
    }

}
