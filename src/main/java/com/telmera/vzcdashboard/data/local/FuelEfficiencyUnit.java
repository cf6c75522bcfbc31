/*
 * Maps integer fuel efficiency unit codes, which run from 2 to 6, to constants, and back through
 * getValue.
 */
package com.telmera.vzcdashboard.data.local;

public enum FuelEfficiencyUnit {
    MILES_PER_GALLON_US(2),
    LITERS_PER_100KM(3),
    MILES_PER_GALLON_UK(4),
    KILOMETERS_PER_LITRE(5),
    KILOMETERS_PER_GALLON_US(6),
    UNKNOWN(-1);

    private int value;

    FuelEfficiencyUnit(int value) {
        this.value = value;
    }

    /**
     * Codes outside 2 to 6, such as 0 or 1, return UNKNOWN rather than null.
     */
    public static FuelEfficiencyUnit fromValue(final int value) {
        for (FuelEfficiencyUnit unit : FuelEfficiencyUnit.values()) {
            if (value == unit.value) {
                return unit;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
