/*
 * Maps numeric entity id kinds to enum constants and back.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum EntityIdType {

    AccountID (1),
    DriverID (2),
    UserID (3),
    VehicleID (4),
    GroupID (5),
    ExceptionType (6);

    private int entityIdType;

    EntityIdType(int value) {
        entityIdType = value;
    }

    public int getEntityIdType() { return this.entityIdType; }

    /**
     * Scans the constants in order. Any unmatched value, such as 0, falls back to ExceptionType,
     * the same constant returned for 6.
     */
    public static EntityIdType fromValue(int value) {
        for (EntityIdType json : values()) {
            if (json.getEntityIdType() == value) {
                return json;
            }
        }
        return ExceptionType;
    }
}
