package com.telmera.vzcdashboard.data.local;

/**
 * The index corresponds to the API's index for the timespans
 * 0 - Sunday
 * 1 - Monday
 * 2 - Tuesday
 * 3 - Wednesday
 * 4 - Thursday
 * 5 - Friday
 * 6 - Saturday
 * 7 - Today
 * 8 - Yesterday
 * 10 - This week
 * 11 - Last week
 * 12 - Last 7 days
 * 13 - Last work week
 * 14 - Two weeks ago
 * 15 - Three weeks ago
 * 16 - Four weeks ago
 * 20 - this month
 * 21 - Last month
 * 22 - Last 30 days
 * 23 - two months ago
 * 24 - last 3 months
 * 25 - last 90 days
 * 30 - this quarter
 * 31 - last quarter
 * 32 - Q1
 * 33 - Q2
 * 34 - Q3
 * 35 - Q4
 * 36 - Two quarters ago
 * 40 - this year
 * 41 - last 12 months
 * 50 - Dawn of time
 */

public enum FuzzyDate {
    /**
     * Codes have gaps, for example 9 and 17 to 19. Those values map to UNKNOWN.
     */
    SUNDAY(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    TODAY(7),
    YESTERDAY(8),
    THIS_WEEK(10),
    LAST_WEEK(11),
    LAST_SEVEN_DAYS(12),
    LAST_WORK_WEEK(13),
    TWO_WEEKS_AGO(14),
    THREE_WEEKS_AGO(15),
    FOUR_WEEKS_AGO(16),
    THIS_MONTH(20),
    LAST_MONTH(21),
    LAST_30_DAYS(22),
    TWO_MONTHS_AGO(23),
    LAST_THREE_MONTHS(24),
    LAST_90_DAYS(25),
    THIS_QUARTER(30),
    LAST_QUARTER(31),
    Q1(32),
    Q2(33),
    Q3(34),
    Q4(35),
    TWO_QUARTERS_AGO(36),
    THIS_YEAR(40),
    LAST_12_MONTHS(41),
    DAWN_OF_TIME(50),
    UNKNOWN(-1);

    private int value;

    FuzzyDate(int value) {
        this.value = value;

    }

    /**
     * Exact match only. Any unlisted API timespan index returns UNKNOWN rather than the nearest
     * constant.
     */
    public static FuzzyDate fromValue(final int value) {
        for (FuzzyDate date : FuzzyDate.values()) {
            if (value == date.value) {
                return date;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

}
