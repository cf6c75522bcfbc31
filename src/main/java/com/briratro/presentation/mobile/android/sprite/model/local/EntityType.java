/*
 * Lists the groups, vehicles and drivers entity kinds with integer codes. fromValue returns
 * UNKNOWN for any unmatched code, such as 3.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum EntityType {
    GROUPS(0), VEHICLES(1), DRIVERS(2), UNKNOWN(-1);

    private int value;
    EntityType(int value){
        this.value = value;
    }

    public static EntityType fromValue(int value) {
        for(EntityType item : values()) {
            if(value == item.value) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
