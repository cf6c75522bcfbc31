/*
 * Supplies HomeTrackerImpl objects through the Dagger Factory interface: get takes an IAnalytics
 * from the stored provider and hands it to the constructor by way of newInstance.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.home;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrackerImpl_Factory implements Factory<HomeTrackerImpl> {
  private final Provider<IAnalytics> analyticsProvider;

  public HomeTrackerImpl_Factory(Provider<IAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a fresh tracker on each call, asking the provider for its IAnalytics every time instead
   * of keeping an earlier instance.
   */
  @Override
  public HomeTrackerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static HomeTrackerImpl_Factory create(Provider<IAnalytics> analyticsProvider) {
    return new HomeTrackerImpl_Factory(analyticsProvider);
  }

  public static HomeTrackerImpl newInstance(IAnalytics analytics) {
    return new HomeTrackerImpl(analytics);
  }
}
