/*
 * Permission level keyed by an integer code.
 */
package com.telmera.vzcalerts.base

enum class PermissionStatus constructor(val value: Int){
    DISABLED(0),
    READ_ONLY(1),
    FULL(2),
    UNKNOWN(-1);

    companion object {
        /**
         * Scans entries in order; 2 gives FULL, while an unmatched code such as 5 falls through to
         * UNKNOWN.
         */
        fun fromValue(value: Int): PermissionStatus {
            values().forEach { permissionStatus ->
                if (value == permissionStatus.value) return permissionStatus
            }
            return UNKNOWN
        }
    }
}
