/*
 * Exposes the module's search-params subject as an Observable binding, delegating each get call to
 * providesVehicleDriverObservable on the held SearchableModule.
 */
package com.briratro.presentation.mobile.android.sprite.di.search;

import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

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
    // Every call returns the same subject the module created, not a new stream.
    return providesVehicleDriverObservable(module);
  }

  public static SearchableModule_ProvidesVehicleDriverObservableFactory create(SearchableModule module) {  
    return new SearchableModule_ProvidesVehicleDriverObservableFactory(module);
  }

  /**
   * Proxies {@link SearchableModule#providesVehicleDriverObservable()}.
   */
  public static Observable<VehicleDriverSearchParams> providesVehicleDriverObservable(SearchableModule instance) {
    // The module returns a field set at construction, so this check only fails if that field were
    // null.
    return Preconditions.checkNotNull(instance.providesVehicleDriverObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
