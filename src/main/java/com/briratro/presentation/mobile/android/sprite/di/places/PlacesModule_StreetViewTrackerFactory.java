/*
 * Provides StreetViewTracker objects by combining the held PlacesModule with an IAnalytics drawn
 * from a provider whenever get runs. It shares its module instance with any other factory built
 * from the same PlacesModule, so state in that module is common to both.
 */
package com.briratro.presentation.mobile.android.sprite.di.places;

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_StreetViewTrackerFactory implements Factory<StreetViewTracker> {
  private final PlacesModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public PlacesModule_StreetViewTrackerFactory(PlacesModule module, Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public StreetViewTracker get() {  
    // One analytics lookup and one module call happen per get; nothing is cached here, so repeated
    // calls may yield distinct trackers.
    return streetViewTracker(module, analyticsProvider.get());
  }

  public static PlacesModule_StreetViewTrackerFactory create(PlacesModule module, Provider<IAnalytics> analyticsProvider) {  
    return new PlacesModule_StreetViewTrackerFactory(module, analyticsProvider);
  }

  /**
   * Proxies {@link PlacesModule#streetViewTracker(IAnalytics)}.
   */
  public static StreetViewTracker streetViewTracker(PlacesModule instance, IAnalytics analytics) {
    // The module must not return null; if it does, this throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(instance.streetViewTracker(analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
