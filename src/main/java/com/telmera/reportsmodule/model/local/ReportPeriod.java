/*
 * Maps integer codes to report periods, with UNKNOWN as the fallback.
 */
package com.telmera.reportsmodule.model.local;

public enum ReportPeriod {
    TODAY(0),
    YESTERDAY(1),
    LAST_WEEK(2),
    UNKNOWN(-1);

    private int value;

    ReportPeriod(int value) {
        this.value = value;
    }

    /**
     * Runs a linear search over values(). For example, fromValue(1) gives YESTERDAY, and an
     * unmatched code such as 7 gives UNKNOWN, as -1 does.
     */
    public static ReportPeriod fromValue(int value) {
        for (ReportPeriod reportPeriod : ReportPeriod.values()) {
            if (value == reportPeriod.value)
                return reportPeriod;
        }

        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
