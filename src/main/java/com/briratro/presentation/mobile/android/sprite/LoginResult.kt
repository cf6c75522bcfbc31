/*
 * Maps integer login status codes to named results. fromValue scans the entries in order and
 * returns UNKNOWN (-1) for any code without an entry, e.g. 7.
 */
package com.briratro.presentation.mobile.android.sprite

enum class LoginResult constructor(val value: Int) {
    SUCCESS(0),
    FAILURE(1),
    UPGRADE(2),
    USER_LOCKED(3),
    USER_NOT_CACHED(4),
    FAILURE_FORCE_LOGOUT(5),
    UNKNOWN(-1);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): LoginResult {
            for (status in LoginResult.values()) {
                if (value == status.value) {
                    return status
                }
            }
            return UNKNOWN
        }
    }
}
