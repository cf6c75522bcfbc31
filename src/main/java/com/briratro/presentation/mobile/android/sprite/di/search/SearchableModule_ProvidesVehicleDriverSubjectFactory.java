/*
 * Hands out the SearchableModule's shared BehaviorSubject so injected code can emit
 * VehicleDriverSearchParams that Observable subscribers then receive.
 */
package com.briratro.presentation.mobile.android.sprite.di.search;

import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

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
    // Repeated calls return one subject per module, so every injection point using the same module
    // writes to the same stream.
    return providesVehicleDriverSubject(module);
  }

  public static SearchableModule_ProvidesVehicleDriverSubjectFactory create(SearchableModule module) {  
    return new SearchableModule_ProvidesVehicleDriverSubjectFactory(module);
  }

  /**
   * Proxies {@link SearchableModule#providesVehicleDriverSubject()}.
   */
  public static BehaviorSubject<VehicleDriverSearchParams> providesVehicleDriverSubject(SearchableModule instance) {
    // Rejects a null subject with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesVehicleDriverSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
