/*
 * Fills the two tracker fields of FragmentPlaceDetail from providers. create wraps the providers
 * in an injector. Each injectMembers call takes one instance from each provider and assigns the
 * street view tracker first, then the places tracker.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPlaceDetail_MembersInjector implements MembersInjector<FragmentPlaceDetail> {
    /**
     * Providers are kept instead of instances, so whether each injection receives a new object
     * depends on how they are bound.
     */
    private final Provider<StreetViewTracker> streetViewTrackerProvider;
    private final Provider<PlacesTracker> placesTrackerProvider;

    public FragmentPlaceDetail_MembersInjector(Provider<StreetViewTracker> streetViewTrackerProvider,
                                               Provider<PlacesTracker> placesTrackerProvider) {
        this.streetViewTrackerProvider = streetViewTrackerProvider;
        this.placesTrackerProvider = placesTrackerProvider;
    }

    public static MembersInjector<FragmentPlaceDetail> create(
            Provider<StreetViewTracker> streetViewTrackerProvider, Provider<PlacesTracker> placesTrackerProvider) {
        return new FragmentPlaceDetail_MembersInjector(streetViewTrackerProvider, placesTrackerProvider);
    }

    @Override
    public void injectMembers(FragmentPlaceDetail instance) {
        injectStreetViewTracker(instance, streetViewTrackerProvider.get());
        injectPlacesTracker(instance, placesTrackerProvider.get());
    }

    /**
     * These static setters write the fragment's package-visible fields directly, which is why this
     * class has to stay in the fragment's package; each one can also set a single field without
     * going through a provider.
     */
    public static void injectStreetViewTracker(FragmentPlaceDetail instance, StreetViewTracker streetViewTracker) {
        instance.streetViewTracker = streetViewTracker;
    }

    public static void injectPlacesTracker(FragmentPlaceDetail instance, PlacesTracker placesTracker) {
        instance.placesTracker = placesTracker;
    }
}
