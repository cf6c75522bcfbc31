/*
 * Turns integer permission levels 0 to 2 into statuses. fromValue returns UNKNOWN for any other
 * code, e.g. 5.
 */
package com.briratro.presentation.mobile.android.sprite

enum class PermissionStatus(val value: Int) {
    DISABLED(0), READ_ONLY(1), FULL(2), UNKNOWN(-1);

    companion object {

        fun fromValue(value: Int): PermissionStatus {
            for (status in PermissionStatus.values()) {
                if (value == status.value) {
                    return status
                }
            }
            return UNKNOWN
        }
    }
}
