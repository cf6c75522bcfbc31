package com.briratro.manager.core.data;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.model.Driver;

import rx.Observable;

/**
 * The accessible groups are varargs, so callers may pass none, several or an array.
 */
public interface DriverRepository extends Repository<Driver> {

    /**
     * Returns drivers matching the keyword within the given groups
     *
     * @param keyword          to match drivers
     * @param accessibleGroups groups whose drivers will be selected
     */
    Observable<Collection<Driver>> getByKeywordAndGroup(
            String keyword,
            Long... accessibleGroups
    );

    /**
     * Takes a primitive id, so passing a null Long fails when it is unboxed at the call site.
     */
    Driver getDriverById(long driverId);

}
