/*
 * Supplies StreetViewTracker instances for Dagger by delegating to
 * FindNearestModule.streetViewTracker. Each get() call pulls an IAnalytics from the stored
 * provider and hands it, with the stored module, to the static helper. That helper rejects a null
 * result.
 */
package com.briratro.presentation.mobile.android.sprite.di.findnearest;

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindNearestModule_StreetViewTrackerFactory implements Factory<StreetViewTracker> {
  private final FindNearestModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public FindNearestModule_StreetViewTrackerFactory(FindNearestModule module,
      Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StreetViewTracker get() {
    // Nothing is cached here: every call asks the provider again and invokes the module method
    // again.
    return streetViewTracker(module, analyticsProvider.get());
  }

  public static FindNearestModule_StreetViewTrackerFactory create(FindNearestModule module,
      Provider<IAnalytics> analyticsProvider) {
    return new FindNearestModule_StreetViewTrackerFactory(module, analyticsProvider);
  }

  public static StreetViewTracker streetViewTracker(FindNearestModule instance,
      IAnalytics analytics) {
    // A null from the module method becomes a NullPointerException with this message, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(instance.streetViewTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
