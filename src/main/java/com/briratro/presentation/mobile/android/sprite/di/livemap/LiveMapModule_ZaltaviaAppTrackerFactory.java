/*
 * Builds ManagerAppZaltaviaTracker objects for Dagger from LiveMapModule.zaltaviaAppTracker. Each
 * time get() runs, it resolves an IAnalytics from the stored provider and then calls the static
 * zaltaviaAppTracker helper with the stored module.
 */
package com.briratro.presentation.mobile.android.sprite.di.livemap;

import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTracker;
import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding method is named zaltaviaAppTracker but yields a
 * ManagerAppZaltaviaTracker. A rename must change the module method, this factory's names
 * and its callers together.
 */
public final class LiveMapModule_ZaltaviaAppTrackerFactory implements Factory<ManagerAppZaltaviaTracker> {
  private final LiveMapModule module;

  private final Provider<IAnalytics> analyticsProvider;

  public LiveMapModule_ZaltaviaAppTrackerFactory(LiveMapModule module,
      Provider<IAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ManagerAppZaltaviaTracker get() {
    // The provider is queried on every call, so a change in what it supplies shows up in the next
    // tracker built.
    return zaltaviaAppTracker(module, analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the constructor, so wiring code can get the factory without new.
   */
  public static LiveMapModule_ZaltaviaAppTrackerFactory create(LiveMapModule module,
      Provider<IAnalytics> analyticsProvider) {
    return new LiveMapModule_ZaltaviaAppTrackerFactory(module, analyticsProvider);
  }

  public static ManagerAppZaltaviaTracker zaltaviaAppTracker(LiveMapModule instance,
      IAnalytics analytics) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.zaltaviaAppTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
