/*
 * Sort choices for lists, each carrying a fixed int code that can be stored and read back.
 */
package com.telmera.reportsmodule.core.enums;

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

    /**
     * Linear search over values(); an unknown code falls back to DEFAULT, so fromValue(2) gives
     * NUMBER and fromValue(9) gives DEFAULT.
     */
    public static SortingOption fromValue(int value) {
        for (SortingOption sortingOption : SortingOption.values()) {
            if (sortingOption.getValue() == value) {
                return sortingOption;
            }
        }

        return DEFAULT;
    }
}
