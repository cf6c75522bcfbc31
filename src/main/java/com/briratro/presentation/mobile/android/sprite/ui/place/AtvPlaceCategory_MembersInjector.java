/*
 * Injects the tracker into an AtvPlaceCategory: the provider is kept at construction, and each
 * injectMembers call draws one value from it and passes it through the static setter.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AtvPlaceCategory.placesTracker from the provider. The field must stay non-private so the
 * static setter can assign it.
 */
public final class AtvPlaceCategory_MembersInjector implements MembersInjector<AtvPlaceCategory> {
  private final Provider<PlacesTracker> placesTrackerProvider;

  public AtvPlaceCategory_MembersInjector(Provider<PlacesTracker> placesTrackerProvider) {
    this.placesTrackerProvider = placesTrackerProvider;
  }

  public static MembersInjector<AtvPlaceCategory> create(
      Provider<PlacesTracker> placesTrackerProvider) {
    return new AtvPlaceCategory_MembersInjector(placesTrackerProvider);
  }

  @Override
  public void injectMembers(AtvPlaceCategory instance) {
    injectPlacesTracker(instance, placesTrackerProvider.get());
  }

  /**
   * Static, so code that already holds a tracker can assign it without a provider or an injector
   * instance; it writes whatever it is given, null included.
   */
  public static void injectPlacesTracker(AtvPlaceCategory instance, PlacesTracker placesTracker) {
    instance.placesTracker = placesTracker;
  }
}
