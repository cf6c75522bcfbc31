/*
 * Builds PlacesTracker objects for injection by handing an IAnalytics from the injected provider
 * to the held PlacesModule's placesTracker method on each get call. The static create and
 * placesTracker methods let callers build the factory or run the module call without keeping an
 * instance.
 */
package com.briratro.presentation.mobile.android.sprite.di.places;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_PlacesTrackerFactory implements Factory<PlacesTracker> {
  private final PlacesModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public PlacesModule_PlacesTrackerFactory(PlacesModule module, Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public PlacesTracker get() {  
    // IAnalytics is fetched at call time rather than in the constructor, so the provider is not
    // touched until a tracker is requested.
    return placesTracker(module, analyticsProvider.get());
  }

  public static PlacesModule_PlacesTrackerFactory create(PlacesModule module, Provider<IAnalytics> analyticsProvider) {  
    return new PlacesModule_PlacesTrackerFactory(module, analyticsProvider);
  }

  /**
   * Proxies {@link PlacesModule#placesTracker(IAnalytics)}.
   */
  public static PlacesTracker placesTracker(PlacesModule instance, IAnalytics analytics) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.placesTracker(analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
