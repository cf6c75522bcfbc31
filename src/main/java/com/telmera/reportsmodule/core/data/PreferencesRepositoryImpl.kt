/*
 * Reads the vehicle and driver tree display settings from the DataManager singleton on each call.
 * It maps 0 and 1 to named SortingOption values and any other number to DEFAULT.
 */
package com.telmera.reportsmodule.core.data

import com.telmera.reportsmodule.DataManager
import com.telmera.reportsmodule.core.enums.SortingOption
import javax.inject.Inject

class PreferencesRepositoryImpl @Inject constructor(): PreferencesRepository {
    override fun getVehicleSortingOption(): SortingOption {
        return when (DataManager.getInstance().vehicleTreeDisplayVehicle) {
            0 -> SortingOption.LABEL
            1 -> SortingOption.NUMBER
            else -> SortingOption.DEFAULT
        }
    }

    override fun getDriverSortingOption(): SortingOption {
        return when (DataManager.getInstance().vehicleTreeDisplayDriver) {
            // For drivers 0 means NAME where vehicles use LABEL; 1 means NUMBER for both.
            0 -> SortingOption.NAME
            1 -> SortingOption.NUMBER
            else -> SortingOption.DEFAULT
        }
    }
}
