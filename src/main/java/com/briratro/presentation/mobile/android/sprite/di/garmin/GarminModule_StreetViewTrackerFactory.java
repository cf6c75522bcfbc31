/*
 * Builds StreetViewTracker objects for Dagger from GarminModule. get() fetches an IAnalytics from
 * its provider, passes it and the module to the static streetViewTracker helper, and returns that
 * helper's result.
 */
package com.briratro.presentation.mobile.android.sprite.di.garmin;

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GarminModule_StreetViewTrackerFactory implements Factory<StreetViewTracker> {
  private final GarminModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public GarminModule_StreetViewTrackerFactory(GarminModule module,
      Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StreetViewTracker get() {
    // The analytics dependency is resolved at call time, not when the factory is constructed.
    return streetViewTracker(module, analyticsProvider.get());
  }

  public static GarminModule_StreetViewTrackerFactory create(GarminModule module,
      Provider<IAnalytics> analyticsProvider) {
    return new GarminModule_StreetViewTrackerFactory(module, analyticsProvider);
  }

  public static StreetViewTracker streetViewTracker(GarminModule instance, IAnalytics analytics) {
    // Preconditions.checkNotNull turns a null from the module method into a NullPointerException
    // carrying this message instead of returning null.
    return Preconditions.checkNotNull(instance.streetViewTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
