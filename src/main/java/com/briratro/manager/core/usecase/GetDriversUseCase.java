/*
 * Hands driver queries to the injected DriverRepository: a keyword and group search returned as an
 * Observable, and a direct lookup by id.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.collection.Collection;
import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.core.model.Driver;

import javax.inject.Inject;

import rx.Observable;

public class GetDriversUseCase {

    /**
     * Set by field injection after construction, so it is null until injection runs, and calls
     * made before then throw NullPointerException.
     */
    @Inject DriverRepository driverRepository;

    @Inject
    public GetDriversUseCase() {
    }

    public Observable<Collection<Driver>> build(String keyword, Long... groupIds){
        return driverRepository.getByKeywordAndGroup(keyword, groupIds);
    }

    public Driver getDriverById(long driverId){
        return driverRepository.getDriverById(driverId);
    }
}
