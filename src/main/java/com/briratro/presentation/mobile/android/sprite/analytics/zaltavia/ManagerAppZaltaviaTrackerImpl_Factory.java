/*
 * Provides ManagerAppZaltaviaTrackerImpl instances to Dagger: the factory keeps one IAnalytics
 * provider, and get resolves it and builds the tracker through the static newInstance method.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.zaltavia;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAppZaltaviaTrackerImpl_Factory implements Factory<ManagerAppZaltaviaTrackerImpl> {
  private final Provider<IAnalytics> analyticsProvider;

  public ManagerAppZaltaviaTrackerImpl_Factory(Provider<IAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call makes a new tracker and asks the provider again for its IAnalytics, so whether
   * trackers share one analytics object is decided by the provider's binding.
   */
  @Override
  public ManagerAppZaltaviaTrackerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static ManagerAppZaltaviaTrackerImpl_Factory create(Provider<IAnalytics> analyticsProvider) {
    return new ManagerAppZaltaviaTrackerImpl_Factory(analyticsProvider);
  }

  public static ManagerAppZaltaviaTrackerImpl newInstance(IAnalytics analytics) {
    return new ManagerAppZaltaviaTrackerImpl(analytics);
  }
}
