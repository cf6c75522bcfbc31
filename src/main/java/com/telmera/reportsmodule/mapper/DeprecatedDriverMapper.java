/*
 * Converts a core Driver into the local Driver model, narrowing its id to int and turning the
 * numeric state into an ObjectRowState.
 */
package com.telmera.reportsmodule.mapper;

import com.telmera.reportsmodule.model.ObjectRowState;
import com.telmera.reportsmodule.model.local.Driver;
import com.telmera.reportsmodule.utility.Validations;

public class DeprecatedDriverMapper {

    public Driver from(com.telmera.reportsmodule.core.model.Driver driver) {
        // Inputs that fail Validations.isNotValid give null instead of a Driver, so callers must
        // handle null.
        if (Validations.isNotValid(driver)) return null;

        Driver result = new Driver();
        result.setId((int) driver.getId());
        result.setDriverName(driver.getFullName());
        result.setDriverNumber(driver.getNumber());
        // The state is looked up by exact value, so an unlisted value such as 3 maps to
        // RowStateNone.
        result.setRowState(ObjectRowState.fromValue(driver.getState().intValue()));

        return result;
    }
}
