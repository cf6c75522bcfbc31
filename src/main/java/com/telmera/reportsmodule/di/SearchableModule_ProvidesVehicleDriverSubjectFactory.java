/*
 * Hands out the module's BehaviorSubject of search parameters so callers can push new values into
 * it. Every get() returns the same object that the Observable factory exposes, which keeps
 * publishers and subscribers on one stream.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.utility.VehicleDriverSearchParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class SearchableModule_ProvidesVehicleDriverSubjectFactory implements Factory<BehaviorSubject<VehicleDriverSearchParams>> {
  private final SearchableModule module;

  public SearchableModule_ProvidesVehicleDriverSubjectFactory(SearchableModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<VehicleDriverSearchParams> get() {  
    // Returns the shared subject rather than a new one. A null result is rejected with this
    // message.
    return Preconditions.checkNotNull(
        module.providesVehicleDriverSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<VehicleDriverSearchParams>> create(SearchableModule module) {  
    return new SearchableModule_ProvidesVehicleDriverSubjectFactory(module);
  }

  public static BehaviorSubject<VehicleDriverSearchParams> proxyProvidesVehicleDriverSubject(SearchableModule instance) {
    return instance.providesVehicleDriverSubject();
  }
}
