/*
 * Maps integer codes to whether data centres on vehicles or drivers; fromValue returns VEHICLE for
 * 1, DRIVER for 2, and NONE for anything else, such as 0.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum Centricity {
    NONE(-1),
    VEHICLE(1),
    DRIVER(2);

    private int value;

    Centricity(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static Centricity fromValue(int value) {
        for (Centricity centricity : Centricity.values()) {
            if (value == centricity.getValue()) {
                return centricity;
            }
        }
        return Centricity.NONE;
    }
}
