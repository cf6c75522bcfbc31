/*
 * Maps ISO 3166 numeric country codes to constants; fromValue does a linear scan and falls back to
 * UNKNOWN (-1) for any code not listed, for example 0.
 */
package com.telmera.reportsmodule.model.local;

/**
 * ISO3166 Country Code
 */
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
        for (CountryCode cc : values()) {
            if (value == cc.value) {
                return cc;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
