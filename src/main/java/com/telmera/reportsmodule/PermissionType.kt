/*
 * Holds two codes per permission, but fromValue matches only value: "36" gives UNKNOWN, while
 * "_x0033_6" gives REPORTS.
 */
package com.telmera.reportsmodule

enum class PermissionType(val value: String, val newValue: String) {
    REPORTS("_x0033_6", "36"),
    DAILY_REPORT("_x0038_2", "82"),
    TRAVEL_AND_STOP_REPORT("_x0038_4", "84"),
    SUMMARY_REPORT("_x0031_41", "141"),
    UNKNOWN("", "");

    companion object {
        fun fromValue(value: String) = values().find { it.value == value } ?: UNKNOWN
    }
}
