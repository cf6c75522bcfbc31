/*
 * Injects the tracker into an AtvPlaceAdd: injectMembers pulls one value from the stored provider
 * and hands it to the static setter, which writes the field.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AtvPlaceAdd.placesTracker from the provider. The field must stay non-private so the
 * static setter can assign it.
 */
public final class AtvPlaceAdd_MembersInjector implements MembersInjector<AtvPlaceAdd> {
  private final Provider<PlacesTracker> placesTrackerProvider;

  public AtvPlaceAdd_MembersInjector(Provider<PlacesTracker> placesTrackerProvider) {
    this.placesTrackerProvider = placesTrackerProvider;
  }

  public static MembersInjector<AtvPlaceAdd> create(
      Provider<PlacesTracker> placesTrackerProvider) {
    return new AtvPlaceAdd_MembersInjector(placesTrackerProvider);
  }

  @Override
  public void injectMembers(AtvPlaceAdd instance) {
    // The provider is asked again on every call, so injecting the same activity twice may assign a
    // different tracker, depending on how the provider is bound.
    injectPlacesTracker(instance, placesTrackerProvider.get());
  }

  public static void injectPlacesTracker(AtvPlaceAdd instance, PlacesTracker placesTracker) {
    instance.placesTracker = placesTracker;
  }
}
