/*
 * Lists vehicle states and events with the numeric codes that Position converts from its status
 * value. fromValue returns the constant with a matching code, or UNKNOWN for anything unlisted:
 * for example, 143 gives IDLING_START and 0 gives UNKNOWN.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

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

    public static VehicleEvent fromValue(int value) {
        for (VehicleEvent event : VehicleEvent.values()) {
            if (value == event.value) {
                return event;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
