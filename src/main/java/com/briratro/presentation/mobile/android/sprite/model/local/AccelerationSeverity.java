/*
 * Maps integer severity codes to named acceleration levels; fromValue scans every constant for an
 * equal code and falls back to UNKNOWN, so an unlisted code such as 3 gives UNKNOWN, as does -1.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum AccelerationSeverity {
    BELOW_THRESHOLD(1),
    MODERATE(2),
    SEVERE(4),
    UNKNOWN(-1);

    private int value;

    AccelerationSeverity(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AccelerationSeverity fromValue(int value) {
        for (AccelerationSeverity severity : AccelerationSeverity.values()) {
            if (value == severity.getValue()) {
                return severity;
            }
        }
        return AccelerationSeverity.UNKNOWN;
    }
}
