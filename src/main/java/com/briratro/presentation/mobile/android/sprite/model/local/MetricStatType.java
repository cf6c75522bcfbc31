/*
 * Maps integer codes 0 to 4 to averages per day, group, vehicle or driver, or to a total.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum MetricStatType {
    AVERAGE_PER_DAY(0), AVERAGE_PER_GROUP(1), AVERAGE_PER_VEHICLE(2), AVERAGE_PER_DRIVER(3),
    TOTAL(4), UNKNOWN(-1);

    private int value;
    MetricStatType(int value) {
        this.value = value;
    }

    /**
     * Any unmatched code, such as 5, returns UNKNOWN.
     */
    public static MetricStatType fromValue(int value) {
        for(MetricStatType item : values()) {
            if(value == item.value) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
