package com.telmera.reportsmodule.model.local;

/**
 * This enum identifies the meaning behind the entity id.  For example: this entity is a vehicle id,
 * driver id, group id, etc
 */
public enum EntityIdType {
    AccountID(1),
    DriverID(2),
    UserID(3),
    VehicleID(4),
    GroupID(5),
    ExceptionType(6);

    private int entityIdType;

    EntityIdType(int entityIdType) {
        this.entityIdType = entityIdType;
    }

    public static EntityIdType fromValue(int value) {
        for (EntityIdType entityIdType : values()) {
            if (entityIdType.getEntityIdType() == value) {
                return entityIdType;
            }
        }
        // Any unmatched value maps to ExceptionType, so an unknown code and a genuine 6 give the
        // same result.
        return ExceptionType;
    }

    public int getEntityIdType() {
        return entityIdType;
    }
}
