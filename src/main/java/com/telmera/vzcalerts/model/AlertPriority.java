/*
 * Maps integer priority codes to named constants and back through getValue.
 */
package com.telmera.vzcalerts.model;

public enum AlertPriority {
    NORMAL(0),
    HIGH(1),
    UNKNOWN(-1);

    private int value;

    AlertPriority(int value) {
        this.value = value;
    }

    public static AlertPriority fromValue(int value) {
        for (AlertPriority type : values()) {
            if (value == type.value) {
                return type;
            }
        }
        // Any code without a match, such as 5, yields UNKNOWN rather than null.
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
