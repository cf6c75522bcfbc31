/*
 * Maps integer priority codes to alert priorities; fromValue returns the constant with an equal
 * code, so 1 gives HIGH, while an unlisted code such as 2 falls back to UNKNOWN.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum AlertPriority {
    NORMAL(0),
    HIGH(1),
    UNKNOWN(-1);

    private int value;

    AlertPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AlertPriority fromValue(int value) {
        for (AlertPriority priority : AlertPriority.values()) {
            if (value == priority.getValue()) {
                return priority;
            }
        }
        return AlertPriority.UNKNOWN;
    }
}
