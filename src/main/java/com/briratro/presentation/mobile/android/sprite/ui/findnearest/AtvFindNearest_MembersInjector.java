/*
 * Sets the streetViewTracker field of an AtvFindNearest from a Provider. injectMembers takes one
 * instance from the provider on each call and passes it to the static injectStreetViewTracker.
 * That method writes the field directly, so the field must be reachable from this package.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtvFindNearest_MembersInjector implements MembersInjector<AtvFindNearest> {
  /**
   * Asked on every injectMembers call; whether it returns the same tracker each time depends on
   * how it is bound.
   */
  private final Provider<StreetViewTracker> streetViewTrackerProvider;

  public AtvFindNearest_MembersInjector(Provider<StreetViewTracker> streetViewTrackerProvider) {
    this.streetViewTrackerProvider = streetViewTrackerProvider;
  }

  public static MembersInjector<AtvFindNearest> create(
      Provider<StreetViewTracker> streetViewTrackerProvider) {
    return new AtvFindNearest_MembersInjector(streetViewTrackerProvider);
  }

  @Override
  public void injectMembers(AtvFindNearest instance) {
    injectStreetViewTracker(instance, streetViewTrackerProvider.get());
  }

  public static void injectStreetViewTracker(
      AtvFindNearest instance, StreetViewTracker streetViewTracker) {
    instance.streetViewTracker = streetViewTracker;
  }
}
