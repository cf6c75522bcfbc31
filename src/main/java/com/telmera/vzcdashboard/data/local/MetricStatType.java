/*
 * Maps integer statistic type codes 0 to 4 to constants such as TOTAL, and back through getValue.
 */
package com.telmera.vzcdashboard.data.local;

public enum MetricStatType {

    AVERAGE_PER_DAY(0),
    AVERAGE_PER_GROUP(1),
    AVERAGE_PER_VEHICLE(2),
    AVERAGE_PER_DRIVER(3),
    TOTAL(4),
    UNKNOWN(-1);

    private int value;

    MetricStatType(int value) {
        this.value = value;
    }

    /**
     * A code outside 0 to 4 returns UNKNOWN.
     */
    public static MetricStatType fromValue(final int value) {
        for (MetricStatType type : MetricStatType.values()) {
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
