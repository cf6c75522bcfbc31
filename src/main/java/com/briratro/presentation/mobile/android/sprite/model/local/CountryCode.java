/*
 * Maps integer country codes, which match the ISO 3166-1 numeric codes of the alpha-3 names, to
 * countries; fromValue returns UNKNOWN for any other code, for example 0.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

public enum CountryCode {
    AUS(36),
    CAN(124),
    FRA(250),
    IRL(372),
    MEX(484),
    NLD(528),
    GBR(826),
    USA(840),
    UNKNOWN(-1);

    private int value;

    CountryCode(int value) {
        this.value = value;
    }

    public static CountryCode fromValue(int value) {
        for (CountryCode code : CountryCode.values()) {
            if (value == code.getValue()) {
                return code;
            }
        }
        return CountryCode.UNKNOWN;
    }

    public int getValue() {
        return this.value;
    }
}
