/*
 * Hands out the search-parameter stream typed as an Observable, through
 * SearchableModule.providesVehicleDriverObservable. Each get() returns the module's single
 * subject, so every consumer observes the same stream that the subject factory hands to
 * publishers.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.utility.VehicleDriverSearchParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class SearchableModule_ProvidesVehicleDriverObservableFactory implements Factory<Observable<VehicleDriverSearchParams>> {
  private final SearchableModule module;

  public SearchableModule_ProvidesVehicleDriverObservableFactory(SearchableModule module) {
    this.module = module;
  }

  @Override
  public Observable<VehicleDriverSearchParams> get() {  
    // The module returns its final field, so the null check only fails if the module instance is
    // itself broken.
    return Preconditions.checkNotNull(
        module.providesVehicleDriverObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<VehicleDriverSearchParams>> create(SearchableModule module) {  
    return new SearchableModule_ProvidesVehicleDriverObservableFactory(module);
  }

  public static Observable<VehicleDriverSearchParams> proxyProvidesVehicleDriverObservable(SearchableModule instance) {
    return instance.providesVehicleDriverObservable();
  }
}
