/*
 * Maps numeric permission levels to statuses; fromValue returns UNKNOWN for any unmatched number,
 * e.g. 5.
 */
package com.telmera.reportsmodule

enum class PermissionStatus(val value: Int) {
    DISABLED(0),
    READ_ONLY(1),
    FULL(2),
    UNKNOWN(-1);

    companion object {
        fun fromValue(value: Int) = values().find { it.value == value } ?: UNKNOWN
    }
}
