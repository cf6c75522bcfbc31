/*
 * Builds ReplayTrackerImpl for Dagger from a single IAnalytics provider; newInstance holds the
 * constructor call, and get feeds it the provider's current value.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.replay;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplayTrackerImpl_Factory implements Factory<ReplayTrackerImpl> {
  private final Provider<IAnalytics> analyticsProvider;

  public ReplayTrackerImpl_Factory(Provider<IAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * A call always produces a new tracker, since the factory keeps only the provider and asks it
   * for an IAnalytics each time.
   */
  @Override
  public ReplayTrackerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static ReplayTrackerImpl_Factory create(Provider<IAnalytics> analyticsProvider) {
    return new ReplayTrackerImpl_Factory(analyticsProvider);
  }

  public static ReplayTrackerImpl newInstance(IAnalytics analytics) {
    return new ReplayTrackerImpl(analytics);
  }
}
