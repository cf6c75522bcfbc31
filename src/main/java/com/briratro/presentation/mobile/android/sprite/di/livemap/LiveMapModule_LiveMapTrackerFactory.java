/*
 * Produces LiveMapTracker objects for Dagger through LiveMapModule.liveMapTracker. Each get()
 * fetches an IAnalytics from its provider at call time, then calls the static liveMapTracker
 * helper with the stored module. That helper rejects a null result.
 */
package com.briratro.presentation.mobile.android.sprite.di.livemap;

import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveMapModule_LiveMapTrackerFactory implements Factory<LiveMapTracker> {
  private final LiveMapModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public LiveMapModule_LiveMapTrackerFactory(LiveMapModule module,
      Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LiveMapTracker get() {
    return liveMapTracker(module, analyticsProvider.get());
  }

  public static LiveMapModule_LiveMapTrackerFactory create(LiveMapModule module,
      Provider<IAnalytics> analyticsProvider) {
    return new LiveMapModule_LiveMapTrackerFactory(module, analyticsProvider);
  }

  /**
   * The module is an explicit parameter, so a caller that already holds both arguments can use
   * this without a factory instance.
   */
  public static LiveMapTracker liveMapTracker(LiveMapModule instance, IAnalytics analytics) {
    // A null tracker from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.liveMapTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
