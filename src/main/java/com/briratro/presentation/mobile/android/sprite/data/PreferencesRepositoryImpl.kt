/*
 * Turns the integer vehicle and driver display settings held by DataManager into sorting options.
 */
package com.briratro.presentation.mobile.android.sprite.data

import com.briratro.manager.core.data.PreferencesRepository
import com.briratro.manager.core.enums.SortingOption
import com.briratro.presentation.mobile.android.sprite.DataManager

import javax.inject.Inject

class PreferencesRepositoryImpl @Inject constructor() : PreferencesRepository {

    override fun getVehicleSortingOption(): SortingOption {
        // 0 gives LABEL and 1 gives NUMBER. Any other value, for example 2 or -1, gives DEFAULT.
        return when (DataManager.getInstance().getVehicleTreeDisplayVehicle()) {
            0 -> SortingOption.LABEL
            1 -> SortingOption.NUMBER
            else -> SortingOption.DEFAULT
        }
    }

    override fun getDriverSortingOption(): SortingOption {
        // Uses the same mapping as for vehicles, except that 0 gives NAME instead of LABEL.
        return when (DataManager.getInstance().getVehicleTreeDisplayDriver()) {
            0 -> SortingOption.NAME
            1 -> SortingOption.NUMBER
            else -> SortingOption.DEFAULT
        }
    }
}
