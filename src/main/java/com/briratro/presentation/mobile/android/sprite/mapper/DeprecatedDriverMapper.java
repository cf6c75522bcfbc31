/*
 * Converts a core-model driver into the app's local Driver. It returns null when the core object
 * fails the Validations check.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

import com.briratro.manager.core.utils.Validations;
import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.local.Driver;

public class DeprecatedDriverMapper {
    public Driver from(com.briratro.manager.core.model.Driver driver) {
        if (Validations.isNotValid(driver)) {
            return null;
        }

        Driver newDriver = new Driver();

        // The core id is cast to int, which keeps only its low 32 bits.
        newDriver.setId((int)driver.getId());
        newDriver.setDriverName(driver.getFullName());
        newDriver.setDriverNumber(driver.getNumber());
        // The core state value is looked up through ObjectRowState.fromValue.
        newDriver.setRowState(ObjectRowState.fromValue(driver.getState()));

        return newDriver;
    }
}
