/*
 * Builds core Driver objects from local Driver models, one at a time or for a whole collection,
 * the reverse direction of DeprecatedDriverMapper.
 */
package com.telmera.reportsmodule.mapper;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.collection.ListBasedCollection;
import com.telmera.reportsmodule.core.model.Driver;

import java.util.ArrayList;
import java.util.List;

public class DriverMapper {

    public Driver from(com.telmera.reportsmodule.model.local.Driver driver) {
        if (driver == null) return null;

        // getRowState() must be non-null; the enum is stored as its raw flag value, so
        // RowStateDeleted becomes 4.
        return new Driver.Builder(driver.getId())
                .withFullName(driver.getDriverName())
                .withNumber(driver.getDriverNumber())
                .withState(driver.getRowState().getObjectRowState())
                .build();
    }

    public Collection<Driver> fromCollection(Collection<com.telmera.reportsmodule.model.local.Driver> drivers) {
        List<Driver> result = new ArrayList<>();

        // A null input collection yields an empty collection rather than null.
        if (drivers != null) {
            for (int i = 0; i < drivers.size(); i++) {
                // Null items map to null and are still added, so result positions line up with the
                // input.
                Driver driver = this.from(drivers.getItemAt(i));
                result.add(driver);
            }
        }

        return new ListBasedCollection<>(result);
    }
}
