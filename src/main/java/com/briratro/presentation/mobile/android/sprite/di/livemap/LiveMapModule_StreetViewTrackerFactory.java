/*
 * Supplies StreetViewTracker objects for Dagger from LiveMapModule.streetViewTracker. This binding
 * is separate from the FindNearest and Garmin factories, which build the same type from their own
 * modules. get() reads an IAnalytics from its provider on each call and delegates to the static
 * helper, which throws if the module returns null.
 */
package com.briratro.presentation.mobile.android.sprite.di.livemap;

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveMapModule_StreetViewTrackerFactory implements Factory<StreetViewTracker> {
  private final LiveMapModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public LiveMapModule_StreetViewTrackerFactory(LiveMapModule module,
      Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StreetViewTracker get() {
    return streetViewTracker(module, analyticsProvider.get());
  }

  public static LiveMapModule_StreetViewTrackerFactory create(LiveMapModule module,
      Provider<IAnalytics> analyticsProvider) {
    return new LiveMapModule_StreetViewTrackerFactory(module, analyticsProvider);
  }

  /**
   * Takes the module as a parameter so it can run without a factory instance.
   */
  public static StreetViewTracker streetViewTracker(LiveMapModule instance, IAnalytics analytics) {
    return Preconditions.checkNotNull(instance.streetViewTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
