/*
 * Provides an IAnalytics binding for Dagger by passing an IAnalytics from the provider through
 * LaunchModule.analytics and returning that method's result. The input and the output share one
 * type, so the provider passed in decides which IAnalytics the module method receives.
 */
package com.briratro.presentation.mobile.android.sprite.di.launch;

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_AnalyticsFactory implements Factory<IAnalytics> {
  private final LaunchModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public LaunchModule_AnalyticsFactory(LaunchModule module,
      Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IAnalytics get() {
    return analytics(module, analyticsProvider.get());
  }

  public static LaunchModule_AnalyticsFactory create(LaunchModule module,
      Provider<IAnalytics> analyticsProvider) {
    return new LaunchModule_AnalyticsFactory(module, analyticsProvider);
  }

  public static IAnalytics analytics(LaunchModule instance, IAnalytics analytics) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.analytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
