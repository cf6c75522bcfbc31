/*
 * Maps integer codes 0 to 3 to top or bottom ten or fifty chart scopes; fromValue scans the
 * constants and gives UNKNOWN for any other code, for example 4.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum ChartScope {
    TOP_TEN(0),
    TOP_FIFTY(1),
    BOTTOM_TEN(2),
    BOTTOM_FIFTY(3),
    UNKNOWN(-1);

    private int value;

    ChartScope(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static ChartScope fromValue(int value) {
        for (ChartScope scope : ChartScope.values()) {
            if (value == scope.getValue()) {
                return scope;
            }
        }
        return ChartScope.UNKNOWN;
    }
}
