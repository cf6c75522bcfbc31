package com.telmera.reportsmodule.repository;

import com.telmera.reportsmodule.core.collection.Collection;
import com.telmera.reportsmodule.core.data.Repository;
import com.telmera.reportsmodule.core.model.Vehicle;

import io.reactivex.Observable;

public interface VehicleRepository extends Repository<Vehicle> {

    /**
     * Get a {@link Vehicle} object by its ID
     *
     * @param id
     * @return {@link Vehicle}
     */
    Vehicle getVehicleById(long id);

    /**
     * Group ids are varargs, so a caller may pass none. The result arrives as one collection on an
     * RxJava 2 Observable.
     */
    Observable<Collection<Vehicle>> getByKeywordAndGroup(String keyword, Long... groupIds);
}
