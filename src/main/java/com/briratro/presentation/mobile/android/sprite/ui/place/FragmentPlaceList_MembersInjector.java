/*
 * Sets FragmentPlaceList's placesTracker from a Provider. injectMembers takes one instance from
 * the provider on each call and hands it to the static helper. The helper writes the
 * package-private field directly, so it must be called before the fragment reads placesTracker.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPlaceList_MembersInjector implements MembersInjector<FragmentPlaceList> {
  private final Provider<PlacesTracker> placesTrackerProvider;

  public FragmentPlaceList_MembersInjector(Provider<PlacesTracker> placesTrackerProvider){
    this.placesTrackerProvider = placesTrackerProvider;
  }

  public static MembersInjector<FragmentPlaceList> create(Provider<PlacesTracker> placesTrackerProvider){
    return new FragmentPlaceList_MembersInjector(placesTrackerProvider);
  }

  @Override
  public void injectMembers(FragmentPlaceList instance){
    // A fresh get() on each injection means the provider's scoping decides whether instances are
    // shared.
    injectPlacesTracker(instance,placesTrackerProvider.get());
  }

  public static void injectPlacesTracker(FragmentPlaceList instance,PlacesTracker placesTracker){
    instance.placesTracker = placesTracker;
  }
}
