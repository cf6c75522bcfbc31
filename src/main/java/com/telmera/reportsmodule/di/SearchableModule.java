/*
 * Shares one stream of vehicle and driver search parameters under two types: a BehaviorSubject for
 * code that pushes values, and an Observable for code that only subscribes.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.utility.VehicleDriverSearchParams;

import dagger.Provides;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@dagger.Module
public class SearchableModule {

    /**
     * Created once per module instance and returned by both providers. A value pushed into the
     * subject reaches Observable subscribers, and a late subscriber first receives the most recent
     * value.
     */
    private final BehaviorSubject<VehicleDriverSearchParams> subject = BehaviorSubject.create();

    @Provides
    BehaviorSubject<VehicleDriverSearchParams> providesVehicleDriverSubject() {
        return subject;
    }

    @Provides
    Observable<VehicleDriverSearchParams> providesVehicleDriverObservable() {
        return subject;
    }

}
