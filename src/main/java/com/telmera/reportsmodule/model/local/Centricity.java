package com.telmera.reportsmodule.model.local;

/**
 * Which aspect of the system does this report concentrate on
 */
public enum Centricity {
    NONE(-1),
    VEHICLE(1),
    DRIVER(2);

    private int value;

    Centricity(int value) {
        this.value = value;
    }

    /**
     * Unmatched values, including 0, fall back to NONE, so callers never receive null.
     */
    public static Centricity fromValue(int value) {
        for (Centricity c : values()) {
            if (value == c.value) {
                return c;
            }
        }
        return NONE;
    }

    public int getValue() {
        return value;
    }
}
