/*
 * Maps integer chart type codes to constants, and getValue returns the code for the reverse
 * direction.
 */
package com.telmera.vzcdashboard.data.local;

public enum ChartType {
    RANK(0),
    TREND(1),
    GAUGE(2),
    DONUT(3),
    UNKNOWN(-1);

    private int value;

    ChartType(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes such as 4 return UNKNOWN, never null.
     */
    public static ChartType fromValue(final int value) {
        for (ChartType type : ChartType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
