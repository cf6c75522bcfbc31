/*
 * Lets Dagger obtain PlacesTrackerImpl instances: the IAnalytics provider stored at creation is
 * resolved in get and passed straight into the tracker's constructor.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.places;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesTrackerImpl_Factory implements Factory<PlacesTrackerImpl> {
  private final Provider<IAnalytics> analyticsProvider;

  public PlacesTrackerImpl_Factory(Provider<IAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Nothing is cached here, so every call constructs another tracker from whatever the provider
   * returns at that moment.
   */
  @Override
  public PlacesTrackerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static PlacesTrackerImpl_Factory create(Provider<IAnalytics> analyticsProvider) {
    return new PlacesTrackerImpl_Factory(analyticsProvider);
  }

  public static PlacesTrackerImpl newInstance(IAnalytics analytics) {
    return new PlacesTrackerImpl(analytics);
  }
}
