/*
 * Maps integer codes to speed units.
 */
package com.telmera.reportsmodule.model.local;

public enum SpeedUnit {
    KNOTS(4),
    MILES(7),
    CMS(8),
    KMH(10);

    private int unit;

    SpeedUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Falls back to KMH for any unmatched code. For example, fromValue(7) returns MILES and
     * fromValue(5) returns KMH.
     */
    public static SpeedUnit fromValue(int value) {
        for (SpeedUnit unit : SpeedUnit.values()) {
            if (unit.getUnit() == value)
                return unit;
        }

        return KMH;
    }

    public int getUnit() {
        return unit;
    }
}
