/*
 * Maps integer entity type codes to groups, vehicles or drivers, and back through getValue.
 */
package com.telmera.vzcdashboard.data.local;

public enum EntityType {
    GROUPS(0),
    VEHICLES(1),
    DRIVERS(2),
    UNKNOWN(-1);

    private int value;

    EntityType(int value) {
        this.value = value;
    }

    /**
     * A code with no match, such as 3, returns UNKNOWN.
     */
    public static EntityType fromValue(final int value) {
        for (EntityType type : EntityType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
