/*
 * Maps numeric fuel-efficiency unit codes to display units; fromValue scans the constants in order
 * and returns UNKNOWN for any unlisted code, so 1 or 7 yields UNKNOWN rather than an exception.
 */
package com.telmera.reportsmodule.model.local;

/**
 * Units that can be used to display fuel efficiency by
 */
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

    public static FuelEfficiencyUnit fromValue(int id) {
        for (FuelEfficiencyUnit feu : values()) {
            if (id == feu.value) {
                return feu;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
