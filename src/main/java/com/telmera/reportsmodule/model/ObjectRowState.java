/*
 * Row states for an object, each tied to a distinct power-of-two value, with lookups from an int
 * or from text. Both lookups fall back to RowStateNone for values they do not recognise.
 */
package com.telmera.reportsmodule.model;

public enum ObjectRowState {
    RowStateNone(0x0),
    RowStateActive(0x1),
    RowStateInactive(0x2),
    RowStateDeleted(0x4),
    RowStateVirtual(0x8);


    private final int objectRowState;

    ObjectRowState(int state) {
        this.objectRowState = state;
    }

    public int getObjectRowState() {
        return objectRowState;
    }

    /**
     * True for RowStateActive and RowStateInactive only.
     */
    public boolean isDeactivated() {
        return this.equals(ObjectRowState.RowStateActive) || this.equals(ObjectRowState.RowStateInactive);
    }

    /**
     * True for active, inactive and deleted; false for RowStateNone and RowStateVirtual.
     */
    public boolean isAll() {
        return this.equals(ObjectRowState.RowStateActive) ||
                this.equals(ObjectRowState.RowStateInactive) ||
                this.equals(ObjectRowState.RowStateDeleted);
    }

    public static ObjectRowState fromValue(String value) {
        // Null or empty text gives RowStateInactive, not RowStateNone.
        if (value == null || value.length() == 0) {
            return RowStateInactive;
        }
        try {
            // Numeric text goes through the int lookup, so "4" gives RowStateDeleted and "5" gives
            // RowStateNone; non-numeric text is matched against the constant names.
            return fromValue(Integer.parseInt(value));
        } catch (NumberFormatException nfe) {
            if (value.equals("RowStateActive"))
                return RowStateActive;
            if (value.equals("RowStateInactive"))
                return RowStateInactive;
            if (value.equals("RowStateDeleted"))
                return RowStateDeleted;
            if (value.equals("RowStateVirtual"))
                return RowStateVirtual;
            return RowStateNone;
        }
    }

    public static ObjectRowState fromValue(int value) {
        // Matching is by exact value, so a combined value such as 3 finds nothing and yields
        // RowStateNone.
        for (ObjectRowState state : values()) {
            if (state.getObjectRowState() == value) {
                return state;
            }
        }
        return RowStateNone;
    }
}
