/*
 * Creates HomeTracker objects for Dagger by calling HomeModule.homeTracker with an IAnalytics
 * taken from the injected provider. get() resolves that dependency on each call and routes through
 * the static homeTracker helper, which throws if the module returns null.
 */
package com.briratro.presentation.mobile.android.sprite.di.home;

import com.briratro.presentation.mobile.android.sprite.analytics.home.HomeTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomeTrackerFactory implements Factory<HomeTracker> {
  private final HomeModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public HomeModule_HomeTrackerFactory(HomeModule module,
      Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeTracker get() {
    return homeTracker(module, analyticsProvider.get());
  }

  /**
   * Works the same as the constructor, so wiring code can call this static method instead of new.
   */
  public static HomeModule_HomeTrackerFactory create(HomeModule module,
      Provider<IAnalytics> analyticsProvider) {
    return new HomeModule_HomeTrackerFactory(module, analyticsProvider);
  }

  public static HomeTracker homeTracker(HomeModule instance, IAnalytics analytics) {
    return Preconditions.checkNotNull(instance.homeTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
