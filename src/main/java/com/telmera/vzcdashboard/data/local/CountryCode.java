/*
 * Maps integer country codes to enum constants, so 840 becomes USA and getValue on USA returns
 * 840.
 */
package com.telmera.vzcdashboard.data.local;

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

    /**
     * Any code not listed, including 0, falls through the loop to UNKNOWN.
     */
    public static CountryCode fromValue(final int value) {
        for (CountryCode code : CountryCode.values()) {
            if (value == code.value) {
                return code;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
