/*
 * Sets AtvGarminStop's streetViewTracker and logger fields from two Dagger providers.
 * injectMembers asks each provider for an instance on every call and assigns both, while the
 * static helpers set either field on its own. The fields are package-private in AtvGarminStop,
 * which lets these static methods in the same package write them directly.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtvGarminStop_MembersInjector implements MembersInjector<AtvGarminStop> {
  private final Provider<StreetViewTracker> streetViewTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public AtvGarminStop_MembersInjector(
      Provider<StreetViewTracker> streetViewTrackerProvider, Provider<Logger> loggerProvider) {
    this.streetViewTrackerProvider = streetViewTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AtvGarminStop> create(
      Provider<StreetViewTracker> streetViewTrackerProvider, Provider<Logger> loggerProvider) {
    return new AtvGarminStop_MembersInjector(streetViewTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AtvGarminStop instance) {
    // The tracker is set before the logger; whether get() returns a new or a shared instance
    // depends on the provider's scope.
    injectStreetViewTracker(instance, streetViewTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectStreetViewTracker(
      AtvGarminStop instance, StreetViewTracker streetViewTracker) {
    instance.streetViewTracker = streetViewTracker;
  }

  public static void injectLogger(AtvGarminStop instance, Logger logger) {
    instance.logger = logger;
  }
}
