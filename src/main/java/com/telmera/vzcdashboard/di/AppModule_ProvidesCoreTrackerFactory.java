/*
 * Builds a CoreTracker for the graph from an Analytics instance by delegating to the module's
 * providesCoreTracker. The Analytics dependency is requested only when get() runs, not when the
 * factory is created, so creating the factory resolves nothing.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.analytics.Analytics;
import com.telmera.vzcdashboard.core.analytics.CoreTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCoreTrackerFactory implements Factory<CoreTracker> {
  private final AppModule module;

  private final Provider<Analytics> analyticsProvider;

  public AppModule_ProvidesCoreTrackerFactory(AppModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoreTracker get() {
    return providesCoreTracker(module, analyticsProvider.get());
  }

  public static AppModule_ProvidesCoreTrackerFactory create(AppModule module, Provider<Analytics> analyticsProvider) {
    return new AppModule_ProvidesCoreTrackerFactory(module, analyticsProvider);
  }

  public static CoreTracker providesCoreTracker(AppModule instance, Analytics analytics) {
    // A null tracker from the module ends in a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNull(instance.providesCoreTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
