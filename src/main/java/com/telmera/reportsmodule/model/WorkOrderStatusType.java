/*
 * Work order statuses, each with a distinct power-of-two code; fromValue maps a code back to its
 * status by exact match.
 */
package com.telmera.reportsmodule.model;

public enum WorkOrderStatusType {
    NONE(0x0),
    OPEN(0x1),
    IN_PROGRESS(0x2),
    COMPLETE(0x4),
    CLOSED(0x8),
    CANCELED(0x10),
    SUSPENDED(0x20);

    private final int statusType;

    WorkOrderStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getStatusType() {
        return statusType;
    }

    public static WorkOrderStatusType fromValue(int value) {
        for (WorkOrderStatusType v : values()) {
            if (v.getStatusType() == value) {
                return v;
            }
        }
        // Unknown codes, including combined bits such as 3, fall back to NONE.
        return NONE;
    }
}
