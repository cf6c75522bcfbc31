/*
 * Lists report periods with a numeric code each. fromValue scans the constants and returns UNKNOWN
 * for any unlisted code, for example 3.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum ReportPeriod {

    TODAY(0),
    YESTERDAY(1),
    LAST_WEEK(2),
    UNKNOWN(-1);

    private int value;

    ReportPeriod(int value) {
        this.value = value;
    }

    public static ReportPeriod fromValue(int value) {
        for (ReportPeriod period : ReportPeriod.values()) {
            if (value == period.value) {
                return period;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
