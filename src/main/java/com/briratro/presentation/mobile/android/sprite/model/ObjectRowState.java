/*
 * Converts row states between enum constants, integer codes and text, and offers two checks over
 * groups of states. The codes 1, 2, 4 and 8 are single bits, but every lookup matches a whole
 * value only.
 */
package com.briratro.presentation.mobile.android.sprite.model;

public enum ObjectRowState {
	RowStateNone(0),
	RowStateActive(1), // 1
	RowStateInactive(2), // 2
    RowStateDeleted(4), // 4
    RowStateVirtual(8); // 8

    private final int objectRowState;

    ObjectRowState(int objectRowState) {
        this.objectRowState = objectRowState;
    }

    public int getObjectRowState() {
        return objectRowState;
    }

    /**
     * Exact match on the code; anything else, including a combination such as 3, gives
     * RowStateNone.
     */
    public static ObjectRowState fromValue(int value) {
        for (ObjectRowState item : values()) {
            if (item.getObjectRowState() == value) {
                return item;
            }
        }

        return RowStateNone;
    }

    /**
     * Empty or null text gives RowStateInactive, not RowStateNone; numeric text goes through the
     * int lookup, so "4" gives RowStateDeleted.
     */
    public static ObjectRowState fromValue(String stateValue) {
        if (stateValue == null || stateValue.length() == 0) {
            return RowStateInactive;
        }

        try {
            int value = Integer.parseInt(stateValue);
            return ObjectRowState.fromValue(value);
        } catch (NumberFormatException e) {
            // Non-numeric text must equal a constant name exactly, case included; "rowstateactive"
            // falls through to RowStateNone.
            if (stateValue.equals("RowStateActive")) {
                return RowStateActive;
            } else if (stateValue.equals("RowStateInactive")) {
                return RowStateInactive;
            } else if (stateValue.equals("RowStateDeleted")) {
                return RowStateDeleted;
            } else if (stateValue.equals("RowStateVirtual")) {
                return RowStateVirtual;
            } else {
                return RowStateNone;
            }
        }
    }

    /**
     * True for RowStateActive and RowStateInactive only.
     */
    public boolean isDeactivated() {
        return this == RowStateActive || this == RowStateInactive;
    }
    /**
     * False only for RowStateNone and RowStateVirtual.
     */
    public boolean isAll() {
        return this == RowStateActive || this == RowStateInactive || this == RowStateDeleted;
    }
}
