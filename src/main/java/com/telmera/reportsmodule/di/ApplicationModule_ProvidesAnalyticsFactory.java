/*
 * Gives Dagger the analytics object from ApplicationModule.providesAnalytics, and fails with
 * NullPointerException if that returns null.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAnalyticsFactory implements Factory<IAnalytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IAnalytics get() {
    return Preconditions.checkNotNull(module.providesAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator used in place of the constructor. The proxy below calls the module method
   * directly and skips the null check.
   */
  public static Factory<IAnalytics> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesAnalyticsFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesAnalytics()}. */
  public static IAnalytics proxyProvidesAnalytics(ApplicationModule instance) {
    return instance.providesAnalytics();
  }
}
