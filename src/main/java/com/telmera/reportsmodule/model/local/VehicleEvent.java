/*
 * Maps vehicle events to numeric codes in both directions: getValue gives an event's code and
 * fromValue finds the event for a code.
 */
package com.telmera.reportsmodule.model.local;

/**
 * Vehicle events and their numeric values.
 */
public enum VehicleEvent {
    STARTUP(122),
    IDLING_START(143),
    IDLING_END(145),
    SHUTDOWN(123),
    TOWING(1),
    MOVING(2),
    IDLING(3),
    STOPPED(4),
    LOSS_OF_SIGNAL(5),
    PRIVATE(6),
    PANIC(7),
    HARD_ACCELERATION(153),
    HARSH_CORNERING(154),
    HARD_BRAKING(155),
    UNKNOWN(-1);

    private int value;

    VehicleEvent(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); any code with no match, such as 999, yields UNKNOWN, as does -1
     * itself.
     */
    public static VehicleEvent fromValue(int value) {
        for (VehicleEvent vehicleEvent : VehicleEvent.values()) {
            if (value == vehicleEvent.value) {
                return vehicleEvent;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
