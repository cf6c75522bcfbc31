/*
 * Maps integer codes 0 to 3 to rank, trend, gauge and donut chart types; fromValue gives UNKNOWN
 * for any other code, for example 5.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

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

    public int getValue() {
        return this.value;
    }

    public static ChartType fromValue(int value) {
        for (ChartType type : ChartType.values()) {
            if (value == type.getValue()) {
                return type;
            }
        }
        return ChartType.UNKNOWN;
    }
}
