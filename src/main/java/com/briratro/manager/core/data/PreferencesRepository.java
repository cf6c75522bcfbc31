/*
 * Reads the saved sorting choices, kept separately for vehicle and driver lists.
 */
package com.briratro.manager.core.data;

import com.briratro.manager.core.enums.SortingOption;

public interface PreferencesRepository {

    SortingOption getVehicleSortingOption();

    SortingOption getDriverSortingOption();
}
