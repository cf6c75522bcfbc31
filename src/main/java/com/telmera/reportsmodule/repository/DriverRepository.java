package com.telmera.reportsmodule.repository;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.data.Repository;
import com.telmera.reportsmodule.core.model.Driver;

import io.reactivex.Observable;

public interface DriverRepository extends Repository<Driver> {

    /**
     * Get a {@link Driver} object by its ID
     *
     * @param id
     * @return {@link Driver}
     */
    Driver getDriverById(long id);

    /**
     * Group ids are varargs, so a caller may pass none. The result arrives as one collection on an
     * RxJava 2 Observable.
     */
    Observable<Collection<Driver>> getByKeywordAndGroup(String keyword, Long... groupIds);
}
