/*
 * Sorting choices, each tied to a stable int code for storage; fromValue maps a code back by
 * scanning all constants in order.
 */
package com.briratro.manager.core.enums;

public enum SortingOption {
    DEFAULT(0),
    LABEL(1),
    NUMBER(2),
    NAME(3);

    private int value;

    SortingOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SortingOption fromValue(int value) {
        for (SortingOption sortingOption : SortingOption.values()) {
            if (sortingOption.getValue() == value) {
                return sortingOption;
            }
        }
        // An unknown code such as 7 falls back to DEFAULT instead of failing.
        return DEFAULT;
    }
}
