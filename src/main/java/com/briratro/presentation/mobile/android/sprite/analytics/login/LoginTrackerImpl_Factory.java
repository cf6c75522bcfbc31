/*
 * Gives Dagger a way to build LoginTrackerImpl: create wraps an IAnalytics provider, and get
 * resolves it and passes the result to newInstance.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.login;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTrackerImpl_Factory implements Factory<LoginTrackerImpl> {
  private final Provider<IAnalytics> analyticsProvider;

  public LoginTrackerImpl_Factory(Provider<IAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a newly built tracker on every call, resolving the IAnalytics provider again each time
   * instead of caching.
   */
  @Override
  public LoginTrackerImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static LoginTrackerImpl_Factory create(Provider<IAnalytics> analyticsProvider) {
    return new LoginTrackerImpl_Factory(analyticsProvider);
  }

  public static LoginTrackerImpl newInstance(IAnalytics analytics) {
    return new LoginTrackerImpl(analytics);
  }
}
