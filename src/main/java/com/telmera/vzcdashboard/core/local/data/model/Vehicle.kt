/*
 * Models a vehicle and builds its display text from either its label or its vehicle number, chosen
 * by the coordinator's shared vehicleTreeDisplayVehicle setting.
 */
package com.telmera.vzcdashboard.core.local.data.model

import com.telmera.vzcdashboard.VZCDashboardCoordinator
import com.telmera.vzcdashboard.utils.StringUtils

data class Vehicle(
    val id: Long,
    val label: String?,
    val driverName: String?,
    val vehicleNumber: String?
) {
    // Display mode 0 prefers the label, 1 prefers the vehicle number; any other mode shows the label.
    fun getVehicleDisplay(): String {
        // The when expression can yield null because both fields are nullable, and the setting is
        // read again on every call.
        val result = when (
            VZCDashboardCoordinator.instance.vehicleTreeDisplayVehicle
        ) {
            0 -> {
                if (StringUtils.isNullOrEmpty(label)) {
                    // For example, in mode 0 with a null label and number "V12", the result is
                    // "V12".
                    vehicleNumber
                } else {
                    label
                }
            }

            1 -> {
                if (StringUtils.isNullOrEmpty(vehicleNumber)) {
                    label
                } else {
                    vehicleNumber
                }
            }

            else -> label
        }
        // Turns a missing value into an empty string so callers always get a non-null result, for
        // example in mode 1 when both fields are null.
        return result ?: ""
    }
}
