/*
 * Creates ReplayTracker objects on demand: get pulls an IAnalytics from its provider and asks the
 * held ReplayModule to build the tracker from it. The static replayTracker method holds the null
 * check, so both the instance path and direct static callers get the same guarantee.
 */
package com.briratro.presentation.mobile.android.sprite.di.replay;

import com.briratro.presentation.mobile.android.sprite.analytics.replay.ReplayTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplayModule_ReplayTrackerFactory implements Factory<ReplayTracker> {
  private final ReplayModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public ReplayModule_ReplayTrackerFactory(ReplayModule module, Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public ReplayTracker get() {  
    // The provider is queried on each call, so no tracker or analytics object is kept between
    // calls.
    return replayTracker(module, analyticsProvider.get());
  }

  public static ReplayModule_ReplayTrackerFactory create(ReplayModule module, Provider<IAnalytics> analyticsProvider) {  
    return new ReplayModule_ReplayTrackerFactory(module, analyticsProvider);
  }

  /**
   * Proxies {@link ReplayModule#replayTracker(IAnalytics)}.
   */
  public static ReplayTracker replayTracker(ReplayModule instance, IAnalytics analytics) {
    // Null from ReplayModule.replayTracker becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.replayTracker(analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
