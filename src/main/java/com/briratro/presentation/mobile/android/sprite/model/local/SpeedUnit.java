/*
 * Maps speed units to numeric codes. fromValue falls back to KMH for any unlisted code, so 5
 * yields the same unit as 10.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum SpeedUnit {

    KNOTS(4),
    MILES(7),
    CMS(8),
    KMH(10);

    private int unit;

    SpeedUnit(int value) {
        unit = value;
    }

    public static SpeedUnit fromValue(int value) {
        for (SpeedUnit speedUnit : SpeedUnit.values()) {
            if (speedUnit.getUnit() == value) {
                return speedUnit;
            }
        }
        return KMH;
    }

    public int getUnit() {
        return unit;
    }
}
