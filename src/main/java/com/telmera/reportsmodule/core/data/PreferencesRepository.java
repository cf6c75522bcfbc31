/*
 * Read-only access to the sort order chosen for driver lists and for vehicle lists.
 */
package com.telmera.reportsmodule.core.data;

import com.telmera.reportsmodule.core.enums.SortingOption;

public interface PreferencesRepository {

    SortingOption getDriverSortingOption();

    SortingOption getVehicleSortingOption();

}
