/*
 * Creates LiveMapTrackerImpl objects for Dagger by pairing one stored IAnalytics provider with the
 * static newInstance constructor call, which callers can also use directly.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.liveMap;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMapTrackerImpl_Factory implements Factory<LiveMapTrackerImpl> {
  private final Provider<IAnalytics> analyticsProvider;

  public LiveMapTrackerImpl_Factory(Provider<IAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call yields a separate tracker; the IAnalytics is fetched from the provider anew rather
   * than held in a field.
   */
  @Override
  public LiveMapTrackerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static LiveMapTrackerImpl_Factory create(Provider<IAnalytics> analyticsProvider) {
    return new LiveMapTrackerImpl_Factory(analyticsProvider);
  }

  public static LiveMapTrackerImpl newInstance(IAnalytics analytics) {
    return new LiveMapTrackerImpl(analytics);
  }
}
