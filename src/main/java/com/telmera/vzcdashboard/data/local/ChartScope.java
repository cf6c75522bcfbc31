/*
 * Maps the integer chart scope codes used in responses to enum constants, and back through
 * getValue.
 */
package com.telmera.vzcdashboard.data.local;

public enum ChartScope {
    TOP_TEN(0),
    TOP_FIFTY(1),
    BOTTOM_TEN(2),
    BOTTOM_FIFTY(3),
    UNKNOWN(-1);

    private int value;

    ChartScope(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); a code with no match, such as 5, gives UNKNOWN rather than null.
     */
    public static ChartScope fromValue(final int value) {
        for (ChartScope scope : ChartScope.values()) {
            if (value == scope.value) {
                return scope;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
