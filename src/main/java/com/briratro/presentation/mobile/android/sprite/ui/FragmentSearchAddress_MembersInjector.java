/*
 * Fills FragmentSearchAddress's two @Inject fields, placesTracker and logger, from the providers
 * given at construction. injectMembers takes one value from each provider per call and assigns it
 * straight to the package-visible field.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSearchAddress_MembersInjector implements MembersInjector<FragmentSearchAddress> {
  private final Provider<PlacesTracker> placesTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public FragmentSearchAddress_MembersInjector(Provider<PlacesTracker> placesTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.placesTrackerProvider = placesTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<FragmentSearchAddress> create(
      Provider<PlacesTracker> placesTrackerProvider, Provider<Logger> loggerProvider) {
    return new FragmentSearchAddress_MembersInjector(placesTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(FragmentSearchAddress instance) {
    // get() is called on each injection, so whether fragments share an instance depends on the
    // provider's scope.
    injectPlacesTracker(instance, placesTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectPlacesTracker(FragmentSearchAddress instance,
      PlacesTracker placesTracker) {
    instance.placesTracker = placesTracker;
  }

  public static void injectLogger(FragmentSearchAddress instance, Logger logger) {
    instance.logger = logger;
  }
}
