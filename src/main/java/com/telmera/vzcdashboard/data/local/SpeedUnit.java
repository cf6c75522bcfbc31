/*
 * Maps integer speed unit codes 4, 7, 8 and 10 to constants.
 */
package com.telmera.vzcdashboard.data.local;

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
     * Any other code, such as 0, returns KMH, since there is no UNKNOWN constant.
     */
    public static SpeedUnit fromValue(int value) {
        for (SpeedUnit unit : SpeedUnit.values()) {
            if (unit.getUnit() == value) {
                return unit;
            }
        }

        return SpeedUnit.KMH;
    }

    public int getUnit() {
        return unit;
    }
}
