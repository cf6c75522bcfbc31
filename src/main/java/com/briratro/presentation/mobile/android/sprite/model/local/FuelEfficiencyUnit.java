/*
 * Maps integer codes to fuel efficiency units and back.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum FuelEfficiencyUnit {
    MILES_PER_GALLON_US(2), LITERS_PER_100KM(3), MILES_PER_GALLON_UK(4),
    KILOMETERS_PER_LITRE(5), KILOMETERS_PER_GALLON_US(6), UNKNOWN(-1);

    private int value;
    FuelEfficiencyUnit(int value){
        this.value = value;
    }

    /**
     * Codes start at 2, so 0, 1 or any other unmatched value returns UNKNOWN rather than throwing.
     */
    public static FuelEfficiencyUnit fromValue(int value) {
        for(FuelEfficiencyUnit item : values()) {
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
