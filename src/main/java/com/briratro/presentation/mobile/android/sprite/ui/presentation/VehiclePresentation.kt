/*
 * Chooses the text shown for a vehicle from its label and number, ordered by DataManager's
 * vehicleTreeDisplayVehicle setting, which is read again on each access.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presentation

import com.briratro.manager.core.model.Vehicle
import com.briratro.presentation.mobile.android.sprite.DataManager
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils

/**
 * Presentation layer for the Vehicle
 */
class VehiclePresentation(private val vehicle: Vehicle) : Presentable {

    val displayName: String
        get() {
            val displayVehicle = DataManager.getInstance().vehicleTreeDisplayVehicle
            // 0 prefers label, 1 prefers number, each falling back to the other when null or
            // empty, and other values use label; a null result becomes an empty string, so setting
            // 0 with both null gives "".
            return when (displayVehicle) {
                0 -> {
                    if (StringUtils.isNullOrEmpty(vehicle.label)) {
                        vehicle.number
                    } else {
                        vehicle.label
                    }
                }
                1 -> {
                    if (StringUtils.isNullOrEmpty(vehicle.number)) {
                        vehicle.label
                    } else {
                        vehicle.number
                    }
                }
                else -> vehicle.label
            } ?: ""
        }
}
