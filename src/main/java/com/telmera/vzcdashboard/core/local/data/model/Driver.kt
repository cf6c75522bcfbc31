/*
 * Models a driver and chooses whether to show its name or its number, based on the coordinator's
 * shared vehicleTreeDisplayDriver setting.
 */
package com.telmera.vzcdashboard.core.local.data.model

import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.utils.StringUtils

data class Driver(
    val id: Long,
    val driverName: String?,
    val driverNumber: String?
) {
    // Display mode 0 prefers the name, 1 prefers the number; any other mode shows the name.
    fun getDriverDisplay(): String? {
        // The setting is read again on every call, so the same immutable Driver can display
        // differently once that setting changes.
        return when (
            VZCDashboardCoordinator.instance.vehicleTreeDisplayDriver
        ) {
            // For example, with a name that fails this check and number "D7", the result is "D7".
            0 -> if (StringUtils.isNullOrEmpty(driverName)) {
                driverNumber
            } else {
                driverName
            }

            1 -> if (StringUtils.isNullOrEmpty(driverNumber)) {
                driverName
            } else {
                driverNumber
            }

            else -> {
                // Unlike the vehicle display, this can return null when the chosen field is
                // missing.
                driverName
            }
        }
    }
}
