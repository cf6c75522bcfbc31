/*
 * Permission kinds, each carrying two string identifiers, value and newValue.
 */
package com.telmera.vzcalerts.base

enum class PermissionType constructor(val value: String, val newValue: String) {
    DISPATCH_WINDOW("_x0033_0", "30"),
    DISPATCH_WINDOW_STOPS("_x0033_2", "32"),
    VIEW_DRIVER_DISPATCH("_x0031_89", "189"),
    UNKNOWN("", "");
}
