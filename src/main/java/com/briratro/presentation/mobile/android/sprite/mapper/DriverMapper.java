/*
 * Converts local Driver objects into immutable core-model Driver objects built with
 * Driver.Builder, either singly or as a Collection.
 */
package com.briratro.presentation.mobile.android.sprite.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.collection.ListBasedCollection;
import com.briratro.manager.core.model.Driver;

import java.util.ArrayList;
import java.util.List;

public class DriverMapper {

    @Nullable
    public Driver from(com.briratro.presentation.mobile.android.sprite.model.local.Driver driver) {
        if (driver == null) {
            return null;
        }

        // The local row state must be non-null, because its core state value is read here.
        return new Driver.Builder(driver.getId())
                .withFullName(driver.getDriverName())
                .withNumber(driver.getDriverNumber())
                .withState(driver.getRowState().getObjectRowState()).build();
    }


    /**
     * A null input gives an empty collection. A null element maps to a null entry, so positions
     * line up with the input.
     */
    @NonNull
    public Collection<Driver> fromCollection(Collection<com.briratro.presentation.mobile.android.sprite.model.local.Driver> drivers) {
        List<Driver> newDrivers = new ArrayList<>();
        if (drivers != null) {
            for (int iter=0; iter<drivers.size(); iter++) {
                newDrivers.add(from(drivers.getItemAt(iter)));
            }
        }

        return new ListBasedCollection<Driver>(newDrivers);
    }
}
