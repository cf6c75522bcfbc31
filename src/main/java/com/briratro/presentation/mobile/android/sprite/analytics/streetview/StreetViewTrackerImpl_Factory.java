/*
 * Serves StreetViewTrackerImpl to Dagger by holding an IAnalytics provider and, on get, resolving
 * it and constructing the tracker through newInstance.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.streetview;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetViewTrackerImpl_Factory implements Factory<StreetViewTrackerImpl> {
  private final Provider<IAnalytics> analyticsProvider;

  public StreetViewTrackerImpl_Factory(Provider<IAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a distinct tracker per call; the IAnalytics comes fresh from the provider, so reuse
   * depends entirely on how that provider is bound.
   */
  @Override
  public StreetViewTrackerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static StreetViewTrackerImpl_Factory create(Provider<IAnalytics> analyticsProvider) {
    return new StreetViewTrackerImpl_Factory(analyticsProvider);
  }

  public static StreetViewTrackerImpl newInstance(IAnalytics analytics) {
    return new StreetViewTrackerImpl(analytics);
  }
}
