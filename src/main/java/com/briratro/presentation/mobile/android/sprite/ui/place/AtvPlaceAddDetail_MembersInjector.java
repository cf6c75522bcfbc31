/*
 * Sets the PlacesTracker field of an AtvPlaceAddDetail from a Provider, which is what the
 * inject(this) call in that activity's onCreate relies on.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtvPlaceAddDetail_MembersInjector implements MembersInjector<AtvPlaceAddDetail> {
  private final Provider<PlacesTracker> placesTrackerProvider;

  public AtvPlaceAddDetail_MembersInjector(Provider<PlacesTracker> placesTrackerProvider) {
    this.placesTrackerProvider = placesTrackerProvider;
  }

  public static MembersInjector<AtvPlaceAddDetail> create(
      Provider<PlacesTracker> placesTrackerProvider) {
    return new AtvPlaceAddDetail_MembersInjector(placesTrackerProvider);
  }

  @Override
  public void injectMembers(AtvPlaceAddDetail instance) {
    // Each injection takes a tracker from the provider at that moment; whether it is a new
    // instance depends on the provider.
    injectPlacesTracker(instance, placesTrackerProvider.get());
  }

  /**
   * Writes the field directly, which works because placesTracker is package-private and not
   * private.
   */
  public static void injectPlacesTracker(AtvPlaceAddDetail instance, PlacesTracker placesTracker) {
    instance.placesTracker = placesTracker;
  }
}
