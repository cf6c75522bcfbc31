/*
 * Lists work order states as single-bit codes and converts a code back to its constant.
 */
package com.briratro.presentation.mobile.android.sprite.model;

public enum WorkOrderStatusType {
    NONE(0x0),		    // 0
    OPEN (0x1),         // 1
    IN_PROGRESS (0x2),  // 2
    COMPLETE (0x4),     // 4
    CLOSED (0x8),       // 8
    CANCELED (0x10),    // 16
    SUSPENDED (0x20);   // 32

    private final int statusType;

    WorkOrderStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getStatusType() {
        return statusType;
    }

    /**
     * Matches a whole code only, so a combined value such as 0x3 (OPEN plus IN_PROGRESS) or any
     * unknown code returns NONE.
     */
    public static WorkOrderStatusType fromValue(int value) {
        for (WorkOrderStatusType item : values()) {
            if (item.getStatusType() == value) {
                return item;
            }
        }

        return NONE;
    }
}
