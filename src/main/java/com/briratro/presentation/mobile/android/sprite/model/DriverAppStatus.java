/*
 * Maps the driver app status to and from an integer code; fromValue scans every constant and falls
 * back to NONE when no code matches, so 7 yields NONE.
 */
package com.briratro.presentation.mobile.android.sprite.model;

public enum DriverAppStatus {
    NONE(0),
    INSTALLED(1),
    ACTIVE(2);

    private final int value;
    DriverAppStatus(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }

    public static DriverAppStatus fromValue(int value){
        for(DriverAppStatus driverAppStatus: DriverAppStatus.values()){
            if (driverAppStatus.getValue() == value){
                return driverAppStatus;
            }
        }
        return DriverAppStatus.NONE;
    }
}
