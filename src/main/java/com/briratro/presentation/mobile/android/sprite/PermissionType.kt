/*
 * Pairs each permission with two string codes, value and newValue. Only value takes part in the
 * lookup below.
 */
package com.briratro.presentation.mobile.android.sprite

enum class PermissionType(val value: String, val newValue: String) {
    LIVE_MAP("_x0031_7", "17"),
    DASHBOARD("_x0034_2", "42"),
    REPORTS("_x0033_6", "36"),
    DAILY_REPORT("_x0038_2", "82"),
    TRAVEL_AND_STOP_REPORT("_x0038_4", "84"),
    SUMMARY_REPORT("_x0031_41", "141"),
    REPLAY("_x0032_2", "22"),
    ALERTS("_x0035_3", "53"),
    PLACES("_x0031_3", "13"),
    CREATE_PLACE("_x0031_32", "132"),
    FLEET_SERVICE("_x0037_8", "78"),
    SCORECARD("_x0031_46", "146"),
    FIND_NEAREST("_x0032_0", "20"),
    DISPATCH_WINDOW("_x0033_0", "30"),
    DISPATCH_WINDOW_STOPS("_x0033_2", "32"),
    MANAGE_DRIVERS("_x0033_", "3"),
    VIEW_DRIVER_DISPATCH("_x0031_89", "189"),
    SHOW_VEHICLE_SPEED("_x0031_03", "103"),
    SHOW_SPEED_LIMITS("_x0031_1", "11"),
    ZALTAVIA_LEGACY("_x0032_40", "240"),
    ZALTAVIA_NEW("_x0032_41", "241"),
    REVEAL_NOW("REVEAL_NOW", "9999"),
    UNKNOWN("", "");

    companion object {

        /**
         * Compares the argument by string equality against value alone and returns the first
         * matching entry in declaration order, or UNKNOWN if none matches. Passing a newValue such
         * as "17" therefore yields UNKNOWN, not LIVE_MAP.
         */
        fun fromValue(value: String): PermissionType {
            for (status in PermissionType.values()) {
                if (value == status.value) {
                    return status
                }
            }
            return UNKNOWN
        }
    }
}
