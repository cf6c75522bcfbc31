/*
 * Maps integer severity codes from accelerometer events to named levels; fromValue scans the
 * constants and returns UNKNOWN when no code matches, and getValue gives the code back.
 */
package com.telmera.reportsmodule.model.local;

/**
 * Severity of an accelerometer event.
 */
public enum AccelerationSeverity {
    BELOW_THRESHOLD(0x0001),
    MODERATE(0x0002),
    SEVERE(0x0004),
    UNKNOWN(-1);

    private int value;

    AccelerationSeverity(int value) {
        this.value = value;
    }

    public static AccelerationSeverity fromValue(int value) {
        for (AccelerationSeverity as : values()) {
            if (value == as.value) {
                return as;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
