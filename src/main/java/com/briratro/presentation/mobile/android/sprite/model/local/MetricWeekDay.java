package com.briratro.presentation.mobile.android.sprite.model.local;

/**
 * Week days as bit flags.
 * WeekDays 00111110 Monday - Friday
 */
public enum MetricWeekDay {
    /**
     * Each day is a single bit. Mon–Fri is 2+4+8+16+32 = 62, which is the 00111110 in the type
     * comment.
     */
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(4),
    WEDNESDAY(8),
    THURSDAY(16),
    FRIDAY(32),
    SATURDAY(64),
    // UNKNOWN IS USED FOR TYPE THAT APPLICATION CAN'T HANDLE
    UNKNOWN(-1);

    private int value;

    MetricWeekDay(int value) {
        this.value = value;
    }

    /**
     * Matches only single-day values. A combined mask such as 62 has no constant and gives
     * UNKNOWN, so test masks with bitwise AND on getValue instead.
     */
    public static MetricWeekDay fromValue(int value) {
        for (MetricWeekDay type : MetricWeekDay.values()) {
            if (value == type.value) {
                return type;
            }
        }

        // default value
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
